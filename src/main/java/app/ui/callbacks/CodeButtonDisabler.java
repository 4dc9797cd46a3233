/*
 * Disables ForgetPasswordActivity's send-code control when a countdown subscription starts, and
 * acts as the RxJava doOnSubscribe consumer.
 */
package app.ui.callbacks;

import cn.lorladex.cpcerect.activity.ForgetPasswordActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class CodeButtonDisabler implements Consumer<Disposable> {
    public final ForgetPasswordActivity activity;

    public CodeButtonDisabler(ForgetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Disposable o) {
        // The Disposable is ignored; only the control's enabled state changes.
        activity.sendCodeText.setEnabled(false);
    }
}
