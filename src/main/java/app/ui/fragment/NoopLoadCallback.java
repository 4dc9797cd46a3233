package app.ui.fragment;

import com.youth.banner.listener.OnBannerListener;

/**
 * Ignores every state passed to OnBannerClick(int). The fragment argument is not stored.
 */
public class NoopLoadCallback implements OnBannerListener {
    public NoopLoadCallback(ZtxxListFragment context) {
    }

    @Override
    public void OnBannerClick(int state) {
    }
}
