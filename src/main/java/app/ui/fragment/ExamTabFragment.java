/*
 * Hosts three exam pages in a ViewPager under three clickable tabs. onCreateView registers on the
 * default EventBus, builds the tab views, the style tables and the three page fragments, then
 * opens the page chosen by currentIndex. Tab clicks and the EventBus codes 789001 to 789003 both
 * highlight one tab and move the pager. Restyling the remaining tabs is left to
 * ExamTabPageChangeListener when the page actually changes. onDestroy undoes the EventBus
 * registration.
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

import cn.lorladex.cpcerect.R;
import cn.lorladex.cpcerect.model.MessageEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.feed.adapter.TabPagerAdapter;

import com.flyco.tablayout.listener.OnTabSelectListener;

import zuo.biao.library.base.BaseFragment;

public class ExamTabFragment extends BaseFragment implements View.OnClickListener, OnTabSelectListener {
    public LinearLayout[] tabLayouts;
    public TextView[] tabTexts;
    public ViewPager pager;
    /**
     * Indexed as [style row][tab]. The code here only applies row 1, to mark the chosen tab, and
     * each row repeats one resource for all three tabs.
     */
    public int[][] tabBackgrounds;
    public int[][] tabTextColors;
    public List<Fragment> fragments;
    public TabPagerAdapter pagerAdapter;
    public int currentIndex = 0;
    public final String[] titles = {"文件学习", "素质提升", "日常考核"};


    /**
     * currentIndex must be 0, 1 or 2, because onCreateView uses it to index the three-element tab
     * arrays before paging.
     */
    public ExamTabFragment(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    /** The system re-creates a restored fragment through this one, at the first tab. */
    public ExamTabFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setContentView(R.layout.fragment_exam_index);
        // The isRegistered check stops a repeated onCreateView on the same instance from
        // registering twice, which EventBus would reject.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        pager = (ViewPager) findView(R.id.pager);

        // The order of these arrays must match the page order in fragments and the indexes used in
        // onClick and onMessageEvent.
        tabLayouts = new LinearLayout[]{(LinearLayout) findView(R.id.tab1), (LinearLayout) findView(R.id.tab2), (LinearLayout) findView(R.id.tab3)};
        tabTexts = new TextView[]{(TextView) findView(R.id.tabText1), (TextView) findView(R.id.tabText2), (TextView) findView(R.id.tabText3)};
        for (LinearLayout tabLayout : tabLayouts) {
            tabLayout.setOnClickListener(this);
        }
        tabBackgrounds = new int[][]{{R.drawable.tab_bg_0, R.drawable.tab_bg_0, R.drawable.tab_bg_0}, {R.drawable.tab_bg_1, R.drawable.tab_bg_1, R.drawable.tab_bg_1}};
        tabTextColors = new int[][]{{R.color.tab_text_0, R.color.tab_text_0, R.color.tab_text_0}, {R.color.tab_text_1, R.color.tab_text_1, R.color.tab_text_1}};
        // List order sets page order: 0 is WdxxListFragment2, 1 is WdxxListFragment and 2 is
        // WdxxRCKHFragment, matching tab1 to tab3.
        fragments = new ArrayList<>();
        fragments.add(new WdxxListFragment2());
        fragments.add(new WdxxListFragment());
        fragments.add(new WdxxRCKHFragment());
        // Pages are managed by the host activity's support fragment manager, reached through
        // context.
        pagerAdapter = new TabPagerAdapter(context.getSupportFragmentManager(), fragments);
        pager.setAdapter(pagerAdapter);
        pager.addOnPageChangeListener(new ExamTabPageChangeListener(this));
        // Styled by hand because the pager starts on page 0. For index 0, setCurrentItem does not
        // change the page, so no selection reaches ExamTabPageChangeListener.
        tabTexts[currentIndex].setTextColor(context.getResources().getColor(tabTextColors[1][currentIndex]));
        tabTexts[currentIndex].setBackgroundResource(tabBackgrounds[1][currentIndex]);
        pager.setCurrentItem(currentIndex);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateView, and the check skips unregistering an
        // instance that is not registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onClick(View view) {
        // Only the clicked tab is styled here. The other tabs are reset by
        // ExamTabPageChangeListener when the page actually changes.
        switch (view.getId()) {
            // Each case highlights one tab, then pages to it. An id that matches no tab changes
            // nothing.
            case R.id.tab1:
                tabTexts[0].setTextColor(context.getResources().getColor(tabTextColors[1][0]));
                tabTexts[0].setBackgroundResource(tabBackgrounds[1][0]);
                pager.setCurrentItem(0);
                break;
            case R.id.tab2:
                tabTexts[1].setTextColor(context.getResources().getColor(tabTextColors[1][1]));
                tabTexts[1].setBackgroundResource(tabBackgrounds[1][1]);
                pager.setCurrentItem(1);
                break;
            case R.id.tab3:
                tabTexts[2].setTextColor(context.getResources().getColor(tabTextColors[1][2]));
                tabTexts[2].setBackgroundResource(tabBackgrounds[1][2]);
                pager.setCurrentItem(2);
                break;
        }
    }

    /**
     * Runs on the main thread because it touches views. Codes 789001, 789002 and 789003 select
     * tabs 0, 1 and 2 and also update currentIndex, and any other code is ignored. For example,
     * 789002 sets currentIndex to 1, styles tabTexts[1] with row 1 and pages to index 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        switch (messageEvent.getCode()) {
            case 789001:
                currentIndex = 0;
                tabTexts[0].setTextColor(context.getResources().getColor(tabTextColors[1][currentIndex]));
                tabTexts[currentIndex].setBackgroundResource(tabBackgrounds[1][currentIndex]);
                pager.setCurrentItem(currentIndex);
                break;
            case 789002:
                currentIndex = 1;
                tabTexts[1].setTextColor(context.getResources().getColor(tabTextColors[1][currentIndex]));
                tabTexts[currentIndex].setBackgroundResource(tabBackgrounds[1][currentIndex]);
                pager.setCurrentItem(currentIndex);
                break;
            case 789003:
                currentIndex = 2;
                tabTexts[2].setTextColor(context.getResources().getColor(tabTextColors[1][currentIndex]));
                tabTexts[currentIndex].setBackgroundResource(tabBackgrounds[1][currentIndex]);
                pager.setCurrentItem(currentIndex);
                break;
        }
    }

    /**
     * Left empty because tab changes arrive through onClick, the page listener and EventBus
     * instead.
     */
    @Override
    public void onTabSelect(int position) {

    }

    @Override
    public void onTabReselect(int position) {

    }
}
