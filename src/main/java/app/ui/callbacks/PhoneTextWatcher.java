/*
 * Watches the registration phone field and, after each change, tells RegisterActivity whether it
 * holds text, which drives the clear-phone control; AccountTest checks that typing a number makes
 * that control visible.
 */
package app.ui.callbacks;

import android.text.Editable;
import android.text.TextWatcher;

import cn.lorladex.cpcerect.activity.RegisterActivity;

import zuo.biao.library.util.StringUtil;

public class PhoneTextWatcher implements TextWatcher {
    /**
     * Handed to RegisterActivity.setClearPhoneVisible on every change.
     */
    public final RegisterActivity activity;

    public PhoneTextWatcher(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The clear-phone control shows while the phone field holds text, and hides when it is emptied.
        RegisterActivity.setClearPhoneVisible(activity, StringUtil.isNotEmpty(s, false));
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
