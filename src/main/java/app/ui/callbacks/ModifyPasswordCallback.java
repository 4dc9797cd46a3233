package app.ui.callbacks;

import android.util.Log;

import cn.lorladex.cpcerect.activity.ModifyPasswordActivity;
import cn.lorladex.cpcerect.model.MessageEvent;

import app.net.callback.ResponseCallback;

public class ModifyPasswordCallback implements ResponseCallback {
    public final ModifyPasswordActivity activity;

    public ModifyPasswordCallback(ModifyPasswordActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(int status, int infoCode, String info) {
        try {
            // The result of Y(info) is unused; only whether it throws matters.
            d.c.a.a.i_2.Y(info);
            activity.C(new j.a.a.a.b_2(activity, false, "密码修改成功！请重新登录"));
            // The event is posted before finish(), and only when Y(info) did not throw.
            i.a.a.c_2.b().g(new MessageEvent(10086000));
            activity.finish();
        } catch (Exception e) {
            Log.e("RegisterActivity", "onHttpResponse  try { user = Json.parseObject(... >> } catch (JSONException e1) {\n" + e.getMessage());
            // onError calls z(), and z() runs again after the catch.
            onError(status, "数据格式异常，请稍后重试");
        }
        activity.z();
    }

    @Override
    public void onError(int status, String message) {
        activity.C(new j.a.a.a.b_2(activity, false, message));
        activity.z();
    }
}
