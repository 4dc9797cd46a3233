/*
 * Handles the response to a load-more request for the exam list. Each entry of the JSON body's
 * list is bound to MyExamListModel and appended to the activity's exams. The adapter is then
 * notified and the layout's load-more state ended. A parse failure goes to onError, which shows
 * the message as a toast and ends load-more the same way.
 */
package app.ui.callbacks;

import android.util.Log;

import cn.lorladex.cpcerect.activity.MyExamActivity;
import cn.lorladex.cpcerect.model.MyExamListModel;

import app.net.callback.ResponseCallback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class ExamLoadMoreCallback implements ResponseCallback {
    public final MyExamActivity activity;
    public final RefreshLayout result;

    public ExamLoadMoreCallback(MyExamActivity activity, RefreshLayout result) {
        super();
        this.activity = activity;
        this.result = result;
    }

    @Override
    public void onSuccess(int status, int infoCode, String info) {
        try {
            JSONObject user = JSON.parseObject(info);
            // A missing count yields null, so intValue() throws and the response goes to onError;
            // the value itself is discarded.
            user.getInteger("count").intValue();
            JSONArray _arr = user.getJSONArray("list");
            // A null or empty list appends nothing, but the adapter is still notified and
            // load-more still finished.
            if(_arr != null && _arr.size() > 0) {
                for (int i = 0; i < _arr.size(); i ++) {
                    Object item = _arr.get(i);
                    // Each untyped entry is serialized back to a JSON string and reparsed to bind
                    // it to the model class.
                    MyExamListModel exam = JSON.parseObject(JSON.toJSONString(item), MyExamListModel.class);
                    // Entries are appended to what is already loaded. Items added before a later
                    // failure stay in the list.
                    activity.exams.add(exam);
                }
            }
        } catch (Exception e) {
            Log.e("MyExamActivity", "onHttpResponse  try { user = Json.parseObject(... >> } catch (JSONException e1) {\n" + e.getMessage());
            onError(status, "数据格式异常，请稍后重试");
            // The return is needed because onError already notifies the adapter and calls finishLoadMore().
            return;
        }
        activity.adapter.notifyDataSetChanged();
        // Load-more ends with finishLoadMore(), where refresh uses finishRefresh().
        result.finishLoadMore();
    }

    @Override
    public void onError(int status, String message) {
        activity.showShortToast(message);
        activity.adapter.notifyDataSetChanged();
        result.finishLoadMore();
    }
}
