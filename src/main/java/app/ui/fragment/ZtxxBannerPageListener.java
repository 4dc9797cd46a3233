/*
 * Banner click listener for BannerListFragment; the click handler is empty and the fragment is not
 * kept.
 */
package app.ui.fragment;

import com.youth.banner.listener.OnBannerListener;

public class ZtxxBannerPageListener implements OnBannerListener {
    public ZtxxBannerPageListener(BannerListFragment fragment) {
    }

    @Override
    public void OnBannerClick(int position) {
        // 这- 什么都不做
    }
}
