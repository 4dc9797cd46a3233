/*
 * Keeps PartyInnovationTabsFragment's tab labels in step with its ViewPager. On each page
 * selection, the label at the new position gets row 1 of tabTextColors and tabBackgrounds, and
 * each other label gets row 0. Scroll and scroll-state callbacks do nothing.
 */
package app.ui.fragment;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

public class PartyTabPageChangeListener implements ViewPager.OnPageChangeListener {
    public final PartyInnovationTabsFragment tabsFragment;

    public PartyTabPageChangeListener(PartyInnovationTabsFragment tabsFragment) {
        this.tabsFragment = tabsFragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // With two tabs and position 1, label 0 gets row 0 and label 1 gets row 1.
        for(int i = 0; i<tabsFragment.tabTitles.length; i++) {
            if (i == position) {
                tabsFragment.tabTitles[i].setTextColor(tabsFragment.context.getResources().getColor(tabsFragment.tabTextColors[1][i]));
                tabsFragment.tabTitles[i].setBackgroundResource(tabsFragment.tabBackgrounds[1][i]);
            } else {
                tabsFragment.tabTitles[i].setTextColor(tabsFragment.context.getResources().getColor(tabsFragment.tabTextColors[0][i]));
                tabsFragment.tabTitles[i].setBackgroundResource(tabsFragment.tabBackgrounds[0][i]);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
