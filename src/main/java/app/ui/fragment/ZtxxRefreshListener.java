package app.ui.fragment;

public class ZtxxRefreshListener implements d.h.a.b.c.e.f_2 {
    public final BannerListFragment fragment;

    public ZtxxRefreshListener(BannerListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(d.h.a.b.c.c.f_2 refreshLayout) {
        BannerListFragment.loadList(fragment, true, refreshLayout);
    }
}
