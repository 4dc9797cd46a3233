/*
 * Handles the response to a pull-down refresh of the exam list. It clears the activity's exams,
 * binds each entry of the JSON body's list to MyExamListModel and adds it. It then notifies the
 * adapter and ends the refresh. Any parse failure goes to onError, which toasts the message and
 * ends the refresh.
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

public class ExamRefreshCallback implements ResponseCallback {
    public final MyExamActivity activity;
    public final RefreshLayout result;

    public ExamRefreshCallback(MyExamActivity activity, RefreshLayout result) {
        super();
        this.activity = activity;
        this.result = result;
    }

    @Override
    public void onSuccess(int status, int infoCode, String info) {
        // Clearing comes before parsing. A malformed response therefore leaves the list empty, or
        // holding only the entries added before the failure.
        activity.exams.clear();
        JSONObject user;
        try {
            user = JSON.parseObject(info);
            // A missing count yields null, and intValue() then throws, routing the response to
            // onError.
            user.getInteger("count").intValue();
            JSONArray _arr = user.getJSONArray("list");
            // A null or empty list leaves the exams cleared, and the adapter shows nothing.
            if(_arr != null && _arr.size() > 0) {
                for (int i = 0; i < _arr.size(); i ++) {
                    Object item = _arr.get(i);
                    // Round-tripping through a JSON string binds each untyped entry to the model
                    // class.
                    MyExamListModel exam = JSON.parseObject(JSON.toJSONString(item), MyExamListModel.class);
                    activity.exams.add(exam);
                }
            }
        } catch (Exception e) {
            Log.e("MyExamActivity", "onHttpResponse  try { user = Json.parseObject(... >> } catch (JSONException e1) {\n" + e.getMessage());
            onError(status, "数据格式异常，请稍后重试");
            // The return is needed because onError already notifies the adapter and calls finishRefresh().
            return;
        }
        activity.adapter.notifyDataSetChanged();
        result.finishRefresh();
    }

    @Override
    public void onError(int status, String message) {
        activity.showShortToast(message);
        activity.adapter.notifyDataSetChanged();
        result.finishRefresh();
    }
}
