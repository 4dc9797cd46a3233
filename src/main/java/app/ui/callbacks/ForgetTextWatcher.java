/*
 * Watches the forgot-password phone field and, on every change, tells the activity whether its
 * clear-phone control should show; the before and after hooks do nothing.
 */
package app.ui.callbacks;

import android.text.Editable;
import android.text.TextWatcher;

import cn.lorladex.cpcerect.activity.ForgetPasswordActivity;

import zuo.biao.library.util.StringUtil;

public class ForgetTextWatcher implements TextWatcher {
    /**
     * Held for the watcher's lifetime and handed to the activity's static setter on each change.
     */
    public final ForgetPasswordActivity activity;

    public ForgetTextWatcher(ForgetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The clear-phone control shows while the phone field holds text, and hides when it is emptied.
        ForgetPasswordActivity.setDeletePhoneVisible(activity, StringUtil.isNotEmpty(s, false));
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
