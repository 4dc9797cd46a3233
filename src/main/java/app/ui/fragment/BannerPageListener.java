package app.ui.fragment;

public class BannerPageListener implements d.i.a.b.a_2 {
    public BannerPageListener(ZtxxHSJYFragment owner) {
    }

    @Override
    public void a(int position) {
    }
}
