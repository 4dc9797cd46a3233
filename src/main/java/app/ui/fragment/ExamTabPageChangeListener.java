/*
 * Restyles ExamTabFragment's tab labels each time the pager selects a page, using the host's
 * two-row colour and background tables; scroll progress and scroll-state changes are ignored.
 */
package app.ui.fragment;

import androidx.viewpager.widget.ViewPager;

/**
 * Keeps the tab strip in step with the pager in ExamTabFragment.
 */
public class ExamTabPageChangeListener implements ViewPager.OnPageChangeListener {
    /**
     * Its tab views and style tables are read afresh on each selection.
     */
    public final ExamTabFragment host;

    public ExamTabPageChangeListener(ExamTabFragment host) {
        this.host = host;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    // Highlights the tab of the selected page and resets the others
    @Override
    public void onPageSelected(int i) {
        // Row 1 of tabTextColors and tabBackgrounds is the selected style and row 0 the normal
        // one. Each row needs at least tabTexts.length columns.
        for (int j = 0; j < host.tabTexts.length; j++) {
            // With three tabs and page 1 selected, tab 1 takes row 1 and tabs 0 and 2 take row 0.
            if (j == i) {
                host.tabTexts[j].setTextColor(host.context.getResources().getColor(host.tabTextColors[1][j]));
                host.tabTexts[j].setBackgroundResource(host.tabBackgrounds[1][j]);
            } else {
                host.tabTexts[j].setTextColor(host.context.getResources().getColor(host.tabTextColors[0][j]));
                host.tabTexts[j].setBackgroundResource(host.tabBackgrounds[0][j]);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
