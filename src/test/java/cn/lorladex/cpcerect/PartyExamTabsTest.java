/*
 * Tests the party-building tab host and the exam tab host of the main screen: list loading,
 * paging, row taps, likes, the exam invitation state and refused requests. setUp resets the
 * singletons, starts the server, logs in, builds MainActivity and waits until the banners have
 * arrived, since every list shows one from MyApplication's banner lists. The app's requests finish
 * off the main thread, so nearly every step goes through waitFor, which sleeps and moves the main
 * looper on until a condition holds or about 20 seconds pass. row finds a list row by adapter
 * position, with position 0 always the banner header, so item i sits at row i + 1. tearDown walks
 * the activity through pause, stop and destroy before stopping the server.
 */
package cn.lorladex.cpcerect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import apistub.ApiServer;
import app.prefs.AppPrefs;
import app.store.HttpManager;
import app.ui.fragment.ExamTabFragment;
import app.ui.fragment.PartyInnovationTabsFragment;
import app.ui.fragment.WdxxListFragment;
import app.ui.fragment.WdxxListFragment2;
import app.ui.fragment.WdxxRCKHFragment;
import app.ui.fragment.ZbjsCXZYFragment;
import app.ui.fragment.ZbjsListFragment;
import cn.lorladex.cpcerect.activity.ArticleDetailsActivity;
import cn.lorladex.cpcerect.activity.MainActivity;
import cn.lorladex.cpcerect.activity.TestPreparationActivity;
import cn.lorladex.cpcerect.activity.WebActivity;
import cn.lorladex.cpcerect.base.MyApplication;
import cn.lorladex.cpcerect.model.BannerItem;
import cn.lorladex.cpcerect.model.MessageEvent;
import cn.lorladex.cpcerect.model.RoomModel;

