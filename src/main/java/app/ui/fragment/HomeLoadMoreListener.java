package app.ui.fragment;

/**
 * Load-more on WdxxListFragment2 asks for the following page, with isRefresh set to false.
 */
public class HomeLoadMoreListener implements d.h.a.b.c.e.e_2 {
    public final WdxxListFragment2 homeFragment;

    public HomeLoadMoreListener(WdxxListFragment2 homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void a(d.h.a.b.c.c.f_2 refreshLayout) {
        WdxxListFragment2.loadList(this.homeFragment, false, refreshLayout);
    }
}
