/*
 * Watches the login account field and, on each edit, tells the activity whether the field is
 * non-empty so its clear control can follow; the other two hooks are empty.
 */
package app.ui.callbacks;

import android.text.Editable;
import android.text.TextWatcher;

import cn.lorladex.cpcerect.activity.LoginActivity;

import zuo.biao.library.util.StringUtil;

public class LoginTextWatcher implements TextWatcher {
    /**
     * Passed to LoginActivity.setClearVisible on every change.
     */
    public final LoginActivity activity;

    public LoginTextWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The clear control follows the account text: shown while it is not empty.
        LoginActivity.setClearVisible(activity, StringUtil.isNotEmpty(s, false));
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
