/*
 * Hosts five bottom tabs, each a LinearLayout with an icon, over one FrameLayout that shows one
 * fragment at a time. selectTab resets every icon to its unselected image and marks the chosen
 * one. It then creates that tab's fragment on first use and, in one transaction, hides the current
 * fragment and shows the new one, updating currentPosition. Taps arrive through
 * MainTabClickListener. EventBus MessageEvent codes either jump to a tab with a page position or,
 * for one code, turn off auto-login and return to LoginActivity. The activity registers with
 * EventBus in onCreate and unregisters in onDestroy.
 */
package cn.lorladex.cpcerect.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentTransaction;

import app.ui.callbacks.MainTabClickListener;
import app.ui.fragment.PartyInnovationTabsFragment;
import app.ui.fragment.HomeTabFragment;
import app.ui.fragment.HomeFragment;
import app.ui.fragment.MineFragment;
import app.ui.fragment.ExamTabFragment;

import app.prefs.AppPrefs;

import cn.lorladex.cpcerect.R;
import cn.lorladex.cpcerect.model.MessageEvent;

import com.bumptech.glide.Glide;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.ThreadMode;

import zuo.biao.library.base.BaseActivity;

/**
 * 首页框架
 */
public class MainActivity extends BaseActivity {

    //内容容器布局
    public FrameLayout fragmentContainer;
    // 导航栏
    public LinearLayout[] tabLayouts;
    // 标签图标集合
    public ImageView[] tabIcons;
    // 标签图片的资源 id 集合
    public int[][] tabImageIds;
    // 内容集合
    public Fragment[] fragments;
    // 标签的数量
    public int tabCount = 0;
    //当前选中的页
    public int currentPosition = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        //EventBus 注册
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }

        exitAnim = R.anim.slide_alpha_from_end;

        //内容容器布局
        fragmentContainer = findViewById(R.id.fragmentContainer);

        // 导航栏 添加
        tabLayouts = new LinearLayout[]{
                findViewById(R.id.homeTab),
                findViewById(R.id.feedTab),
                findViewById(R.id.discoverTab),
                findViewById(R.id.subscribeTab),
                findViewById(R.id.profileTab)};
        // 标签图标
        tabIcons = new ImageView[]{
                findViewById(R.id.homeIcon),
                findViewById(R.id.feedIcon),
                findViewById(R.id.discoverIcon),
                findViewById(R.id.subscribeIcon),
                findViewById(R.id.profileIcon)};
        tabCount = tabLayouts == null ? 0 : tabLayouts.length;
        // 导航栏 图片集合
        tabImageIds = new int[][]{
                //普通图标
                new int[]{
                        R.drawable.ic_academy_unselected,
                        R.drawable.ic_feed_unselected,
                        R.drawable.ic_exam_unselected,
                        R.drawable.ic_home_unselected,
                        R.drawable.ic_mine_unselected
                },
                //选中图标
                new int[]{
                        R.drawable.ic_academy_selected,
                        R.drawable.ic_feed_selected,
                        R.drawable.ic_exam_selected,
                        R.drawable.ic_home_selected,
                        R.drawable.ic_mine_selected
                }
        };

        // There is one slot per tab, all null at first, and selectTab fills each on first use. The
        // first call passes position 0 while currentPosition is also 0 with nothing created, so
        // the visibility check is skipped and HomeFragment is built.
        fragments = new Fragment[tabCount];
        selectTab(currentPosition, 0);

        //点击事件
        for (int i = 0; i < tabLayouts.length; i++) {
            // Each listener gets its tab index. The same index addresses tabIcons, the columns of
            // tabImageIds and fragments.
            tabLayouts[i].setOnClickListener(new MainTabClickListener(this, i));
        }
    }

    /**选择页面
     * @param position 点击的标签位置
     * @param pagePosition fragment的位置
     * */
    public void selectTab(int position, int pagePosition) {
        //所有标签默认图标
        for (int i = 0; i < tabIcons.length; i++) {
            // Glide loads drawable resource ids here. Row 0 of tabImageIds holds the unselected
            // images and row 1 the selected ones, both indexed by tab.
            Glide.with(context).load(tabImageIds[0][i]).into(tabIcons[i]);
        }
        //点击这个按钮的选中图标
        Glide.with(context).load(tabImageIds[1][position]).into(tabIcons[position]);
        //点击的是否是当前的页面
        if (currentPosition == position) {
            // Re-selecting the current tab returns early only when its fragment exists and is
            // visible. Otherwise it falls through and is shown again.
            if (fragments[position] != null) {
                if (fragments[position].isVisible()) {
                    Log.w("MainActivity",
                            "selectFragment currentPosition == position >> "
                                    + "fragments[position] != null && fragments[position].isVisible() >> return;\t");
                    return;
                }
            }
        }

        // pagePosition reaches only the constructors for tabs 1 to 3, so it takes effect only when
        // a tab is first built. Later calls with another page reuse the existing fragment
        // unchanged.
        if (fragments[position] == null) {
            Fragment fragment;
            switch (position) {
                case 0:
                    fragment = new HomeFragment();
                    break;
                case 1:
                    fragment = new HomeTabFragment(pagePosition);
                    break;
                case 2:
                    fragment = new PartyInnovationTabsFragment(pagePosition);
                    break;
                case 3:
                    fragment = new ExamTabFragment(pagePosition);
                    break;
                default:
                    // Any index above 3 builds MineFragment, but only index 4 fits the arrays used
                    // above.
                    fragment = new MineFragment();
                    break;
            }
            fragments[position] = fragment;
        }

        FragmentTransaction transaction = this.fragmentManager.beginTransaction();
        // The outgoing fragment is hidden, not removed, so each tab keeps its state while another
        // is shown. On the first call this hides and then re-shows the same fragment.
        transaction.hide(fragments[currentPosition]);

        // Adding only when not yet added avoids a second add of the same instance, which
        // FragmentManager rejects.
        if (!fragments[position].isAdded()) {
            transaction.add(fragmentContainer.getId(), fragments[position]);
        }
        transaction.show(fragments[position]);

        transaction.commit();

        // Updated after commit so the next call hides this fragment.
        currentPosition = position;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent){
        Intent intent;
        // Each code maps to a tab and page position; for example, 123002 selects tab 1 with page
        // 1. Codes not listed here are ignored.
        switch (messageEvent.getCode()){
            case 456001:
                selectTab(2,0);
                break;
            case 456002:
                selectTab(2,1);
                break;
            case 123001:
                selectTab(1,0);
                break;
            case 123002:
                selectTab(1,1);
                break;
            case 123003:
                selectTab(1,2);
                break;
            case 789001:
                selectTab(3,0);
                break;
            case 789002:
                selectTab(3,1);
                break;
            case 789003:
                selectTab(3,2);
                break;
            case 10086000:
                showShortToast("请重新登录");
                // Auto-login is turned off before opening LoginActivity, so its onCreate does not
                // log straight back in with the saved credentials.
                AppPrefs.getInstance().preferences.edit().putBoolean("KEY_IS_AUTO_LOGIN",false).apply();
                intent = new Intent(context, LoginActivity.class);
                toActivity(intent);
                finish();
                break;

            default:
                break;
        }
    }

    //返回键监听
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyUp(keyCode, event);
        }
        //再按一次退出
        long t = System.currentTimeMillis();
        // lastBackTime starts at 0, so the first press always shows the hint. A second press
        // within 2000 ms exits. For example, presses at 10000 and 11500 exit, while presses at
        // 10000 and 12500 only show the hint again and restart the window.
        if (t - lastBackTime > 2000L) {
            showShortToast("再按一次退出");
            lastBackTime = t;
        } else {
            // The task is sent behind other apps first, then the process ends.
            moveTaskToBack(false);
            System.exit(0);
        }
        return true;
    }

    //返回键记时 退出
    public long lastBackTime = 0L;
}
