package app.ui.fragment;

import com.youth.banner.listener.OnBannerListener;

/**
 * Banner click listener for ZbjsListFragment that ignores both its owner and every click position.
 */
public class BannerPageListener2 implements OnBannerListener {

    public BannerPageListener2(ZbjsListFragment owner) {
    }

    @Override
    public void OnBannerClick(int position) {
    }
}
