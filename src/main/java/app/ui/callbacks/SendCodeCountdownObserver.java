/*
 * Drives the send-code button through a countdown. Each remaining-seconds value disables the
 * button and shows a wait label. Completion or an error re-enables it with its initial label. The
 * subscription's Disposable is kept on the activity.
 */
package app.ui.callbacks;

import cn.lorladex.cpcerect.activity.RegisterActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class SendCodeCountdownObserver implements Observer<Long> {
    public final RegisterActivity activity;

    public SendCodeCountdownObserver(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        activity.sendCodeText.setEnabled(true);
        activity.sendCodeText.setText("获取验证码");
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Stores the Disposable in the activity's timer field when the subscription starts.
        activity.timer = d;
    }

    @Override
    public void onError(Throwable e) {
        activity.sendCodeText.setEnabled(true);
        activity.sendCodeText.setText("获取验证码");
    }

    @Override
    public void onNext(Long remaining) {
        activity.sendCodeText.setEnabled(false);
        // A remaining value of 60, for example, produces the label "等待60秒".
        activity.sendCodeText.setText("等待" + remaining + "秒");
    }
}
