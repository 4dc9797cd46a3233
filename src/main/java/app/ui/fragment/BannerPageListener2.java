package app.ui.fragment;

public class BannerPageListener2 implements d.i.a.b.a_2 {

    public BannerPageListener2(ZbjsListFragment owner) {
    }

    @Override
    public void a(int position) {
    }
}
