package app.ui.fragment;

/**
 * Pull-to-refresh on WdxxListFragment2 reloads from the first page, with isRefresh set to true.
 */
public class HomeRefreshListener implements d.h.a.b.c.e.f_2 {
    public final WdxxListFragment2 homeFragment;

    public HomeRefreshListener(WdxxListFragment2 homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void a(d.h.a.b.c.c.f_2 refreshLayout) {
        WdxxListFragment2.loadList(this.homeFragment, true, refreshLayout);
    }
}
