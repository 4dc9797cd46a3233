/*
 * Checks the main screen's feeds against a local ApiServer after a test login. It covers the home
 * news list with its banners and shortcut tiles, and the reading tab's three pages with their
 * banners and row clicks by word type. It also covers paging, where load-more appends 2 to the 10
 * a refresh gives, and how a server error during refresh surfaces. The main helper starts
 * MainActivity and waits until the home tab's own first refresh and the banner lists are in place.
 * The controller is kept so tearDown can destroy the activity and its fragments. The row helper
 * scrolls so that a row's view holder exists before it is read or clicked.
 */
package cn.lorladex.cpcerect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.IntSupplier;

import apistub.ApiServer;
import app.store.HttpManager;
import app.ui.fragment.BannerListFragment;
import app.ui.fragment.ExamTabFragment;
import app.ui.fragment.HomeFragment;
import app.ui.fragment.HomeTabFragment;
import app.ui.fragment.PartyInnovationTabsFragment;
import app.ui.fragment.ZtxxHSJYFragment;
import app.ui.fragment.ZtxxListFragment;
import cn.lorladex.cpcerect.activity.ArticleDetailsActivity;
import cn.lorladex.cpcerect.activity.MainActivity;
import cn.lorladex.cpcerect.activity.WebActivity;
import cn.lorladex.cpcerect.base.MyApplication;

@RunWith(RobolectricTestRunner.class)
public class FeedTabsTest {

    private ApiServer server;
    /**
     * Kept so tearDown can destroy the activity that main() built.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start();
        System.setProperty("cpcerect.api", server.url());
        HttpManager.instance = null;
        TestLogin.login(server.url(), "13800000000", "123456");
    }

    @After
    public void tearDown() {
        // unregisters the screen and its tabs from EventBus, which outlives the test
        if (controller != null) controller.destroy();
        server.stop();
        // The property is cleared so a later test class cannot reach this stopped server.
        System.clearProperty("cpcerect.api");
    }

    /** The main screen, its home tab refreshed by itself. */
    private MainActivity main() throws InterruptedException {
        // The home tab starts a refresh by itself. Waiting for 10 news items, an idle refresh
        // layout and a filled bannerList7 means both the news reply and the banner reply have been
        // applied.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        HomeFragment home = (HomeFragment) controller.get().fragments[0];
        waitFor(() -> home.newsList.size() == 10 && home.refreshLayout.getState() == RefreshState.None
                && MyApplication.instance.bannerList7.size() > 0);
        return controller.get();
    }

    /**
     * Polls up to 2000 times, sleeping 10 ms and advancing the main looper 50 ms each round, then
     * asserts the condition.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 2000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(condition.getAsBoolean());
    }

    private static View row(RecyclerView list, int position) {
        // Scrolling first makes the RecyclerView lay out the row, since
        // findViewHolderForAdapterPosition returns null for rows that were never bound.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Once its adapter's header is taken away, the list's first row shows the first item: the text of this view. */
    static String firstRowWithoutHeader(RecyclerView list, int id) {
        // Rebinds every row so that a headerView nulled by the caller takes effect before row 0 is
        // read.
        list.getAdapter().notifyDataSetChanged();
        return text(row(list, 0), id);
    }

    @Test
    public void homeNewsRefreshesShowsBannerAndRowsAndLoadsMore() throws Exception {
        HomeFragment home = (HomeFragment) main().fragments[0];
        // Position 0 holds the banner header, so the first news item is at position 1.
        View first = row(home.recyclerView, 1);
        assertEquals(home.newsList.get(0).getWordName(), text(first, R.id.tv_title));
        assertEquals("阅读 " + home.newsList.get(0).getReadNum(), text(first, R.id.tv_read_num));
        assertEquals(home.newsList.get(0).getCreateTimeStr(), text(first, R.id.tv_time));
        // Only the first news row shows the section head; later rows hide it.
        assertEquals(View.VISIBLE, first.findViewById(R.id.ll_item_head).getVisibility());
        assertEquals(View.GONE, row(home.recyclerView, 2).findViewById(R.id.ll_item_head).getVisibility());
        assertNotNull(((ImageView) home.banner.getChildAt(0)).getDrawable());
        // the other tabs' banners: the plain urls of the same reply
        assertEquals("http://img.example/banner/hsjy1.png", MyApplication.instance.bannerList1.get(0).url);
        // The tab banner lists are filled from the same banner reply as the home banner, keeping
        // only their plain URLs.
        assertEquals("http://img.example/banner/xxjz1.png", MyApplication.instance.bannerList2.get(0).url);
        assertEquals("http://img.example/banner/djpp1.png", MyApplication.instance.bannerList7.get(0).url);

        // The second page brings 2 more items, making 12.
        home.refreshLayout.autoLoadMore();
        waitFor(() -> home.newsList.size() == 12 && home.refreshLayout.getState() == RefreshState.None);
        // Word ids run on by one across both pages, so item 11 is item 0 plus 11.
        assertEquals(home.newsList.get(0).getWordId() + 11, home.newsList.get(11).getWordId());

        home.newsAdapter.headerView = null;
        assertEquals(home.newsList.get(0).getWordName(), firstRowWithoutHeader(home.recyclerView, R.id.tv_title));
    }

