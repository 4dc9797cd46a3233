/*
 * Maps each BannerItem to its title string, so a stream of banner items can supply the banner
 * captions.
 */
package app.ui.fragment;

import cn.lorladex.cpcerect.model.BannerItem;

import java.util.function.Function;

public class BannerTitleFunction3 implements Function {
    public BannerTitleFunction3(ZtxxHSJYFragment fragment) {
    }

    @Override
    public Object apply(Object b) {
        return ((BannerItem) b).title;
    }
}
