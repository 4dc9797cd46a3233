/*
 * Maps each BannerItem to its title; any other argument type fails the cast with
 * ClassCastException.
 */
package app.ui.fragment;

import cn.lorladex.cpcerect.model.BannerItem;

import java.util.function.Function;

public class BannerTitleFunction2 implements Function {
    public BannerTitleFunction2(WdxxListFragment2 owner) {
    }

    @Override
    public Object apply(Object t) {
        return ((BannerItem) t).title;
    }
}
