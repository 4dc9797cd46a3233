/*
 * Maps a banner item to its title for BannerListFragment's banner; the fragment argument is
 * ignored.
 */
package app.ui.fragment;

import cn.lorladex.cpcerect.model.BannerItem;

import java.util.function.Function;

public class ZtxxBannerTitleMapper implements Function {
    public ZtxxBannerTitleMapper(BannerListFragment fragment) {
    }

    @Override
    public Object apply(Object item) {
        return ((BannerItem)item).title;
    }
}
