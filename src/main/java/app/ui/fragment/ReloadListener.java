package app.ui.fragment;

public class ReloadListener implements d.h.a.b.c.e.f_2 {
    public final ZtxxListFragment owner;

    public ReloadListener(ZtxxListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void a(d.h.a.b.c.c.f_2 refreshLayout) {
        ZtxxListFragment.loadList(owner, true, refreshLayout);
    }
}
