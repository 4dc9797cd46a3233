package app.ui.fragment;

/**
 * Pull-to-refresh: reloads ZbjsCXZYFragment from the first page.
 */
public class HostRefreshListener implements d.h.a.b.c.e.f_2 {
    public final ZbjsCXZYFragment host;

    public HostRefreshListener(ZbjsCXZYFragment host) {
        this.host = host;
    }

    @Override
    public void a(d.h.a.b.c.c.f_2 refreshLayout) {
        ZbjsCXZYFragment.loadList(host, true, refreshLayout);
    }
}
