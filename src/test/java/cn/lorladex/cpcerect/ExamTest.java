/*
 * Walks the exam flow against a local ApiServer with a logged-in user. TestPreparationActivity
 * loads a room's questions and caches them in PrefsUtil under the room key, and
 * AnswerTopicActivity hands the list and position from one question screen to the next. The last
 * screen submits to the server and opens TestOkActivity with the score. MyExamActivity then pages
 * through the submitted results. The shared waitFor and text helpers are also used by
 * ArticleDetailsTest. The cached list is the state that links preparation and answering, so tests
 * that edit it must use the same key.
 */
package cn.lorladex.cpcerect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import apistub.ApiServer;
import app.prefs.AppPrefs;
import app.store.HttpManager;
import base.support.common.data.prefs.PrefsUtil;
import cn.lorladex.cpcerect.activity.AnswerTopicActivity;
import cn.lorladex.cpcerect.activity.MyExamActivity;
import cn.lorladex.cpcerect.activity.TestOkActivity;
import cn.lorladex.cpcerect.activity.TestPreparationActivity;
import cn.lorladex.cpcerect.base.MyApplication;
import cn.lorladex.cpcerect.model.MessageEvent;
import cn.lorladex.cpcerect.model.RoomModel;
import cn.lorladex.cpcerect.model.TopicListModel;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

@RunWith(RobolectricTestRunner.class)
public class ExamTest {

    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        // Both singletons are cleared so that preferences and HTTP state from an earlier test
        // cannot leak into this one.
        AppPrefs.instance = null;
        HttpManager.instance = null;
        server = ApiServer.start();
        System.setProperty("cpcerect.api", server.url());
        TestLogin.login(server.url(), "13800000000", "123456");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Polls up to 800 times, each time sleeping 25 ms of real time for the network thread and then
     * advancing the main looper by 50 ms so posted callbacks run. That is about 20 s of wall time
     * and 40 s of looper time before the final assert fails with "timed out".
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 800 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * The view must be a TextView or the cast throws.
     */
    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The room as the invitation reply (WdxxRoomCallback) gives it to WdxxListFragment. */
    static Intent prepareIntent() {
        RoomModel room = JSON.parseObject("{\"roomId\":1,\"roomName\":\"党章党规知识测试\",\"endTime\":\"2030-12-31 18:00:00\"}", RoomModel.class);
        return new Intent(RuntimeEnvironment.getApplication(), TestPreparationActivity.class).putExtra("data", room);
    }

    @Test
    public void preparationLoadsCachesAndResumes() throws Exception {
        TestPreparationActivity prep = Robolectric.buildActivity(TestPreparationActivity.class, prepareIntent()).setup().get();
        assertEquals("党章党规知识测试", text(prep.findViewById(R.id.roomNameText)));
        assertEquals("编号1", text(prep.findViewById(R.id.roomIdText)));
        assertEquals("2030-12-31 18:00:00 结束", text(prep.findViewById(R.id.endTimeText)));
        // The question list arrives asynchronously; 4 is the size of room 1's list on this server.
        waitFor(() -> prep.topicList.size() == 4);
        // With nothing answered, statText1 shows all 4 questions as remaining and statText2 shows
        // 0 answered.
        assertEquals("4", text(prep.findViewById(R.id.statText1)));
        assertEquals("0", text(prep.findViewById(R.id.statText2)));
        assertEquals("开始答题", text(prep.findViewById(R.id.startButton)));

        // the cache holds the server's questions; mark the first two answered as AnswerTopicActivity does
        List<TopicListModel> cached = JSON.parseArray(PrefsUtil.get("考试编号-1"), TopicListModel.class);
        assertEquals(4, cached.size());
        // Selects option 1 of the first question and option 0 of the second, so two of the four
        // cached questions count as answered.
        cached.get(0).getOptionList().get(1).setSelected(true);
        cached.get(1).getOptionList().get(0).setSelected(true);
        PrefsUtil.put("考试编号-1", JSON.toJSONString(cached));

        // The second screen reads the edited cache instead of starting from empty. Remaining is 4
        // − 2 = 2, answered is 2, and progress is 2 / 4 = 50.00%, which also switches the button
        // text to continue.
        TestPreparationActivity again = Robolectric.buildActivity(TestPreparationActivity.class, prepareIntent()).setup().get();
        assertEquals("2", text(again.findViewById(R.id.statText1)));
        assertEquals("2", text(again.findViewById(R.id.statText2)));
        assertEquals("50.00%", text(again.findViewById(R.id.statText3)));
        assertEquals("继续答题", text(again.findViewById(R.id.startButton)));
        again.findViewById(R.id.startButton).performClick();
        Intent next = shadowOf(again).getNextStartedActivity();
        assertEquals(AnswerTopicActivity.class.getName(), next.getComponent().getClassName());
        // With the first two answered, the next question to show is zero-based position 2, the
        // third question.
        assertEquals(2, next.getIntExtra("DATA_TAG_LAST_ANSWERED_POS", -1));
        assertEquals(4, ((List<?>) next.getSerializableExtra("DATA_TAG_TOPIC_LIST")).size());
        // The preparation screen closes once it has handed off to the first question.
        assertTrue(again.isFinishing());
    }

