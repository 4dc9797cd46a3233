/*
 * Maps a banner item to its title for ZbjsCXZYFragment's banner titles; the fragment argument goes
 * unused.
 */
package app.ui.fragment;

import cn.lorladex.cpcerect.model.BannerItem;

import java.util.function.Function;

public class ZbjsBannerTitleMapper implements Function {
    public ZbjsBannerTitleMapper(ZbjsCXZYFragment fragment) {
    }

    @Override
    public Object apply(Object item) {
        return ((BannerItem)item).title;
    }
}
