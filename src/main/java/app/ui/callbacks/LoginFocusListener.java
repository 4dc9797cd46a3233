package app.ui.callbacks;

import android.view.View;

import cn.lorladex.cpcerect.activity.LoginActivity;

public class LoginFocusListener implements View.OnFocusChangeListener {
    public final LoginActivity activity;

    public LoginFocusListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The clear control shows only while the account field has focus and i(...) holds for its
        // text.
        LoginActivity.setClearVisible(activity, hasFocus && j.a.a.f.e_2.i(
                activity.accountEdit.getText(), false));
    }
}
