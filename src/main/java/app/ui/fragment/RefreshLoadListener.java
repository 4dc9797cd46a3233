package app.ui.fragment;

public class RefreshLoadListener implements d.h.a.b.c.e.f_2 {
    public final ZtxxHSJYFragment owner;

    public RefreshLoadListener(ZtxxHSJYFragment owner) {
        this.owner = owner;
    }

    @Override
    public void a(d.h.a.b.c.c.f_2 refreshLayout) {
        ZtxxHSJYFragment.loadList(owner, true, refreshLayout);
    }


}
