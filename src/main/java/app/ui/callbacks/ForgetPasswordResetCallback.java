package app.ui.callbacks;

import android.util.Log;

import com.alibaba.fastjson.JSON;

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
            // The result of parseObject(info) is unused; only whether it throws matters.
            JSON.parseObject(info);
            // The success message and finish() are skipped if parseObject(info) throws.
            activity.showShortToast("密码修改成功！您可以使用新密码登录了，赶快试一下吧~");
            activity.finish();
        } catch (Exception e) {
            Log.e("RegisterActivity", "onHttpResponse  try { user = Json.parseObject(... >> } catch (JSONException e1) {\n" + e.getMessage());
            // onError also calls dismissProgressDialog(), so on this path dismissProgressDialog() runs twice.
            onError(status, "数据格式异常，请稍后重试");
        }
        activity.dismissProgressDialog();
    }

    @Override
    public void onError(int status, String message) {
        activity.showShortToast(message);
        activity.dismissProgressDialog();
    }
}
