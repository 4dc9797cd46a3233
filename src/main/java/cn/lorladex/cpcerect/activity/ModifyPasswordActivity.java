/*
 * Lets a signed-in user change the password. onClick checks that all three fields are filled and
 * that the new password matches its confirmation. It then posts the old and new values with the
 * stored token as the Authorization header, and hands the reply to ModifyPasswordCallback, which
 * receives this activity.
 */
package cn.lorladex.cpcerect.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import app.ui.callbacks.ModifyPasswordCallback;
import app.net.api.ResponseHandler;

import cn.lorladex.cpcerect.R;
import cn.lorladex.cpcerect.base.MyApplication;

import app.store.HttpManager;
import zuo.biao.library.util.StringUtil;

import java.util.HashMap;

import zuo.biao.library.base.BaseActivity;

/**
 * 修改密码
 */
public class ModifyPasswordActivity extends BaseActivity implements View.OnClickListener, View.OnLongClickListener{

    public ImageButton backButton;
    public EditText oldPasswordEdit;
    public EditText newPasswordEdit;
    public EditText confirmPasswordEdit;
    public Button submitButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_password);

        backButton = findViewById(R.id.backButton);
        TextView titleText = findViewById(R.id.titleText);
        oldPasswordEdit = findViewById(R.id.oldPasswordEdit);
        newPasswordEdit = findViewById(R.id.passwordEdit);
        confirmPasswordEdit = findViewById(R.id.confirmPasswordEdit);
        submitButton = findViewById(R.id.submitButton);

        backButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()){
            case R.id.backButton:
                finish();
                break;
            case R.id.submitButton:
                // All three values are trimmed before checking, so spaces-only input counts as
                // empty and surrounding spaces never reach the request.
                String oldPwd = oldPasswordEdit.getText().toString().trim();
                String newPwd = newPasswordEdit.getText().toString().trim();
                String newPwdC = confirmPasswordEdit.getText().toString().trim();

                if (StringUtil.isEmpty(oldPwd)){
                    showShortToast(R.string.please_enter_old_password);
                    return;
                }

                if (StringUtil.isEmpty(newPwd)){
                    showShortToast(R.string.please_enter_new_password);
                    return;
                }

                if (StringUtil.isEmpty(newPwdC)){
                    showShortToast(R.string.please_enter_new_password_again);
                    return;
                }

                // Compared after trimming, so "abc " and "abc" count as the same password.
                if (!newPwdC.equals(newPwd)){
                    showShortToast(R.string.wrong_password_needs_to_be_the_same_as_new_password);
                    return;
                }

                // Nothing in this class dismisses the dialog. The reply, and this activity, go to
                // ModifyPasswordCallback.
                showProgressDialog("正在提交请求，请稍后");

                ResponseHandler responseHandler = new ResponseHandler(new ModifyPasswordCallback(this));
                HashMap<String, Object> params = new HashMap<>();
                params.put("oldPwd", oldPwd);
                params.put("newPwd", newPwd);
                // renewPwd carries newPwd, which at this point equals the confirmation value.
                params.put("renewPwd", newPwd);
                HashMap<String, String> headers = new HashMap<>();
                // Uses the token that LoginActivity stored on success.
                // MyApplication.instance.userInfo must already be set, so this screen is usable
                // only after login.
                headers.put("Authorization", MyApplication.instance.userInfo.getToken());
                HttpManager.getInstance()
                        .requestWithHeaders(headers, params, "http://api.example/app/updatePwd", true, 105,responseHandler);
                break;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onLongClick(View v) {
        return false;
    }
}
