package app.ui.callbacks;

import cn.lorladex.cpcerect.activity.RegisterActivity;

/**
 * Disables sendCodeText on RegisterActivity whatever value it receives.
 */
public class RegisterCodeButtonDisabler implements e.a.a.e.b_2 {
    public final RegisterActivity activity;

    public RegisterCodeButtonDisabler(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object o) {
        activity.sendCodeText.setEnabled(false);
    }
}
