/*
 * Maps a BannerItem to its title for a banner's title list; any other object throws
 * ClassCastException, and the fragment argument is not kept.
 */
package app.ui.fragment;

import cn.lorladex.cpcerect.model.BannerItem;

import java.util.function.Function;

public class BannerTitleFunction implements Function {
    public BannerTitleFunction(ZbjsListFragment context) {
    }

    @Override
    public Object apply(Object o) {
        return ((BannerItem) o).title;
    }
}
