/*
 * Resets a password by phone number and verification code. The phone field gets a focus listener
 * and a text watcher that receive this activity, and setDeletePhoneVisible lets them show or hide
 * the delete button. Tapping sendCodeText checks the phone number and requests a code (type 101).
 * Submit checks every field and posts the reset with request code 103. Both replies go through
 * ResponseHandler-wrapped callbacks that receive this activity. The timer Disposable is disposed
 * in onDestroy.
 */
package cn.lorladex.cpcerect.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import app.ui.callbacks.ForgetFocusListener;
import app.ui.callbacks.ForgetPasswordCodeCallback;
import app.ui.callbacks.ForgetPasswordResetCallback;
import app.ui.callbacks.ForgetTextWatcher;

import app.net.api.ApiRequests;
import app.net.api.ResponseHandler;

import io.reactivex.disposables.Disposable;

import cn.lorladex.cpcerect.R;

import app.store.HttpManager;
import zuo.biao.library.util.StringUtil;

import java.util.HashMap;

import zuo.biao.library.base.BaseActivity;

public class ForgetPasswordActivity extends BaseActivity implements View.OnClickListener, View.OnLongClickListener {

    public ImageButton backButton;
    public EditText phoneEdit,codeEdit,newPwdEdit,renewPwdEdit;
    public Button deletePhoneButton,submitButton;
    public TextView sendCodeText;
    /**
     * Any countdown subscription is held here so onDestroy can stop it.
     */
    public Disposable timer;
    public int countdownSeconds = 60;

    /**
     * Static so the listeners built around this activity can toggle the button. INVISIBLE keeps
     * the button's space in the layout, so the phone row does not shift.
     */
    public static void setDeletePhoneVisible(final ForgetPasswordActivity activity,final boolean visible){
        if(visible){
            activity.deletePhoneButton.setVisibility(View.VISIBLE);
        }else{
            activity.deletePhoneButton.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        backButton = findViewById(R.id.backButton);
        TextView titleTv = findViewById(2131296967);
        phoneEdit = findViewById(2131296471);
        // Bound to the deletePhone view; onClick handles that id
        // by clearing the phone field.
        deletePhoneButton = findViewById(R.id.deletePhone);
        codeEdit = findViewById(2131296477);
        sendCodeText = findViewById(R.id.sendCodeText);
        newPwdEdit = findViewById(2131296475);
        renewPwdEdit = findViewById(2131296472);
        submitButton = findViewById(R.id.submitButton);

        backButton.setOnClickListener(this);
        phoneEdit.setOnFocusChangeListener(new ForgetFocusListener(this));
        phoneEdit.addTextChangedListener(new ForgetTextWatcher(this));

        deletePhoneButton.setOnClickListener(this);
        sendCodeText.setOnClickListener(this);

        submitButton.setOnClickListener(this);
    }


    @Override
    public void onDestroy() {
        // The timer is disposed before super.onDestroy so it cannot keep running against a
        // destroyed activity; a null or already disposed timer is skipped.
        if(timer!=null && !timer.isDisposed()){
            timer.dispose();
        }
        timer = null;
        super.onDestroy();

    }

    @Override
    public boolean onLongClick(View v) {
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backButton:
                finish();
                break;
            case R.id.deletePhone:
                phoneEdit.setText("");
                break;
            case R.id.sendCodeText:
                String mobile = StringUtil.getTrimedString(phoneEdit);
                // An empty number and a malformed number get different messages, and no request is
                // sent in either case.
                if(StringUtil.isEmpty(mobile)){
                    showShortToast(R.string.hint_phone);
                }else if(!StringUtil.isPhone(mobile)){
                    showShortToast(R.string.phone_invalid);
                }else{
                    // The dialog is opened before the asynchronous call; closing it is left to the
                    // callback.
                    showProgressDialog("正在发送短信验证码，请稍后");
                    ApiRequests.sendPhoneVerificationCode(mobile,101,new ResponseHandler(new ForgetPasswordCodeCallback(this)));
                }
                break;
            case R.id.submitButton:
                String mobile1 = StringUtil.getTrimedString(phoneEdit);
                String code = StringUtil.getTrimedString(codeEdit);
                String newPassword = StringUtil.getTrimedString(newPwdEdit);
                String reNewPassword = StringUtil.getTrimedString(renewPwdEdit);
                // Checks run in this order and stop at the first failure, so only one message is
                // shown. Example: a valid phone, code "1234", new "abc" and repeat "abd" pass the
                // first five checks and end at the mismatch toast with no request.
                if(StringUtil.isEmpty(mobile1)){
                    showShortToast(R.string.forget_phone_empty);
                }else if(!StringUtil.isPhone(mobile1)){
                    showShortToast(R.string.forget_phone_invalid);
                }else if(StringUtil.isEmpty(code)){
                    showShortToast(R.string.forget_code_empty);
                }else if(StringUtil.isEmpty(newPassword)){
                    showShortToast(R.string.forget_new_pwd_empty);
                }else if(StringUtil.isEmpty(reNewPassword)){
                    showShortToast(R.string.forget_renew_pwd_empty);
                }else if(!reNewPassword.equals(newPassword)){
                    showShortToast(R.string.forget_pwd_mismatch);
                }else{
                    showProgressDialog("正在提交请求，请稍后");
                    ResponseHandler handler = new ResponseHandler(new ForgetPasswordResetCallback(this));
                    HashMap<String,Object> param = new HashMap<>();
                    param.put("phoneNum",mobile1);
                    // both passwords are equal at this point
                    param.put("newPwd",newPassword);
                    param.put("renewPwd",newPassword);
                    param.put("code",code);
                    // Request code 103 identifies this reply to the handler, alongside code 101
                    // used for sending the code.
                    HttpManager.getInstance().post(param,"https://api.service.example/app/forgetPwd",true,103,handler);
                }
                break;

        }
    }

}
