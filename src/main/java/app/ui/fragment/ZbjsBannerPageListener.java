/*
 * Banner click listener for ZbjsCXZYFragment; clicks are ignored, and the fragment argument is not
 * stored.
 */
package app.ui.fragment;

import com.youth.banner.listener.OnBannerListener;

public class ZbjsBannerPageListener implements OnBannerListener {
    public ZbjsBannerPageListener(ZbjsCXZYFragment fragment) {
    }

    @Override
    public void OnBannerClick(int position) {
        // 留空的方法
    }
}
