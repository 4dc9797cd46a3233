package app.ui.fragment;

public class ZtxxBannerPageListener implements d.i.a.b.a_2 {
    /**
     * Takes the fragment but keeps no reference to it.
     */
    public ZtxxBannerPageListener(BannerListFragment fragment) {
    }

    @Override
    public void a(int position) {
        // 这- 什么都不做
    }
}
