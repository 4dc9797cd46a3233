package app.ui.fragment;

/**
 * Load-more: asks ZbjsCXZYFragment for the page after the current items.
 */
public class HostLoadMoreListener implements d.h.a.b.c.e.e_2 {
    public final ZbjsCXZYFragment host;

    public HostLoadMoreListener(ZbjsCXZYFragment host) {
        this.host = host;
    }

    @Override
    public void a(d.h.a.b.c.c.f_2 refreshLayout) {
        ZbjsCXZYFragment.loadList(host, false, refreshLayout);
    }
}