    /**
     * Records the code of every MessageEvent posted while it is registered; the class and method
     * are public because EventBus only calls public subscriber methods.
     */
    public static class Events {
        final List<Integer> codes = new ArrayList<>();

        @Subscribe
        public void onEvent(MessageEvent event) {
            codes.add(event.getCode());
        }
    }

    private static AnswerTopicActivity open(Intent intent) {
        return Robolectric.buildActivity(AnswerTopicActivity.class, intent).setup().get();
    }

    /**
     * Presses next and returns the intent it started, or null when the screen refused to move on
     * and only showed a toast.
     */
    private static Intent next(AnswerTopicActivity q) {
        q.nextButton.performClick();
        return shadowOf(q).getNextStartedActivity();
    }

    @Test
    public void answerAndSubmit() throws Exception {
        TestPreparationActivity prep = Robolectric.buildActivity(TestPreparationActivity.class, prepareIntent()).setup().get();
        waitFor(() -> prep.topicList.size() == 4);
        prep.startButton.performClick();
        // The first question screen is opened from exactly the intent the preparation screen
        // started.
        AnswerTopicActivity q = open(shadowOf(prep).getNextStartedActivity());

        // single choice: nothing chosen is caught; a second option replaces the first
        assertEquals("1. 中国共产党成立于哪一年？（单选题）", text(q.findViewById(R.id.tvATTopic)));
        // Pressing next with nothing chosen starts nothing, hence null, and shows the
        // required-count toast.
        assertNull(next(q));
        assertEquals("请选择1个答案选项", ShadowToast.getTextOfLatestToast());
        q.optionLayout.getChildAt(0).performClick();
        q.optionLayout.getChildAt(1).performClick();
        assertFalse(q.optionList.get(0).isSelected());
        assertTrue(q.optionList.get(1).isSelected());
        Intent intent = next(q);
        assertTrue(q.isFinishing());
        // The intent for the second question carries position 1, and the choice has already been
        // written to the cache under the room key.
        assertEquals(1, intent.getIntExtra("DATA_TAG_LAST_ANSWERED_POS", -1));
        assertTrue(JSON.parseArray(PrefsUtil.get("考试编号-1"), TopicListModel.class).get(0).getOptionList().get(1).isSelected());

        // true/false answered wrong: the right option turns green, taps are refused, the next press moves on
        q = open(intent);
        // Option 1 is the wrong answer to this true/false question.
        q.optionLayout.getChildAt(1).performClick();
        // The first press after a wrong answer does not advance; it marks the right option and
        // explains why.
        assertNull(next(q));
        assertEquals("回答错误，正确答案已显示，点击下一题继续作答", ShadowToast.getTextOfLatestToast());
        TextView right = q.optionLayout.getChildAt(0).findViewById(R.id.option_content);
        // The right option's text is shown in this green.
        assertEquals(Color.parseColor("#00C957"), right.getCurrentTextColor());
        q.optionLayout.getChildAt(0).performClick();
        assertEquals("这题您已经答过了，请点击下一题继续作答", ShadowToast.getTextOfLatestToast());
        // The second press on the same screen advances, even though the answer stayed wrong.
        intent = next(q);

        // multiple choice keeps every ticked option
        q = open(intent);
        assertEquals("3. 以下哪些属于党的纪律？（多选题）", text(q.findViewById(R.id.tvATTopic)));
        for (int i = 0; i < 3; i++) q.optionLayout.getChildAt(i).performClick();
        assertTrue(q.optionList.get(0).isSelected() && q.optionList.get(1).isSelected() && q.optionList.get(2).isSelected());
        intent = next(q);

        // the last question submits everything; the server scores 3 of 4
        Events events = new Events();
        EventBus.getDefault().register(events);
        final AnswerTopicActivity last = open(intent);
        // On the last question the next button reads as submit, and pressing it posts all cached
        // answers instead of opening another question.
        assertEquals("交卷", last.nextButton.getText().toString());
        last.optionLayout.getChildAt(1).performClick();
        last.nextButton.performClick();
        // Submission is a network call, so the screen only finishes after the reply arrives.
        waitFor(last::isFinishing);
        // Unregistered at once because the EventBus default instance outlives the test.
        EventBus.getDefault().unregister(events);
        Intent result = shadowOf(last).getNextStartedActivity();
        assertEquals(TestOkActivity.class.getName(), result.getComponent().getClassName());
        // The server counted 3 of the 4 questions right; 3 / 4 of 100 gives the score of 75, and
        // the other question is the 1 error.
        assertEquals(75, result.getIntExtra("DATA_SCORE", -1));
        assertEquals(3, result.getIntExtra("DATA_RIGHT_NUM", -1));
        assertEquals(1, result.getIntExtra("DATA_ERROR_NUM", -1));
        assertEquals(1, ((RoomModel) result.getSerializableExtra("DATA_TAG_ROOM_MODEL")).getRoomId());
        assertEquals("考试完成，请在个人中心\"我的考试\"中查询本次测试成绩", ShadowToast.getTextOfLatestToast());
        // Exactly one event is posted on submit, with this code.
        assertEquals(List.of(10086236), events.codes);

        // closing asks first
        q = open(intent);
        // Closing does not finish at once; it opens a confirmation dialog.
        q.findViewById(R.id.btnClose).performClick();
        assertFalse(q.isFinishing());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The positive button's handler runs on the main looper, so it is drained before checking
        // that the screen is finishing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(q.isFinishing());
    }

