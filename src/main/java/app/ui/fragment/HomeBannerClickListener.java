/*
 * Accepts a WdxxListFragment2 but ignores it, and does nothing with any banner click.
 */
package app.ui.fragment;

import com.youth.banner.listener.OnBannerListener;

public class HomeBannerClickListener implements OnBannerListener {
    public HomeBannerClickListener(WdxxListFragment2 homeFragment) {
    }

    @Override
    public void OnBannerClick(int position) {
    }
}
