package app.ui.fragment;

import androidx.viewpager.widget.ViewPager;

/**
 * Keeps the tab strip in step with the pager in ExamTabFragment.
 */
public class BannerPageChangeListener implements ViewPager.i_2 {
    public final ExamTabFragment host;

    public BannerPageChangeListener(ExamTabFragment host) {
        this.host = host;
    }

    @Override
    public void a(int i, float v, int i1) {

    }

    // Highlights the tab of the selected page and resets the others
    @Override
    public void d(int i) {
        // Row 1 of tabTextColors and tabBackgrounds is the selected style and row 0 the normal
        // one. Each row needs at least tabTexts.length columns.
        for (int j = 0; j < host.tabTexts.length; j++) {
            if (j == i) {
                host.tabTexts[j].setTextColor(host.V.getResources().getColor(host.tabTextColors[1][j]));
                host.tabTexts[j].setBackgroundResource(host.tabBackgrounds[1][j]);
            } else {
                host.tabTexts[j].setTextColor(host.V.getResources().getColor(host.tabTextColors[0][j]));
                host.tabTexts[j].setBackgroundResource(host.tabBackgrounds[0][j]);
            }
        }
    }

    @Override
    public void c(int i) {

    }
}
