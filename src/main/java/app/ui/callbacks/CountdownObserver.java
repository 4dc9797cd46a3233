/*
 * Drives the send-code control from an RxJava countdown of remaining seconds. The subscription
 * handle goes into the activity's timer field. Each value disables the control and shows a waiting
 * label. Completion and error both re-enable it and restore the original label.
 */
package app.ui.callbacks;

import cn.lorladex.cpcerect.activity.ForgetPasswordActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class CountdownObserver implements Observer<Long> {
    public final ForgetPasswordActivity activity;

    public CountdownObserver(ForgetPasswordActivity activity) {
        this.activity = activity;
    }

    /**
     * onComplete() and onError() both restore the button, so completion and failure leave it usable.
     */
    @Override
    public void onComplete() {
        activity.sendCodeText.setEnabled(true);
        activity.sendCodeText.setText("获取验证码");
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Keeping the Disposable on the activity lets the countdown be disposed from outside this
        // observer.
        activity.timer = d;
    }

    @Override
    public void onError(Throwable e) {
        activity.sendCodeText.setEnabled(true);
        activity.sendCodeText.setText("获取验证码");
    }

    @Override
    public void onNext(Long remaining) {
        // Each tick disables the control again, so it stays off for the whole countdown.
        activity.sendCodeText.setEnabled(false);
        activity.sendCodeText.setText("等待" + remaining + "秒");
    }
}
