package app.ui.callbacks;

import android.view.View;

import cn.lorladex.cpcerect.activity.LoginActivity;

import zuo.biao.library.util.StringUtil;

public class LoginFocusListener implements View.OnFocusChangeListener {
    public final LoginActivity activity;

    public LoginFocusListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The clear control shows only while the account field has focus and isNotEmpty holds for its
        // text.
        LoginActivity.setClearVisible(activity, hasFocus && StringUtil.isNotEmpty(
                activity.accountEdit.getText(), false));
    }
}
