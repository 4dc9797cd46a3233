/*
 * Restyles HomeTabFragment's tab labels whenever the pager selects a page. The selected index
 * takes its text color and background from row 1 of tabTextColors and tabBackgrounds, and every
 * other index from row 0. Scroll callbacks are ignored.
 */
package app.ui.fragment;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

public class NewsTabPageChangeListener implements ViewPager.OnPageChangeListener {
    public final HomeTabFragment tabsFragment;

    public NewsTabPageChangeListener(HomeTabFragment tabsFragment) {
        this.tabsFragment = tabsFragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Both style tables need a column for every entry of tabTexts; a shorter row throws
        // ArrayIndexOutOfBoundsException.
        for(int i = 0; i<tabsFragment.tabTexts.length; i++) {
            if (i == position) {
                tabsFragment.tabTexts[i].setTextColor(tabsFragment.context.getResources().getColor(tabsFragment.tabTextColors[1][i]));
                tabsFragment.tabTexts[i].setBackgroundResource(tabsFragment.tabBackgrounds[1][i]);
            } else {
                tabsFragment.tabTexts[i].setTextColor(tabsFragment.context.getResources().getColor(tabsFragment.tabTextColors[0][i]));
                tabsFragment.tabTexts[i].setBackgroundResource(tabsFragment.tabBackgrounds[0][i]);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
