package app.ui.fragment;

/**
 * Banner taps on WdxxListFragment2 are ignored. The fragment argument is not kept.
 */
public class HomeBannerClickListener implements d.i.a.b.a_2 {
    public HomeBannerClickListener(WdxxListFragment2 homeFragment) {
    }

    @Override
    public void a(int position) {
    }
}
