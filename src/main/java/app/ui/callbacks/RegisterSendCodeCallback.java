/*
 * After the verification code is sent, a once-per-second RxJava countdown starts on the register
 * screen's send-code button. The ticks are produced on the io scheduler. They are mapped to
 * remaining seconds on the main thread and passed to SendCodeCountdownObserver, which updates the
 * button text. On error, the button is re-enabled and its label reset.
 */
package app.ui.callbacks;

import cn.lorladex.cpcerect.activity.RegisterActivity;

import app.net.callback.ResponseCallback;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class RegisterSendCodeCallback implements ResponseCallback {
    public final RegisterActivity activity;

    public RegisterSendCodeCallback(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int requestCode, int responseCode, String response) {
        // The activity's countdown length is read once, so later changes to it do not affect this
        // run.
        final int countdownSeconds = this.activity.countdownSeconds;
        // 每秒发射一次，共 countdownSeconds + 1 次
        // The mapper wraps the observer, so each tick becomes remaining seconds before
        // SendCodeCountdownObserver sees it.
        RemainingSecondsMapper mapper = new RemainingSecondsMapper(this.activity, countdownSeconds);
        SendCodeCountdownObserver observer = new SendCodeCountdownObserver(this.activity);
        RegisterCodeButtonDisabler onSubscribe = new RegisterCodeButtonDisabler(this.activity);
        // With countdownSeconds = 60, interval emits 0 through 60 (61 values), and the mapper
        // turns them into 60 down to 0. map comes after observeOn, so the mapping and the observer
        // both run on the main thread.
        Observable.interval(0L, 1L, TimeUnit.SECONDS).take(countdownSeconds + 1).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).map(mapper).doOnSubscribe(onSubscribe).subscribe(observer);
        // The notice and dismissProgressDialog() run right after subscribing, not when the countdown ends.
        activity.showShortToast("验证码已发送，请稍后查看短信");
        activity.dismissProgressDialog();
    }

    @Override
    public void onError(int requestCode, String error) {
        // Restores the send-code button to its clickable initial label so the user can request a
        // code again.
        activity.sendCodeText.setEnabled(true);
        activity.sendCodeText.setText("获取验证码");
        activity.showShortToast(error);
        activity.dismissProgressDialog();
    }
}
