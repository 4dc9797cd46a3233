package app.ui.fragment;

public class SecondaryLoadMoreListener implements d.h.a.b.c.e.e_2 {
    public final ZbjsListFragment owner;

    public SecondaryLoadMoreListener(ZbjsListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void a(d.h.a.b.c.c.f_2 refreshLayout) {
        ZbjsListFragment.loadList(owner, false, refreshLayout);
    }
}
