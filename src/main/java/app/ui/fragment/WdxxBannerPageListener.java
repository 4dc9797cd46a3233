/*
 * Banner click listener for WdxxRCKHFragment; the click does nothing, and the fragment argument is
 * not kept.
 */
package app.ui.fragment;

import com.youth.banner.listener.OnBannerListener;

public class WdxxBannerPageListener implements OnBannerListener {
    public WdxxBannerPageListener(WdxxRCKHFragment fragment) {
    }

    @Override
    public void OnBannerClick(int position) {
    }
}
