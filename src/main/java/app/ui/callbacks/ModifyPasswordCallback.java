package app.ui.callbacks;

import android.util.Log;

import com.alibaba.fastjson.JSON;

import cn.lorladex.cpcerect.activity.ModifyPasswordActivity;
import cn.lorladex.cpcerect.model.MessageEvent;

import app.net.callback.ResponseCallback;

import org.greenrobot.eventbus.EventBus;

public class ModifyPasswordCallback implements ResponseCallback {
    public final ModifyPasswordActivity activity;

    public ModifyPasswordCallback(ModifyPasswordActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(int status, int infoCode, String info) {
        try {
            // The result of parseObject(info) is unused; only whether it throws matters.
            JSON.parseObject(info);
            activity.showShortToast("密码修改成功！请重新登录");
            // The event is posted before finish(), and only when parseObject(info) did not throw.
            EventBus.getDefault().post(new MessageEvent(MessageEvent.SIGN_OUT));
            activity.finish();
        } catch (Exception e) {
            Log.e("RegisterActivity", "onHttpResponse  try { user = Json.parseObject(... >> } catch (JSONException e1) {\n" + e.getMessage());
            // onError calls dismissProgressDialog(), and dismissProgressDialog() runs again after the catch.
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