    @Test
    public void resultScreenShowsWhatItIsGivenAndLeaves() {
        // The result screen takes its room, score, error and right counts only from extras, so
        // they are built here without a server round trip.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TestOkActivity.class)
                .putExtra("DATA_TAG_ROOM_MODEL", prepareIntent().getSerializableExtra("data"))
                .putExtra("DATA_SCORE", 75).putExtra("DATA_ERROR_NUM", 1).putExtra("DATA_RIGHT_NUM", 3);
        TestOkActivity ok = Robolectric.buildActivity(TestOkActivity.class, intent).setup().get();
        assertEquals("党章党规知识测试", text(ok.findViewById(R.id.roomNameText)));
        assertEquals("编号1", text(ok.findViewById(R.id.roomIdText)));
        assertEquals("3", text(ok.findViewById(R.id.statText1)));
        assertEquals("1", text(ok.findViewById(R.id.statText2)));
        assertEquals("75", text(ok.findViewById(R.id.statText3)));
        ok.confirmButton.performClick();
        assertTrue(ok.isFinishing());
        ok = Robolectric.buildActivity(TestOkActivity.class, intent).setup().get();
        ok.backButton.performClick();
        assertTrue(ok.isFinishing());
    }

    @Test
    public void examScreensWithoutTheirRoomToastAndClose() {
        // Each exam screen given an empty intent shows its own error toast and finishes during
        // create.
        assertTrue(Robolectric.buildActivity(TestPreparationActivity.class, new Intent()).create().get().isFinishing());
        assertEquals("考试信息异常，请稍后重试", ShadowToast.getTextOfLatestToast());
        assertTrue(Robolectric.buildActivity(AnswerTopicActivity.class, new Intent()).create().get().isFinishing());
        assertEquals("考试题目信息异常，请稍后重试", ShadowToast.getTextOfLatestToast());
        assertTrue(Robolectric.buildActivity(TestOkActivity.class, new Intent()).create().get().isFinishing());
        assertEquals("考试成绩信息异常，请稍后重试", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Posts room 2 answers straight to the server times times, using the logged-in token. Topic
     * 201 gets option 2001 and topic 202 none, which the history rows below show as 50 points with
     * one right and one wrong.
     */
    private void submitRoom2(int times) throws Exception {
        OkHttpClient client = new OkHttpClient();
        for (int i = 0; i < times; i++) {
            Request request = new Request.Builder().url(server.url() + "/app/answer/answerTopic")
                    .header("Authorization", MyApplication.instance.userInfo.getToken())
                    .post(RequestBody.create(MediaType.parse("application/json"),
                            "{\"roomId\":2,\"topicList\":[{\"topicId\":201,\"optionArr\":[2001]},{\"topicId\":202,\"optionArr\":[]}]}"))
                    .build();
            // The call is synchronous, and the response is closed to free its connection before
            // the next post.
            client.newCall(request).execute().close();
        }
    }

    /**
     * First waits for the refresh to leave None, then for it to return to None, so it cannot
     * return before a refresh has even started.
     */
    private static void waitForRefreshDone(MyExamActivity exams) throws InterruptedException {
        waitFor(() -> exams.refreshLayout.getState() != RefreshState.None);
        waitFor(() -> exams.refreshLayout.getState() == RefreshState.None);
    }

    @Test
    public void myExamHistoryRefreshesAndLoadsMore() throws Exception {
        MyExamActivity exams = Robolectric.buildActivity(MyExamActivity.class).setup().get();
        // the screen refreshes by itself; only the reply's callback finishes the refresh
        boolean[] finished = {false};
        // The listener is added after setup because setup already started the first refresh; only
        // onHeaderFinish shows that it ended.
        exams.refreshLayout.setOnMultiListener(new SimpleMultiListener() {
            @Override
            public void onHeaderFinish(RefreshHeader header, boolean success) {
                finished[0] = true;
            }
        });
        waitFor(() -> finished[0]);
        // No exams have been submitted yet, so the first page is empty.
        assertEquals(0, exams.adapter.getItemCount());

        // Eleven results are one more than the first page holds, so a refresh shows 10 and
        // load-more brings the 11th.
        submitRoom2(11);
        exams.refreshLayout.autoRefresh();
        waitForRefreshDone(exams);
        assertEquals(10, exams.adapter.getItemCount());
        // Position 0 is a real result here; the list has no header row.
        View row = exams.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("50分", text(row.findViewById(R.id.tv_score)));
        assertEquals("正确题数：1", text(row.findViewById(R.id.tv_right_num)));
        assertEquals("错误题数：1", text(row.findViewById(R.id.tv_error_num)));
        assertEquals("党史知识测试", text(row.findViewById(R.id.tv_title)));
        assertEquals("考试编号：2", text(row.findViewById(R.id.tv_subtitle)));
        assertTrue(text(row.findViewById(R.id.tv_time)).matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));

        exams.refreshLayout.autoLoadMore();
        waitFor(() -> exams.adapter.getItemCount() == 11);
        assertEquals(11, exams.adapter.getItemCount());
        // Results come newest first, so answerTimeNum falls from the 10th entry to the 11th across
        // the page boundary.
        assertTrue(exams.exams.get(9).getAnswerTimeNum() > exams.exams.get(10).getAnswerTimeNum());
    }
}
