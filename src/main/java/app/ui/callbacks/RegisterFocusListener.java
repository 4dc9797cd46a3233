package app.ui.callbacks;

import android.view.View;

import cn.lorladex.cpcerect.activity.RegisterActivity;

public class RegisterFocusListener implements View.OnFocusChangeListener {
    public final RegisterActivity activity;

    public RegisterFocusListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The clear button shows only while the nickname field has focus and j.a.a.f.e_2.i passes
        // for its text. It hides on blur.
        RegisterActivity.setClearNicknameVisible(activity, hasFocus && j.a.a.f.e_2.i(activity.nicknameEdit.getText(), false));
    }
}
