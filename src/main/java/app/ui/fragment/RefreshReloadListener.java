package app.ui.fragment;

public class RefreshReloadListener implements d.h.a.b.c.e.e_2 {
    public final ZtxxHSJYFragment owner;

    public RefreshReloadListener(ZtxxHSJYFragment owner) {
        this.owner = owner;
    }

    @Override
    public void a(d.h.a.b.c.c.f_2 refreshLayout) {
        ZtxxHSJYFragment.loadList(owner, false, refreshLayout);
    }
}
