package app.ui.fragment;

public class ZbjsBannerPageListener implements d.i.a.b.a_2 {
    /**
     * The fragment argument is ignored, and no reference to it is kept.
     */
    public ZbjsBannerPageListener(ZbjsCXZYFragment fragment) {
    }

    @Override
    public void a(int position) {
        // 留空的方法
    }
}
