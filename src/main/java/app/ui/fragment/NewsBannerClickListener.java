/*
 * Ignores the HomeFragment it is given and does nothing on any banner click.
 */
package app.ui.fragment;

import com.youth.banner.listener.OnBannerListener;

public class NewsBannerClickListener implements OnBannerListener {
    public NewsBannerClickListener(HomeFragment homeFragment) {
    }

    @Override
    public void OnBannerClick(int position) {
    }
}