    @Test
    public void homeTilesOpenTheMailboxAndSwitchTabs() throws Exception {
        MainActivity main = main();
        HomeFragment home = (HomeFragment) main.fragments[0];
        // The mailbox tile opens the web page with the user's token appended to the address as an
        // Authorization query parameter.
        home.mailboxLayout.performClick();
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("书记邮箱", web.getStringExtra("INTENT_TITLE"));
        assertEquals("http://app.portal.example/resources/dist/index.html#/pages/mailbox?Authorization="
                + MyApplication.instance.userInfo.getToken(), web.getStringExtra("INTENT_URL"));

        View[] tiles = {home.educationLayout, home.lectureLayout, home.messageLayout, home.recordLayout, home.settingsLayout};
        // Each pair gives the tab and the page inside it that a tile should select. For example,
        // the lecture tile goes to tab 1, page 2, and the settings tile goes to tab 3, page 2.
        int[][] tabAndPage = {{1, 0}, {1, 2}, {2, 0}, {2, 1}, {3, 2}};
        for (int i = 0; i < tiles.length; i++) {
            // Tiles live on the home tab, so each round switches back to it first.
            main.tabLayouts[0].performClick();
            tiles[i].performClick();
            // Tab switches are fragment transactions that run on the main looper.
            shadowOf(Looper.getMainLooper()).idle();
            int tab = tabAndPage[i][0];
            assertEquals(tab, main.currentPosition);
            assertTrue(main.fragments[tab].isVisible());
            // Each tab fragment exposes its pager under a different field, hence the choice by
            // tab.
            assertEquals(tabAndPage[i][1], tab == 1 ? ((HomeTabFragment) main.fragments[1]).viewPager.getCurrentItem()
                    : tab == 2 ? ((PartyInnovationTabsFragment) main.fragments[2]).viewPager.getCurrentItem()
                    : ((ExamTabFragment) main.fragments[3]).pager.getCurrentItem());
        }
    }