/** The third and fourth bottom tabs of the main screen against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PartyExamTabsTest {

    private ApiServer server;
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        AppPrefs.instance = null;
        HttpManager.instance = null;
        server = ApiServer.start();
        System.setProperty("cpcerect.api", server.url());
        TestLogin.login(server.url(), "13800000000", "123456");
        controller = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        main = controller.get();
        // the home tab fetches every tab's banners first
        waitFor(() -> !MyApplication.instance.bannerList7.isEmpty());
    }

    @After
    public void tearDown() throws Exception {
        // The resumed activity is taken down through pause and stop before destroy, so each
        // lifecycle callback runs in the order a device would use.
        controller.pause().stop().destroy();
        server.stop();
        System.clearProperty("cpcerect.api");
    }

    @Test
    public void partyBrandAndInnovationListsRefreshPageAndOpenRows() {
        PartyInnovationTabsFragment tabs = (PartyInnovationTabsFragment) openTab(R.id.discoverTab, 2);
        ZbjsListFragment brand = (ZbjsListFragment) tabs.fragments.get(0);
        // The first page holds 10 rows; loading more adds 2.
        waitFor(() -> brand.items.size() == 10);
        assertBanner(MyApplication.instance.bannerList7, brand.recyclerView);
        // Row 1 is items.get(0) because the banner header takes row 0.
        View row = row(brand.recyclerView, 1);
        assertEquals("支部品牌建设经验", text(row, R.id.title_v));
        assertEquals("一支部一品牌", text(row, R.id.sub_title_v));
        assertEquals("2024-06-01 05:30:00", text(row, R.id.time_v));
        assertEquals("阅读 5", text(row, R.id.read_v));

        // load-more asks for the rows older than the last one, refresh starts over
        loadMore(brand.refreshLayout);
        // Load-more appends the next 2 rows, giving 12, and item 11 is the last of them.
        waitFor(() -> brand.items.size() == 12);
        assertEquals("品牌宣传片（4）", brand.items.get(11).getWordName());
        refresh(brand.refreshLayout);
        // Refresh replaces the list with the first page again, back to 10.
        waitFor(() -> brand.items.size() == 10);

        // wordType 1: article details; 3: web page; 2: browser, or a toast without a link
        row(brand.recyclerView, 1).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ArticleDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The article screen gets the first item's wordId and a fixed detail title.
        assertEquals(brand.items.get(0).getWordId(), next.getIntExtra("wordId", 0));
        assertEquals("内容详情", next.getStringExtra("wordName"));
        row(brand.recyclerView, 2).performClick();
        next = shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("品牌案例展示", next.getStringExtra("INTENT_TITLE"));
        assertEquals("http://www.example.com/brand.html", next.getStringExtra("INTENT_URL"));
        // Row 3 is items.get(2), the browser type, opened as an ACTION_VIEW intent on its jumpUrl.
        row(brand.recyclerView, 3).performClick();
        next = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals("https://www.example.com/brand-video", next.getDataString());
        // A single space counts as no link, so the URL is trimmed before the check; the null
        // afterwards confirms no intent was queued.
        brand.items.get(2).setJumpUrl(" ");
        row(brand.recyclerView, 3).performClick();
        assertEquals("数据异常，请稍后重试", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(main).getNextStartedActivity());

        // second page: 创新争优
        tabs.findView(R.id.ll_tab_cxzy).performClick();
        assertEquals(1, tabs.viewPager.getCurrentItem());
        ZbjsCXZYFragment innovation = (ZbjsCXZYFragment) tabs.fragments.get(1);
        waitFor(() -> innovation.items.size() == 10);
        assertBanner(MyApplication.instance.bannerList5, innovation.recyclerView);
        // Row 2 is items.get(1), which opens the browser on its link.
        row = row(innovation.recyclerView, 2);
        assertEquals("优秀党员名单", text(row, R.id.tv_title));
        assertEquals("阅读 8", text(row, R.id.tv_read_num));
        row.performClick();
        next = shadowOf(main).getNextStartedActivity();
        assertEquals("https://www.example.com/honor", next.getDataString());
        // type runs 1 then 3; for each, the loop finds the first item of that type and taps its
        // row at index + 1 to skip the header.
        for (int type = 1; type <= 3; type += 2) {
            int index = 0;
            while (innovation.items.get(index).getWordType() != type) index++;
            row(innovation.recyclerView, index + 1).performClick();
            assertEquals(type == 1 ? ArticleDetailsActivity.class.getName() : WebActivity.class.getName(),
                    shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        loadMore(innovation.refreshLayout);
        waitFor(() -> innovation.items.size() == 12);
        assertEquals("争优活动专题（4）", innovation.items.get(11).getWordName());
        refresh(innovation.refreshLayout);
        waitFor(() -> innovation.items.size() == 10);

        brand.adapter.headerView = null;
        // With the header gone, the first row's title must match items.get(0), checked by
        // FeedTabsTest's helper.
        assertEquals(brand.items.get(0).getWordName(), FeedTabsTest.firstRowWithoutHeader(brand.recyclerView, R.id.title_v));
        innovation.adapter.headerView = null;
        assertEquals(innovation.items.get(0).getWordName(), FeedTabsTest.firstRowWithoutHeader(innovation.recyclerView, R.id.tv_title));
    }

    @Test
    public void documentStudyLikesAndUnlikesARow() {
        ExamTabFragment tabs = (ExamTabFragment) openTab(R.id.subscribeTab, 3);
        WdxxListFragment2 docs = (WdxxListFragment2) tabs.fragments.get(0);
        waitFor(() -> docs.items.size() == 10);
        assertBanner(MyApplication.instance.bannerList6, docs.recyclerView);
        View row = row(docs.recyclerView, 1);
        assertEquals("党支部工作条例", text(row, R.id.tv_title));
        assertEquals("点赞 0", text(row, R.id.tv_like_num));
        // getCreatedFromResId tells which resource the like icon's background was made from:
        // normal before the like, checked after.
        assertEquals(R.mipmap.icon_praise_normal, shadowOf(row.findViewById(R.id.v_like).getBackground()).getCreatedFromResId());

        row.findViewById(R.id.ll_like).performClick();
        // The like request finishes off the main thread, so the wait holds until the item's praise
        // flag flips.
        waitFor(() -> docs.items.get(0).getPraise());
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());
        // The row is fetched again because the adapter may have rebound a different view.
        row = row(docs.recyclerView, 1);
        assertEquals("点赞 1", text(row, R.id.tv_like_num));
        assertEquals(R.mipmap.icon_praise_checked, shadowOf(row.findViewById(R.id.v_like).getBackground()).getCreatedFromResId());

        // the server keeps the like: a refresh shows it again
        Object liked = docs.items.get(0);
        refresh(docs.refreshLayout);
        waitFor(() -> docs.items.size() == 10 && docs.items.get(0) != liked);
        assertTrue(docs.items.get(0).getPraise());
        assertEquals(1, docs.items.get(0).getPraiseNum());

        // A second tap on a liked row sends the unlike, which the server also keeps.
        row(docs.recyclerView, 1).findViewById(R.id.ll_like).performClick();
        waitFor(() -> !docs.items.get(0).getPraise());
        assertEquals("取消点赞", ShadowToast.getTextOfLatestToast());
        assertEquals("点赞 0", text(row(docs.recyclerView, 1), R.id.tv_like_num));
        Object unliked = docs.items.get(0);
        refresh(docs.refreshLayout);
        waitFor(() -> docs.items.size() == 10 && docs.items.get(0) != unliked);
        assertFalse(docs.items.get(0).getPraise());
        assertEquals(0, docs.items.get(0).getPraiseNum());

        docs.adapter.headerView = null;
        assertEquals(docs.items.get(0).getWordName(), FeedTabsTest.firstRowWithoutHeader(docs.recyclerView, R.id.tv_title));
    }

    @Test
    public void qualityPageShowsTheInvitationUntilTheExamsAreDone() throws Exception {
        ExamTabFragment tabs = (ExamTabFragment) openTab(R.id.subscribeTab, 3);
        // Tapping the second label turns the exam host's pager to page 1.
        tabs.findView(R.id.tab2).performClick();
        assertEquals(1, tabs.pager.getCurrentItem());
        WdxxListFragment quality = (WdxxListFragment) tabs.fragments.get(1);
        // Both the list and the invitation room must be present before any of the invitation texts
        // are checked.
        waitFor(() -> quality.items.size() == 10 && quality.room != null);
        assertEquals("您已收到知识测试邀请", quality.titleText.getText().toString());
        assertEquals("点击进入测试", quality.subtitleText.getText().toString());
        assertEquals(View.VISIBLE, quality.inviteView.getVisibility());
        assertEquals(View.GONE, quality.noDataView.getVisibility());
        // With an invitation, tapping the empty layout opens test preparation with the room as the
        // serializable "data" extra.
        quality.emptyLayout.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(TestPreparationActivity.class.getName(), next.getComponent().getClassName());
        RoomModel room = (RoomModel) next.getSerializableExtra("data");
        assertEquals(1, room.getRoomId());
        assertEquals("党章党规知识测试", room.getRoomName());

        // Row 3 is items.get(2), opened in the web screen with the title-change flag set to true.
        View row = row(quality.recyclerView, 3);
        assertEquals("素质拓展活动", text(row, R.id.tv_title));
        assertEquals("工会", text(row, R.id.tv_subtitle));
        row.performClick();
        next = shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://www.example.com/outreach.html", next.getStringExtra("INTENT_URL"));
        assertTrue(next.getBooleanExtra("INTENT_CHANGER_TITLE", false));
        loadMore(quality.refreshLayout);
        waitFor(() -> quality.items.size() == 12);

        // both rooms answered: the submitted-exam event refreshes the page into the no-invitation state
        answerRoom(1);
        answerRoom(2);
        // Waiting for the load-more to settle lets the refresh triggered by the event start
        // instead of being refused.
        waitFor(() -> quality.refreshLayout.getState() == RefreshState.None);
        EventBus.getDefault().post(new MessageEvent(MessageEvent.ANSWER_TOPIC_OK));
        // The event's refresh drops the room and reloads the first 10 rows.
        waitFor(() -> quality.room == null && quality.items.size() == 10);
        assertEquals("您未收到知识测试的邀请", quality.titleText.getText().toString());
        assertEquals("请联系管理员安排测试邀约", quality.subtitleText.getText().toString());
        assertEquals(View.VISIBLE, quality.noDataView.getVisibility());
        assertEquals(View.GONE, quality.inviteView.getVisibility());
        quality.emptyLayout.performClick();
        // Without an invitation, tapping shows a toast and starts nothing.
        assertEquals("暂无考试邀请", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(main).getNextStartedActivity());

        quality.adapter.headerView = null;
        assertEquals(quality.items.get(0).getWordName(), FeedTabsTest.firstRowWithoutHeader(quality.recyclerView, R.id.tv_title));
    }

    @Test
    public void dailyAssessmentsListNumberAndTimeAndOpenTheirPage() {
        ExamTabFragment tabs = (ExamTabFragment) openTab(R.id.subscribeTab, 3);
        tabs.findView(R.id.tab3).performClick();
        assertEquals(2, tabs.pager.getCurrentItem());
        WdxxRCKHFragment daily = (WdxxRCKHFragment) tabs.fragments.get(2);
        waitFor(() -> daily.items.size() == 10);
        assertBanner(MyApplication.instance.bannerList4, daily.recyclerView);
        View row = row(daily.recyclerView, 2);
        assertEquals("支部学习情况检查（第11期）", text(row, R.id.title));
        // The summary shows the examine id; row 2 is items.get(1), whose id is 2.
        assertEquals("编号：2", text(row, R.id.summary));
        assertEquals("2024-05-31 09:30:00", text(row, R.id.time));
        // Daily assessment rows hide the read count.
        assertEquals(View.GONE, row.findViewById(R.id.read_count).getVisibility());
        row.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("支部学习情况检查（第11期）", next.getStringExtra("INTENT_TITLE"));
        assertEquals("http://www.example.com/examine2.html", next.getStringExtra("INTENT_URL"));
        // Unlike the quality page, these rows open the web screen with the title-change flag
        // false.
        assertFalse(next.getBooleanExtra("INTENT_CHANGER_TITLE", true));
        loadMore(daily.refreshLayout);
        waitFor(() -> daily.items.size() == 12);
        // Ids count from 1, so the 12th row loaded has id 12.
        assertEquals(12, daily.items.get(11).getExamineId());

        daily.adapter.headerView = null;
        assertEquals(daily.items.get(0).getExamineTitle(), FeedTabsTest.firstRowWithoutHeader(daily.recyclerView, R.id.title));
    }

    @Test
    public void refusedRequestsShowTheServerMessageAndNoInvitation() {
        // The server refuses the unknown token, so the page shows the server's message, keeps an
        // empty list and falls back to the no-invitation texts.
        MyApplication.instance.userInfo.setToken("expired");
        ExamTabFragment tabs = (ExamTabFragment) openTab(R.id.subscribeTab, 3);
        WdxxListFragment quality = (WdxxListFragment) tabs.fragments.get(1);
        waitFor(() -> "您未收到知识测试的邀请".equals(quality.titleText.getText().toString()));
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals(0, quality.items.size());
        assertEquals(null, quality.room);
    }

    // ---- helpers ----

    /** Taps a bottom tab and gives back the page it shows. */
    private Fragment openTab(int tabId, int position) {
        main.findViewById(tabId).performClick();
        // Idling commits the fragment transaction so fragments[position] is set before it is
        // returned.
        shadowOf(Looper.getMainLooper()).idle();
        return main.fragments[position];
    }

    private static void waitFor(BooleanSupplier condition) {
        // At most 800 rounds of a 25 ms sleep, about 20 seconds, each moving the looper 50 ms on
        // so delayed posts such as refresh animations also run.
        for (int i = 0; i < 800 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // Fails with "timed out" if the condition never held.
        assertTrue("timed out", condition.getAsBoolean());
        // One more 50 ms step lets the work posted right after the condition came true settle
        // before the caller checks views.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private static View row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        // A row that is off screen or not yet laid out has no holder; scrolling to it and idling
        // 100 ms lays it out.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            list.scrollToPosition(position);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            holder = list.findViewHolderForAdapterPosition(position);
        }
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void refresh(RefreshLayout layout) {
        waitFor(() -> layout.getState() == RefreshState.None);
        // autoRefresh returns false when it cannot start, so the layout is first waited back to
        // the None state.
        assertTrue(layout.autoRefresh());
    }

    private static void loadMore(RefreshLayout layout) {
        waitFor(() -> layout.getState() == RefreshState.None);
        assertTrue(layout.autoLoadMore());
    }

    /** The banner shows one of the given items, captioned with its title. */
    private static void assertBanner(List<BannerItem> items, RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (BannerItem item : items) titles.add(item.title);
        // Any one of the banner items may be showing, so the caption only has to match one of
        // their titles.
        assertTrue(titles.contains(bannerTitle(list)));
    }

    private static String bannerTitle(RecyclerView list) {
        View banner = row(list, 0).findViewById(R.id.banner);
        TextView title = null;
        // The last TextView child of the banner view is taken as its caption.
        for (int i = 0; i < ((android.view.ViewGroup) banner).getChildCount(); i++) {
            View child = ((android.view.ViewGroup) banner).getChildAt(i);
            if (child instanceof TextView) title = (TextView) child;
        }
        assertNotNull(title);
        return title.getText().toString();
    }

    private void answerRoom(int roomId) throws Exception {
        // Answers are posted straight to the server with the user's token, skipping the UI, so
        // both rooms count as done.
        HttpURLConnection connection = (HttpURLConnection) new URL(server.url() + "/app/answer/answerTopic").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Authorization", MyApplication.instance.userInfo.getToken());
        try (OutputStream out = connection.getOutputStream()) {
            // An empty topicList is enough for the server to record the room as answered.
            out.write(("{\"roomId\":" + roomId + ",\"topicList\":[]}").getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = connection.getInputStream()) {
            JSONObject reply = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            // The server's reply code 100 is checked as the mark of a successful answer.
            assertEquals(100, reply.getIntValue("code"));
        }
    }
}
