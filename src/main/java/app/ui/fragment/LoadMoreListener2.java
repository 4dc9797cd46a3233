package app.ui.fragment;

public class LoadMoreListener2 implements d.h.a.b.c.e.e_2 {
    public final WdxxListFragment owner;

    public LoadMoreListener2(WdxxListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void a(d.h.a.b.c.c.f_2 refreshLayout) {
        WdxxListFragment.loadList(owner, false, refreshLayout);
    }
}
