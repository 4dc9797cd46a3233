package app.ui.callbacks;

import cn.lorladex.cpcerect.activity.ForgetPasswordActivity;

/**
 * Disables sendCodeText whatever value it receives; the argument is ignored.
 */
public class CodeButtonDisabler implements e.a.a.e.b_2 {
    public final ForgetPasswordActivity activity;

    public CodeButtonDisabler(ForgetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object o) {
        activity.sendCodeText.setEnabled(false);
    }
}
