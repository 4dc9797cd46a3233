package app.ui.fragment;

/**
 * Pull-to-refresh: refetches WdxxRCKHFragment with refresh=true.
 */
public class WdxxRefreshListener implements d.h.a.b.c.e.f_2 {
    public final WdxxRCKHFragment host;

    public WdxxRefreshListener(WdxxRCKHFragment host) {
        this.host = host;
    }

    @Override
    public void a(d.h.a.b.c.c.f_2 refreshLayout) {
        WdxxRCKHFragment.fetchList(host, true, refreshLayout);
    }
}
