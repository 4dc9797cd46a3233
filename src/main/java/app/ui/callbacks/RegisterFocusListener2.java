package app.ui.callbacks;

import android.view.View;

import zuo.biao.library.util.StringUtil;

import cn.lorladex.cpcerect.activity.RegisterActivity;

public class RegisterFocusListener2 implements View.OnFocusChangeListener {
    public final RegisterActivity activity;

    public RegisterFocusListener2(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The clear-phone control shows only while the phone field has focus and isNotEmpty(...) holds for
        // its text.
        RegisterActivity.setClearPhoneVisible(activity, hasFocus && StringUtil.isNotEmpty(
                activity.phoneEdit.getText(), false));
    }
}
