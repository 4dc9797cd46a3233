/*
 * Banner click listener built for a ZtxxHSJYFragment; its constructor and click handler have empty
 * bodies.
 */
package app.ui.fragment;

import com.youth.banner.listener.OnBannerListener;

public class BannerPageListener implements OnBannerListener {
    public BannerPageListener(ZtxxHSJYFragment owner) {
    }

    @Override
    public void OnBannerClick(int position) {
    }
}
