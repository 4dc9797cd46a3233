/*
 * Handles the registration response. Once the body parses, it shows a success toast and closes the
 * screen. If parsing throws, it reports a format error through onError instead.
 */
package app.ui.callbacks;

import android.util.Log;

import com.alibaba.fastjson.JSON;

import cn.lorladex.cpcerect.activity.RegisterActivity;

import app.net.callback.ResponseCallback;

public class RegisterResultCallback implements ResponseCallback {
    public final RegisterActivity activity;

    public RegisterResultCallback(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int requestCode, int responseCode, String response) {
        try {
            // The parsed object is discarded. The call only checks that the body parses, and a
            // failure throws into the catch.
            JSON.parseObject(response);
            activity.showShortToast("注册成功！您可以使用新账号登录了，赶快试一下吧~");
            // Finishing returns the user to the previous screen once registration has succeeded.
            activity.finish();

        } catch (Exception e) {
            Log.e("RegisterActivity", "onHttpResponse  try { user = Json.parseObject(... >> } catch (JSONException e1) {\n" + e.getMessage());
            onError(requestCode, "数据格式异常，请稍后重试");
        }
        activity.dismissProgressDialog();
    }

    @Override
    public void onError(int requestCode, String error) {
        activity.showShortToast(error);
        activity.dismissProgressDialog();
    }
}
