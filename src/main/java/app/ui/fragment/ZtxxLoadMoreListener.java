package app.ui.fragment;

public class ZtxxLoadMoreListener implements d.h.a.b.c.e.e_2 {
    public final BannerListFragment fragment;

    public ZtxxLoadMoreListener(BannerListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(d.h.a.b.c.c.f_2 refreshLayout) {
        // Passes false, the counterpart of the refresh listener's true.
        BannerListFragment.loadList(fragment, false, refreshLayout);
    }
}