    @Test
    public void readingTabsShowBannersListsAndOpenRowsByWordType() throws Exception {
        MainActivity main = main();
        main.tabLayouts[1].performClick();
        shadowOf(Looper.getMainLooper()).idle();
        HomeTabFragment tabs = (HomeTabFragment) main.fragments[1];
        ZtxxHSJYFragment hsjy = (ZtxxHSJYFragment) tabs.fragments.get(0);
        BannerListFragment sszz = (BannerListFragment) tabs.fragments.get(1);
        // Both pages load as soon as the reading tab is shown, so both lists are waited for before
        // checking either.
        waitFor(() -> hsjy.items.size() == 10 && sszz.dataList.size() == 10);
        checkPage(main, hsjy.recyclerView, hsjy.refreshLayout, () -> hsjy.items.size(), "hsjy", R.id.tv_title, R.id.tv_subtitle);
        checkPage(main, sszz.recyclerView, sszz.refreshLayout, () -> sszz.dataList.size(), "sszz", R.id.tv_title, R.id.tv_subtitle);

        // the tab strip and a swipe turn the page and move the highlight
        tabs.tabLayouts[2].performClick();
        // A tab click moves the pager at once, without waiting on the looper.
        assertEquals(2, tabs.viewPager.getCurrentItem());
        assertSelected(tabs, 2);
        ZtxxListFragment xxjz = (ZtxxListFragment) tabs.fragments.get(2);
        waitFor(() -> xxjz.itemList.size() == 10);
        checkPage(main, xxjz.recyclerView, xxjz.refreshLayout, () -> xxjz.itemList.size(), "xxjz", R.id.title, R.id.summary);
        // Moving the pager directly, as a swipe does, must also move the highlight.
        tabs.viewPager.setCurrentItem(1);
        assertSelected(tabs, 1);

        // type 2 without an address
        hsjy.items.get(1).setJumpUrl(" ");
        row(hsjy.recyclerView, 2).performClick();
        assertEquals("数据异常，请稍后重试", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        hsjy.adapter.headerView = null;
        assertEquals(hsjy.items.get(0).getWordName(), firstRowWithoutHeader(hsjy.recyclerView, R.id.tv_title));
        sszz.adapter.headerView = null;
        assertEquals(sszz.dataList.get(0).getWordName(), firstRowWithoutHeader(sszz.recyclerView, R.id.tv_title));
        xxjz.listAdapter.headerView = null;
        assertEquals(xxjz.itemList.get(0).getWordName(), firstRowWithoutHeader(xxjz.recyclerView, R.id.title));
    }

    private static void assertSelected(HomeTabFragment tabs, int selected) {
        // Only the selected tab uses tab_text_1; the other two must all be tab_text_0.
        for (int i = 0; i < 3; i++) {
            int color = tabs.context.getResources().getColor(i == selected ? R.color.tab_text_1 : R.color.tab_text_0);
            assertEquals(color, tabs.tabTexts[i].getCurrentTextColor());
        }
    }

    /** Banner caption, first row, the three kinds of row, load-more appending and refresh replacing. */
    private static void checkPage(MainActivity main, RecyclerView list, RefreshLayout layout, IntSupplier size,
                                  String banner, int titleId, int subtitleId) throws InterruptedException {
        // Row 0 is the banner header, and its last child is the caption, which shows the current
        // banner's URL.
        ViewGroup header = (ViewGroup) row(list, 0);
        TextView caption = (TextView) header.getChildAt(header.getChildCount() - 1);
        assertTrue(caption.getText().toString().startsWith("http://img.example/banner/" + banner));
        View first = row(list, 1);
        assertTrue(text(first, titleId).length() > 0);
        assertTrue(text(first, subtitleId).length() > 0);

        // On each page, rows 1, 2 and 3 hold the server's three word types in that order. The
        // first opens article details, the second opens an outside browser with ACTION_VIEW, and
        // the third opens the in-app web page titled with the row's title.
        first.performClick();
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(ArticleDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("内容详情", details.getStringExtra("wordName"));
        assertTrue(details.getIntExtra("wordId", 0) > 0);
        row(list, 2).performClick();
        Intent browser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertTrue(browser.getDataString().startsWith("https://www.example.com/"));
        View third = row(list, 3);
        third.performClick();
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(text(third, titleId), web.getStringExtra("INTENT_TITLE"));
        assertTrue(web.getStringExtra("INTENT_URL").endsWith(".html"));

        // Load-more takes the list from 10 to 12, and a refresh then replaces it with the first 10
        // again instead of appending.
        layout.autoLoadMore();
        waitFor(() -> size.getAsInt() == 12 && layout.getState() == RefreshState.None);
        layout.autoRefresh();
        waitFor(() -> size.getAsInt() == 10 && layout.getState() == RefreshState.None);
    }

    @Test
    public void serverErrorOnRefreshShowsItsMessageAndStops() throws Exception {
        MainActivity main = main();
        HomeFragment home = (HomeFragment) main.fragments[0];
        // With a token the server rejects, the refresh reply carries the server's login message,
        // which is shown as a toast, and the refresh still ends.
        MyApplication.instance.userInfo.setToken("expired");
        home.refreshLayout.autoRefresh();
        waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()) && home.refreshLayout.getState() == RefreshState.None);

        // The earlier toast is cleared so the wait below only passes on a new one from the reading
        // tab.
        ShadowToast.reset();
        main.tabLayouts[1].performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // This page refreshes by itself when first shown, with the same expired token, so it hits
        // the same error.
        ZtxxHSJYFragment hsjy = (ZtxxHSJYFragment) ((HomeTabFragment) main.fragments[1]).fragments.get(0);
        waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()) && hsjy.refreshLayout.getState() == RefreshState.None);
    }
}
