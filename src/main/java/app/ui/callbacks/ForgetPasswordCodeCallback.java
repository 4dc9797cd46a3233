package app.ui.callbacks;

import cn.lorladex.cpcerect.activity.ForgetPasswordActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import app.net.callback.ResponseCallback;

/**
 * Handles the reply to a password-reset verification-code request by starting the resend
 * countdown.
 */
public class ForgetPasswordCodeCallback implements ResponseCallback {
    public final ForgetPasswordActivity activity;

    public ForgetPasswordCodeCallback(ForgetPasswordActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(int status, int infoCode, String info) {
        // The countdown length is read once here, so later changes to countdownSeconds do not
        // affect a countdown already running.
        final int s = activity.countdownSeconds;
        // 每秒发射一次，共 s + 1 次，在主线程上更新倒计时
        // With s = 60, ticks 0..60 map to 60..0, so the label runs from 等待60秒 to 等待0秒.
        CountdownMapper mapper = new CountdownMapper(activity, s);
        CountdownObserver observer = new CountdownObserver(activity);
        CodeButtonDisabler disabler = new CodeButtonDisabler(activity);
        // The observer handles ticks, completion and errors, and the disabler turns
        // sendCodeText off.
        Observable.interval(0L, 1L, TimeUnit.SECONDS).take(s + 1).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).map(mapper).doOnSubscribe(disabler).subscribe(observer);

        // This runs only if subscribing did not throw; a throw above skips the message and dismissProgressDialog().
        activity.showShortToast("验证码已发送，请稍后查看短信");
        activity.dismissProgressDialog();
    }

    @Override
    public void onError(int status, String message) {
        // The button is re-enabled and relabelled so the user can request a code again.
        activity.sendCodeText.setEnabled(true);
        activity.sendCodeText.setText("获取验证码");
        activity.showShortToast(message);
        activity.dismissProgressDialog();
    }
}
