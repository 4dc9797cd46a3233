/*
 * Prepares an exam room for answering. It loads the room's topic list, counts how many topics
 * already have a selected option, and opens the answering screen at the next position. onCreate
 * reads the room from the Intent and first looks in PrefsUtil under a key built from the room id.
 * A cached list is used as is; otherwise loadTopics fetches the list, fills topicList and writes
 * it back under the same key. refreshProgress recomputes every counter from topicList and runs
 * after each change to that list. The same list is shared by the request callback, the restart
 * dialog and the Intent handed to AnswerTopicActivity.
 */
package cn.lorladex.cpcerect.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import app.net.callback.ResponseCallback;
import app.net.api.ResponseHandler;

import base.support.common.data.prefs.PrefsUtil;

import cn.lorladex.cpcerect.R;
import cn.lorladex.cpcerect.base.MyApplication;
import cn.lorladex.cpcerect.model.RoomModel;
import cn.lorladex.cpcerect.model.TopicListModel;

import zuo.biao.library.ui.AlertDialog;

import com.alibaba.fastjson.JSON;
import app.util.HttpHelper;
import com.alibaba.fastjson.JSONArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import zuo.biao.library.base.BaseActivity;

public class TestPreparationActivity extends BaseActivity implements View.OnClickListener, View.OnLongClickListener {

    public ImageButton backButton;
    public TextView roomNameText;
    public TextView roomIdText;
    public TextView endTimeText;
    public TextView unansweredText;
    public TextView answeredText;
    public TextView progressText;
    public Button startButton;

