package app.ui.fragment;

public class WdxxBannerPageListener implements d.i.a.b.a_2 {
    /**
     * Takes the fragment but keeps no reference to it.
     */
    public WdxxBannerPageListener(WdxxRCKHFragment fragment) {
    }

    @Override
    public void a(int position) {
    }
}
