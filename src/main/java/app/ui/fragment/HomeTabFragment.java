/*
 * Hosts three tab pages in a ViewPager under a three-button title bar; index 0, 1 and 2 line up
 * across tabLayouts, tabTexts, the style arrays and the fragments list. A tab is chosen either by
 * clicking its title or by a MessageEvent on EventBus, and both paths restyle that tab with row 1
 * of the style arrays and then move the pager. The fragment registers with EventBus when its view
 * is built and unregisters in onDestroy.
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
import cn.lorladex.cpcerect.R;
import cn.lorladex.cpcerect.model.MessageEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import zuo.biao.library.base.BaseFragment;

public class HomeTabFragment extends BaseFragment implements View.OnClickListener {

    public ViewPager viewPager;

    public LinearLayout[] tabLayouts;
    public TextView[] tabTexts;
    /**
     * Starting tab; it must be 0, 1 or 2, since it indexes the three-element arrays and the pager.
     */
    public int currentIndex = 0;
    public final String[] tabTitles = {
            "红色教育",
            "时事政治",
            "学习讲座"
    };
    /**
     * Both style arrays are indexed [row][tab], and the code here reads only row 1, so
     * tabTextColors[1][2] styles the third tab's text.
     */
    public int[][] tabBackgrounds;
    public int[][] tabTextColors;
    public List<Fragment> fragments;
    public TabPagerAdapter pagerAdapter;
    public HomeTabFragment(int currentIndex) {
        this.currentIndex = currentIndex;
    }
    /** The system re-creates a restored fragment through this one, at the first tab. */
    public HomeTabFragment() {
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        setContentView(R.layout.fragment_news_home);

        // Guarded because onCreateView can run again for the same fragment instance, and EventBus
        // throws when a subscriber that is already registered registers again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        viewPager = (ViewPager) findView(R.id.news_home_viewpager);

        tabLayouts = new LinearLayout[]{
                (LinearLayout) findView(R.id.news_home_title_left),
                (LinearLayout) findView(R.id.news_home_title_mid),
                (LinearLayout) findView(R.id.news_home_title_right)
        };
        tabTexts = new TextView[]{
                (TextView) findView(R.id.news_home_title_left_text),
                (TextView) findView(R.id.news_home_title_mid_text),
                (TextView) findView(R.id.news_home_title_right_text)
        };

        for (LinearLayout layout : tabLayouts) {
            layout.setOnClickListener(this);
        }

        // 第 1 行为选中标签的样式
        tabBackgrounds = new int[][]{
                {
                        2131230842,
                        2131230842,
                        2131230842,
                }, {
                        2131230848,
                        2131230848,
                        2131230848,
                }
        };
        tabTextColors = new int[][]{
                {
                        2131099947,
                        2131099947,
                        2131099947,
                }, {
                        2131099696,
                        2131099696,
                        2131099696,
                }
        };

        // 初始化标签页
        fragments = new ArrayList<>();
        // Order sets each page's index: a page's position in this list is the tab it belongs to.
        fragments.add(new ZtxxHSJYFragment());
        fragments.add(new BannerListFragment());
        fragments.add(new ZtxxListFragment());

        // 设置适配器
        pagerAdapter =
                new TabPagerAdapter(context.getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);

        // 设置 OnPageChangeListener
        viewPager.addOnPageChangeListener(new NewsTabPageChangeListener(this));

        // Styles the starting tab before setCurrentItem moves the pager there; with currentIndex
        // 2, tabTexts[2] gets color tabTextColors[1][2] and background tabBackgrounds[1][2].
        tabTexts[currentIndex].setTextColor(context.getResources().getColor(tabTextColors[1][currentIndex]));
        tabTexts[currentIndex].setBackgroundResource(tabBackgrounds[1][currentIndex]);

        viewPager.setCurrentItem(currentIndex);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateView; the check covers a fragment destroyed
        // without its view ever being built.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onClick(View v) {
        // Restyles the clicked tab and pages to it, but leaves currentIndex unchanged, unlike
        // onMessageEvent.
        switch (v.getId()) {
            case R.id.news_home_title_left:
                tabTexts[0].setTextColor(context.getResources().getColor(tabTextColors[1][0]));
                tabTexts[0].setBackgroundResource(tabBackgrounds[1][0]);

                viewPager.setCurrentItem(0);
                break;
            case R.id.news_home_title_mid:
                tabTexts[1].setTextColor(context.getResources().getColor(tabTextColors[1][1]));
                tabTexts[1].setBackgroundResource(tabBackgrounds[1][1]);

                viewPager.setCurrentItem(1);
                break;
            case R.id.news_home_title_right:
                tabTexts[2].setTextColor(context.getResources().getColor(tabTextColors[1][2]));
                tabTexts[2].setBackgroundResource(tabBackgrounds[1][2]);

                viewPager.setCurrentItem(2);
                break;
            default:
                break;
        }
    }

    /**
     * Delivered on the main thread, as the view calls need. Codes 123001, 123002 and 123003 select
     * tabs 0, 1 and 2 and store that index in currentIndex; other codes are ignored. Events arrive
     * only after onCreateView has registered, so tabTexts and viewPager are already set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // 在主线程中处理事件
        switch (event.getCode()) {
            case 123001:
                currentIndex = 0;

                tabTexts[0].setTextColor(context.getResources().getColor(tabTextColors[1][currentIndex]));
                tabTexts[currentIndex].setBackgroundResource(tabBackgrounds[1][currentIndex]);

                viewPager.setCurrentItem(currentIndex);
                break;
            case 123002:
                currentIndex = 1;

                tabTexts[1].setTextColor(context.getResources().getColor(tabTextColors[1][currentIndex]));
                tabTexts[currentIndex].setBackgroundResource(tabBackgrounds[1][currentIndex]);

                viewPager.setCurrentItem(currentIndex);
                break;
            case 123003:
                currentIndex = 2;

                tabTexts[2].setTextColor(context.getResources().getColor(tabTextColors[1][currentIndex]));
                tabTexts[currentIndex].setBackgroundResource(tabBackgrounds[1][currentIndex]);

                viewPager.setCurrentItem(currentIndex);
                break;
            default:
                break;
        }
    }

}
