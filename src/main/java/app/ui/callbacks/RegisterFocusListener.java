package app.ui.callbacks;

import android.view.View;

import zuo.biao.library.util.StringUtil;

import cn.lorladex.cpcerect.activity.RegisterActivity;

public class RegisterFocusListener implements View.OnFocusChangeListener {
    public final RegisterActivity activity;

    public RegisterFocusListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The clear button shows only while the nickname field has focus and StringUtil.isNotEmpty passes
        // for its text. It hides on blur.
        RegisterActivity.setClearNicknameVisible(activity, hasFocus && StringUtil.isNotEmpty(activity.nicknameEdit.getText(), false));
    }
}
