/*
 * Disables RegisterActivity's send-code control and serves as an RxJava Consumer of a
 * subscription's Disposable.
 */
package app.ui.callbacks;

import cn.lorladex.cpcerect.activity.RegisterActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class RegisterCodeButtonDisabler implements Consumer<Disposable> {
    public final RegisterActivity activity;

    public RegisterCodeButtonDisabler(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Disposable o) {
        // Only the enabled state changes; the label is left as it is.
        activity.sendCodeText.setEnabled(false);
    }
}