    public RoomModel room;
    /**
     * One list instance for the whole life of the screen; loading and restarting change it in
     * place instead of replacing it.
     */
    public ArrayList<TopicListModel> topicList;
    public int totalCount = 0;
    public int answeredCount = 0;
    /**
     * Index at which the answering screen opens; it is -1 until refreshProgress runs.
     */
    public int lastAnsweredPos = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_preparation);

        backButton = (ImageButton) findViewById(R.id.backButton);
        TextView titleView = (TextView) findViewById(R.id.titleTextView);
        roomNameText = (TextView) findViewById(R.id.roomNameText);
        roomIdText = (TextView) findViewById(R.id.roomIdText);
        endTimeText = (TextView) findViewById(R.id.endTimeText);
        unansweredText = (TextView) findViewById(R.id.statText1);
        answeredText = (TextView) findViewById(R.id.statText2);
        progressText = (TextView) findViewById(R.id.statText3);
        startButton = (Button) findViewById(R.id.startButton);
        topicList = new ArrayList<>();
        try {
            // A missing room throws at getRoomId below and lands in the catch, which closes the
            // screen.
            room = (RoomModel) getIntent().getSerializableExtra("data");
            // 本地缓存的答题记录
            String topicListString = PrefsUtil.get("考试编号-" + room.getRoomId());
            if (topicListString != null && topicListString.length() > 0) {
                for (Object obj : JSON.parseArray(topicListString)) {
                    // Each element is serialised and parsed again to turn fastjson's generic
                    // object into a TopicListModel.
                    TopicListModel item = JSON.parseObject(JSON.toJSONString(obj), TopicListModel.class);
                    topicList.add(item);
                }
                refreshProgress();
            } else {
                topicList.clear();
                // The fetch is asynchronous, so onCreate goes on to fill the room labels while it
                // runs.
                loadTopics(room.getRoomId());
            }
        } catch (Exception e) {
            showShortToast("考试信息异常，请稍后重试");
            finish();
            return;
        }
        roomNameText.setText("" + room.getRoomName());
        roomIdText.setText("编号" + room.getRoomId());
        endTimeText.setText(room.getEndTime() + " 结束");
        backButton.setOnClickListener(this);
        startButton.setOnClickListener(this);
    }
    /**
     * Fetches this room's topics with the user's Authorization header and appends them to
     * topicList. On success the whole list is cached under the room key before the counters are
     * refreshed.
     */
    public final void loadTopics(int roomId) {
        showProgressDialog("正在刷新数据，请稍后");
        ResponseHandler handler = new ResponseHandler(new ResponseCallback() {
            /**
             * 请求成功
             */
            @Override
            public void onSuccess(int requestCode, int bizCode, String data) {
                try {
                    // Expects an object holding a list array. A missing or empty array leaves
                    // topicList empty, and that empty list is still cached.
                    JSONArray topicArray = JSON.parseObject(data).getJSONArray("list");
                    if(topicArray != null && topicArray.size() > 0) {
                        for (Object obj : topicArray) {
                            TopicListModel item = JSON.parseObject(JSON.toJSONString(obj), TopicListModel.class);
                            topicList.add(item);
                        }
                    }
                } catch (Exception e1) {
                    Log.e("TestPreparationActivity", "onHttpResponse  try { user = Json.parseObject(... >> } catch (JSONException e1) {\n" + e1.getMessage());
                    // A parse failure reuses the error path, so the toast, the refresh and the
                    // dialog dismissal happen in one place. The return skips caching.
                    onError(requestCode,"数据格式异常，请稍后重试");
                    return;
                }
                String topicListJson = JSON.toJSONString(topicList);
                PrefsUtil.put("考试编号-" + room.getRoomId(), topicListJson);

                refreshProgress();
                dismissProgressDialog();
            }

            /**
             * 请求失败
             */
            @Override
            public void onError(int requestCode, String message) {
                showShortToast(message);
                // Refreshing here still sets the counters, which show zeros when nothing was
                // loaded.
                refreshProgress();
                dismissProgressDialog();
            }
        });
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("roomId", roomId);
        HashMap<String, String> headerMap = new HashMap<>();
        HttpHelper
                .putHeader(MyApplication.instance.userInfo, headerMap, "Authorization")
                .requestWithHeaders(headerMap, params, HttpHelper.concat("http://app.service.example/","app/answer/getUserTopic"), true, 235, handler);
    }

    /**
     * A topic counts as answered when any of its options is selected. Example: 10 topics with
     * answers at 0, 1 and 4 give answered 3, unanswered 7, 30.00% and a resume index of 5. With
     * all 10 answered, the index is clamped to 9.
     */
    public final void refreshProgress() {
        totalCount = topicList.size();
        answeredCount=0;
        lastAnsweredPos = -1;
        for (int i = 0; i < topicList.size(); i++) {
            TopicListModel topicItem = topicList.get(i);
            List<TopicListModel.OptionListBean> options = topicItem.getOptionList();
            boolean isSelectedTopic = false;
            if(options != null && options.size() > 0) {
                for (TopicListModel.OptionListBean option : options) {
                    TopicListModel.OptionListBean optionItem = option;
                    if (optionItem.isSelected()) {
                        isSelectedTopic = true;
                    }
                }
            }
            if(isSelectedTopic) {
                answeredCount++;
                lastAnsweredPos = i;
            }
        }
        // 从最后作答题目的下一题继续
        lastAnsweredPos++;
        // With no answers the index goes from -1 to 0. For an empty list the clamp sets it to -1.
        if(lastAnsweredPos >= topicList.size()-1) {
            lastAnsweredPos = topicList.size()-1;
        }
        int unansweredCount = totalCount - answeredCount;
        // The guard makes an empty list show 0.00% instead of dividing by zero. Dividing by 1.0
        // first forces floating-point division.
        String percent = String.format("%.2f", totalCount == 0 ? 0.0 : (answeredCount /1.0/totalCount) * 100);
        answeredText.setText("" + answeredCount);
        unansweredText.setText("" + unansweredCount);
        progressText.setText(percent + "%");
        // The button reads "start" only when no topic has a selection; otherwise it reads
        // "continue".
        if(unansweredCount == totalCount){
            startButton.setText("开始答题");
        } else {
            startButton.setText("继续答题");
        }
    }


    @Override
    public boolean onLongClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backButton:
                finish();
                break;
            case R.id.startButton:
                // The room, the whole topic list with its selections and the resume index go to
                // the answering screen. This screen then finishes instead of staying beneath it.
                Intent topicsIntent = new Intent(context, AnswerTopicActivity.class);
                Bundle b = new Bundle();
                b.putSerializable("DATA_TAG_ROOM_MODEL", room);
                b.putSerializable("DATA_TAG_TOPIC_LIST", topicList);
                b.putInt("DATA_TAG_LAST_ANSWERED_POS", lastAnsweredPos);
                topicsIntent.putExtras(b);
                toActivity(topicsIntent);
                finish();
                break;
            case R.id.confirmButton:
                // Selections are cleared on the shared list, saved under the room key and then
                // recounted, so the cache and the counters agree. Cancelling leaves everything
                // unchanged.
                new AlertDialog(context, "重新开始", "确定重新开始考试？\n（提示：此操作将清除已完成答题记录）", true, 0,
                        new AlertDialog.OnDialogButtonClickListener() {
                            @Override
                            public void onDialogButtonClick(int action, boolean confirm) {
                                if(confirm) {
                                    for (int i = 0; i < topicList.size(); i++) {
                                        TopicListModel topicItem = topicList.get(i);
                                        if(topicItem.getOptionList() != null && topicItem.getOptionList().size() > 0) {
                                            for (TopicListModel.OptionListBean option : topicItem.getOptionList()) option.setSelected(false);
                                        }
                                    }
                                    String topicListJson = JSON.toJSONString(topicList);
                                    PrefsUtil.put("考试编号-" + room.getRoomId(), topicListJson);
                                    refreshProgress();
                                }
                            }
                        }).show();
                break;
            default:
                break;
        }
    }
}
