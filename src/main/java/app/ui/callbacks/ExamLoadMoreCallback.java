package app.ui.callbacks;

import android.util.Log;

import cn.lorladex.cpcerect.activity.MyExamActivity;
import cn.lorladex.cpcerect.model.MyExamListModel;

import app.net.callback.ResponseCallback;

public class ExamLoadMoreCallback implements ResponseCallback {
    public final MyExamActivity activity;
    public final d.h.a.b.c.c.f_2 result;

    public ExamLoadMoreCallback(MyExamActivity activity, d.h.a.b.c.c.f_2 result) {
        super();
        this.activity = activity;
        this.result = result;
    }

    @Override
    public void onSuccess(int status, int infoCode, String info) {
        // Items are appended without clearing, so a failure partway keeps the items added before
        // it.
        try {
            d.a.a.e_2 user = d.c.a.a.i_2.Y(info);
            d.a.a.s.l.n(user.get("count")).intValue();
            d.a.a.b_2 _arr = user.i("list");
            if(_arr != null && _arr.size() > 0) {
                for (int i = 0; i < _arr.size(); i ++) {
                    Object item = _arr.get(i);
                    MyExamListModel exam = d.c.a.a.i_2.Z(d.c.a.a.i_2.X(item), MyExamListModel.class);
                    activity.exams.add(exam);
                }
            }
        } catch (Exception e) {
            Log.e("MyExamActivity", "onHttpResponse  try { user = Json.parseObject(... >> } catch (JSONException e1) {\n" + e.getMessage());
            onError(status, "数据格式异常，请稍后重试");
            // The return is needed because onError already notifies the adapter and calls b().
            return;
        }
        activity.adapter.a.b();
        // Load-more ends with b(), where refresh uses d().
        result.b();
    }

    @Override
    public void onError(int status, String message) {
        activity.C(new j.a.a.a.b_2(activity, false, message));
        activity.adapter.a.b();
        result.b();
    }
}
