/*
 * Shows two tabs over a ViewPager holding two child fragments, and keeps the tab labels' styling
 * in step with the selected page. onCreateView inflates the views, registers with EventBus, builds
 * the style tables and the adapter, then selects currentTab. Clicks on a tab layout and EventBus
 * messages with codes 456001 and 456002 both move the pager, and PartyTabPageChangeListener
 * restyles the labels when the page changes. The style tables are indexed [state][tab], with row 0
 * for unselected tabs and row 1 for the selected one.
 */
package app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.feed.adapter.TabPagerAdapter;

import com.flyco.tablayout.listener.OnTabSelectListener;

import cn.lorladex.cpcerect.R;
import cn.lorladex.cpcerect.model.MessageEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import zuo.biao.library.base.BaseFragment;

public class PartyInnovationTabsFragment extends BaseFragment implements View.OnClickListener, OnTabSelectListener {

    public LinearLayout[] tabLayouts;
    public TextView[] tabTitles;
    public final String[] tabNames = { "党建品牌", "创新争优"};

    public ViewPager viewPager;
    public List<Fragment> fragments;

    /**
     * Holds the starting tab index, 0 or 1; any other value throws ArrayIndexOutOfBoundsException
     * when onCreateView styles that tab.
     */
    public int currentTab = 0;

    public PartyInnovationTabsFragment(int i) {
        this.currentTab = i;
    }

    /** The system re-creates a restored fragment through this one, at the first tab. */
    public PartyInnovationTabsFragment() {
    }

    /**
     * Indexed [state][tab]. Row 0 is used for unselected tabs and row 1 for the selected one, both
     * here and in PartyTabPageChangeListener.
     */
    public int[][] tabBackgrounds;
    public int[][] tabTextColors;

    public TabPagerAdapter pagerAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        int layoutResId = 2131492948;
        setContentView(layoutResId);

        // The isRegistered() check keeps register(this) from running twice when the view is recreated. onDestroy() calls
        // unregister(this) under the same check.
        if (!EventBus.getDefault().isRegistered( this)) {
            EventBus.getDefault().register( this);
        }

        this.viewPager = (ViewPager) findView( R.id.vp_zbjs );
        this.tabLayouts = new LinearLayout[] {
                (LinearLayout) findView( R.id.ll_tab_djpp ),
                (LinearLayout) findView( R.id.ll_tab_cxzy ),
        };

        this.tabTitles = new TextView[] {
                (TextView) findView( R.id.tv_tab_djpp ),
                (TextView) findView( R.id.tv_tab_cxzy ),
        };

        // Clicks from both tab layouts arrive at onClick, which tells them apart by view id.
        for (LinearLayout layout:this.tabLayouts) {
            layout.setOnClickListener(this);
        }

        this.tabBackgrounds = new int[][] {
                {
                    2131230842,
                    2131230842
                },
                {
                    2131230848,
                    2131230848
                }
        };

        this.tabTextColors = new int[][] {
                {
                    2131099947,
                    2131099947
                },
                {
                    2131099696,
                    2131099696
                }
        };

        String tab1 = tabNames[0];
        String tab2 = tabNames[1];
        // List order sets each page's index, which must match the tab order in tabLayouts and
        // tabTitles.
        this.fragments = new ArrayList<Fragment>();
        this.fragments.add(new ZbjsListFragment());
        this.fragments.add(new ZbjsCXZYFragment());

        this.pagerAdapter = new TabPagerAdapter(context.getSupportFragmentManager(), this.fragments);

        viewPager.setAdapter(this.pagerAdapter);
        // The listener is registered before setCurrentItem below, so a start on page 1 restyles
        // every label.
        viewPager.addOnPageChangeListener(new PartyTabPageChangeListener(this));

        // The starting tab is styled here directly because selecting page 0, already the pager's
        // current item, reports no page change. The other label is not restyled here.
        this.tabTitles[this.currentTab].setTextColor(context.getResources().getColor(this.tabTextColors[1][this.currentTab]));
        this.tabTitles[this.currentTab].setBackgroundResource(this.tabBackgrounds[1][this.currentTab]);

        viewPager.setCurrentItem(this.currentTab);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered( this)) {
            EventBus.getDefault().unregister( this);
        }
    }

    @Override
    public void onTabSelect(int i) {

    }

    @Override
    public void onTabReselect(int i) {

    }

    @Override
    public void onClick(View v) {
        // Each case styles only the clicked label. The other label is reset by
        // PartyTabPageChangeListener when the page actually changes, and clicking the current tab
        // leaves the styling as it is.
        switch (v.getId()) {
            case 2131296641: //0
                tabTitles[0].setTextColor(context.getResources().getColor(tabTextColors[1][0]));
                tabTitles[0].setBackgroundResource(tabBackgrounds[1][0]);
                viewPager.setCurrentItem(0);
                break;
            case 2131296642: //1
                tabTitles[1].setTextColor(context.getResources().getColor(tabTextColors[1][1]));
                tabTitles[1].setBackgroundResource(tabBackgrounds[1][1]);
                viewPager.setCurrentItem(1);
                break;
            default:break;
        }
    }

    /**
     * MAIN thread mode delivers events on the main thread, where the views may be touched. Codes
     * other than 456001 and 456002 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        switch (event.getCode()) {
            case 456001:
                // Updating currentTab keeps the field matching the pager for a later onCreateView
                // on this instance.
                this.currentTab = 0;

                this.tabTitles[0].setTextColor(context.getResources().getColor(tabTextColors[1][this.currentTab]));
                this.tabTitles[this.currentTab].setBackgroundResource(this.tabBackgrounds[1][this.currentTab]);
                viewPager.setCurrentItem(this.currentTab);
                break;
            case 456002:
                this.currentTab = 1;

                this.tabTitles[1].setTextColor(context.getResources().getColor(tabTextColors[1][this.currentTab]));
                this.tabTitles[this.currentTab].setBackgroundResource(this.tabBackgrounds[1][this.currentTab]);
                viewPager.setCurrentItem(this.currentTab);
                break;
            default:break;
        }
    }
}
