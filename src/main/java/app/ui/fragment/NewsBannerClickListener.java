package app.ui.fragment;

/**
 * Banner taps on HomeFragment are ignored. The fragment argument is not kept.
 */
public class NewsBannerClickListener implements d.i.a.b.a_2 {
    public NewsBannerClickListener(HomeFragment homeFragment) {
    }

    @Override
    public void a(int position) {
    }
}
