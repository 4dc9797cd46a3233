/*
 * Maps a BannerItem to its title; other objects throw ClassCastException, and the ZtxxListFragment
 * argument is ignored.
 */
package app.ui.fragment;

import cn.lorladex.cpcerect.model.BannerItem;

import java.util.function.Function;

public class BannerTitleMapper implements Function {
    public BannerTitleMapper(ZtxxListFragment context) {
    }

    @Override
    public Object apply(Object o) {
        return ((BannerItem) o).title;
    }
}
