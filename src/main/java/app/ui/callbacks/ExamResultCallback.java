/*
 * Handles the exam submission result. It reads the score and the right and wrong counts, then
 * tells other subscribers through EventBus that answering has finished. It then opens
 * TestOkActivity with those values and the activity's room model, and finishes the answering
 * screen. If parsing fails, it shows an error toast and dismisses the progress dialog.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.lorladex.cpcerect.activity.AnswerTopicActivity;
import cn.lorladex.cpcerect.activity.TestOkActivity;
import cn.lorladex.cpcerect.model.MessageEvent;

import app.net.callback.ResponseCallback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.greenrobot.eventbus.EventBus;

public class ExamResultCallback implements ResponseCallback {
    public final AnswerTopicActivity activity;

    public ExamResultCallback(AnswerTopicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int requestCode, int responseCode, String response) {
        try {
            JSONObject user = JSON.parseObject(response);
            // getInteger returns an Integer. If a key is missing, unboxing it into int throws a
            // NullPointerException, which takes the catch path. A null response does the same.
            final int score    = user.getInteger("score");
            final int errorNum = user.getInteger("errorNum");
            final int rightNum = user.getInteger("rightNum");

            activity.showShortToast("考试完成，请在个人中心\"我的考试\"中查询本次测试成绩");
            // The event goes out on the default EventBus before navigation, so any registered
            // subscriber is told even though this activity finishes next.
            EventBus.getDefault().post(new MessageEvent(MessageEvent.ANSWER_TOPIC_OK));

            Intent intent = new Intent(activity.context, TestOkActivity.class);
            Bundle bundle = new Bundle();
            // TestOkActivity receives the room model under DATA_TAG_ROOM_MODEL and the three
            // counts under their DATA_ keys.
            bundle.putSerializable("DATA_TAG_ROOM_MODEL", activity.roomModel);
            bundle.putInt("DATA_SCORE",      score);
            bundle.putInt("DATA_ERROR_NUM", errorNum);
            bundle.putInt("DATA_RIGHT_NUM", rightNum);
            intent.putExtras(bundle);
            activity.toActivity(intent);
            // Finishing after toActivity removes the answering screen once the result screen has
            // been started.
            activity.finish();

        } catch (Exception e) {
            Log.e("AboutActivity", "onHttpResponse  try { user = Json.parseObject(... >> } catch (JSONException e1) {\n" + e.getMessage());
            // onError already dismisses the dialog, and returning here keeps it from running a second time.
            onError(requestCode, "数据格式异常，请稍后重试");
            return;
        }
        // Reached only on success, so the dialog is dismissed once per response.
        activity.dismissProgressDialog();
    }

    @Override
    public void onError(int requestCode, String error) {
        activity.showShortToast(error);
        activity.dismissProgressDialog();
    }
}
