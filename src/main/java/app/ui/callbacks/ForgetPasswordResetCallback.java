package app.ui.callbacks;

import android.util.Log;

import cn.lorladex.cpcerect.activity.ForgetPasswordActivity;

import app.net.callback.ResponseCallback;

public class ForgetPasswordResetCallback implements ResponseCallback {
    public final ForgetPasswordActivity activity;

    public ForgetPasswordResetCallback(ForgetPasswordActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(int status, int infoCode, String info) {
        try {
            // The result of Y(info) is unused; only whether it throws matters.
            d.c.a.a.i_2.Y(info);
            // The success message and finish() are skipped if Y(info) throws.
            activity.C(new j.a.a.a.b_2(activity, false, "密码修改成功！您可以使用新密码登录了，赶快试一下吧~"));
            activity.finish();
        } catch (Exception e) {
            Log.e("RegisterActivity", "onHttpResponse  try { user = Json.parseObject(... >> } catch (JSONException e1) {\n" + e.getMessage());
            // onError also calls z(), so on this path z() runs twice.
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
