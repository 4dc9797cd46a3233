/*
 * Maps a banner item to its title so WdxxRCKHFragment can build the banner's title list; the
 * fragment argument is ignored.
 */
package app.ui.fragment;

import cn.lorladex.cpcerect.model.BannerItem;

import java.util.function.Function;

public class WdxxBannerTitleMapper implements Function {
    public WdxxBannerTitleMapper(WdxxRCKHFragment fragment) {
    }

    @Override
    public Object apply(Object item) {
        return ((BannerItem)item).title;
    }
}
