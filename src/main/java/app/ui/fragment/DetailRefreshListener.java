package app.ui.fragment;

public class DetailRefreshListener implements d.h.a.b.c.e.f_2 {
    public final ZbjsListFragment fragment;

    public DetailRefreshListener(ZbjsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(d.h.a.b.c.c.f_2 refreshLayout) {
        // Passes true, as the other refresh listeners do.
        ZbjsListFragment.fetchList(fragment, true, refreshLayout);
    }
}
