package app.ui.fragment;

public class WdxxLoadMoreListener implements d.h.a.b.c.e.e_2 {
    public final WdxxRCKHFragment fragment;

    public WdxxLoadMoreListener(WdxxRCKHFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(d.h.a.b.c.c.f_2 refreshLayout) {
        // Passes false, so fetchList sends the last item's release time and appends.
        WdxxRCKHFragment.fetchList(fragment, false, refreshLayout);
    }
}
