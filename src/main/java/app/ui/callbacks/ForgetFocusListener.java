package app.ui.callbacks;

import android.view.View;

import zuo.biao.library.util.StringUtil;

import cn.lorladex.cpcerect.activity.ForgetPasswordActivity;

public class ForgetFocusListener implements View.OnFocusChangeListener {
    public final ForgetPasswordActivity activity;

    public ForgetFocusListener(ForgetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The clear-phone control shows only while the phone field has focus and StringUtil.isNotEmpty passes for
        // its text. It hides on blur.
        ForgetPasswordActivity.setDeletePhoneVisible(activity, hasFocus && StringUtil.isNotEmpty(activity.phoneEdit.getText(), false));
    }
}
