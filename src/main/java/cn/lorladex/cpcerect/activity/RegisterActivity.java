/*
 * Collects a phone number, SMS code, password twice, nickname and sex, checks them on the device,
 * and submits them as a registration request. onCreate binds the views and turns the bracketed
 * part of the privacy notice into a coloured clickable span. It also hands focus and text changes
 * of the phone and nickname fields to listener objects built around this activity. onClick routes
 * every tap: the send-code and register branches validate input first, and only then show a
 * progress dialog and start a request whose reply goes to a callback object given this activity.
 * The chosen sex lives in userSex and is mirrored in the two check images by updateSexImages.
 */
package cn.lorladex.cpcerect.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.callbacks.NicknameTextWatcher;
import app.ui.callbacks.PhoneTextWatcher;
import app.ui.callbacks.RegisterFocusListener;
import app.ui.callbacks.RegisterFocusListener2;
import app.ui.callbacks.RegisterPrivacySpan;
import app.ui.callbacks.RegisterResultCallback;
import app.ui.callbacks.RegisterSendCodeCallback;
import app.net.api.ApiRequests;
import app.net.api.ResponseHandler;

import cn.lorladex.cpcerect.R;

import app.store.HttpManager;
import zuo.biao.library.util.StringUtil;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import zuo.biao.library.base.BaseActivity;

/**
 * 注册
 */
public class RegisterActivity extends BaseActivity implements View.OnClickListener, View.OnLongClickListener {

	public static final int REQUEST_CODE = 0;

	public ImageButton backButton;
	public EditText phoneEdit;
	public Button clearPhoneButton, clearNicknameButton;
	public EditText codeEdit,passwordEdit,confirmPasswordEdit,nicknameEdit;
	public TextView privacyText,sendCodeText;
	public LinearLayout maleLayout, femaleLayout;
	public ImageView maleImage, femaleImage;
	public Button registerButton;

	/**
	 * Countdown subscription; onDestroy disposes it if it is still live, so it does not outlast
	 * the screen.
	 */
	public Disposable timer;
	public int countdownSeconds = 60;

	/**
	 * Selected sex: 1 checks the male option and any other value checks the female one (see
	 * updateSexImages). It defaults to 1 and is sent as userSex in the register request.
	 */
	public int userSex = 1;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register);

		backButton = (ImageButton) findViewById(R.id.backButton);
		TextView titleView = (TextView) findViewById(R.id.titleTextView);
		phoneEdit = (EditText) findViewById(R.id.phoneEdit);
		clearPhoneButton = (Button) findViewById(R.id.clearPhoneButton);
		codeEdit = (EditText) findViewById(R.id.codeEdit);
		sendCodeText = (TextView)findViewById(R.id.sendCodeButton);
		passwordEdit = (EditText) findViewById(R.id.passwordEdit);
		confirmPasswordEdit = (EditText) findViewById(R.id.confirmPasswordEdit);
		nicknameEdit = (EditText) findViewById(R.id.nicknameEdit);
		clearNicknameButton = (Button) findViewById(R.id.clearNicknameButton);
		maleLayout = (LinearLayout) findViewById(R.id.maleLayout);
		maleImage = (ImageView) findViewById(R.id.maleImage);
		femaleLayout = (LinearLayout) findViewById(R.id.femaleLayout);
		femaleImage = (ImageView) findViewById(R.id.femaleImage);
		registerButton = (Button) findViewById(R.id.registerButton);
		privacyText = (TextView)findViewById(R.id.privacyText);

		// Draws the check marks to match the default userSex before any tap happens.
		updateSexImages(userSex);

		//加个监听
		String privacyContent = getString(R.string.app_privacy_notice);
		if (StringUtil.isNotEmpty(privacyContent, true)) {
			int startIndex = privacyContent.indexOf("《");
			int endIndex = privacyContent.indexOf("》");
			// Only the stretch from the first 《 through the first 》 becomes a link. If either mark
			// is missing, or 》 comes before 《, the builder is never set on the view.
			if (startIndex >= 0 && endIndex >= 0 && endIndex >= startIndex) {
				// Span ends are exclusive, so adding 1 includes the closing 》. For example, with 《
				// at 5 and 》 at 12 the span covers indices 5 to 12.
				int index = endIndex + 1;
				SpannableStringBuilder builder = new SpannableStringBuilder();
				builder.append(privacyContent);
				builder.setSpan(new RegisterPrivacySpan(RegisterActivity.this), startIndex, index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				privacyText.setText(builder);
				builder.setSpan(new ForegroundColorSpan(Color.parseColor("#18a4e0")), startIndex, index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				// LinkMovementMethod is what delivers taps to the clickable RegisterPrivacySpan;
				// without it the span would be drawn but would not respond.
				privacyText.setMovementMethod(LinkMovementMethod.getInstance());
				privacyText.setText(builder);
			}
		}

		backButton.setOnClickListener(this);
		phoneEdit.setOnFocusChangeListener(new RegisterFocusListener2(this));
		phoneEdit.addTextChangedListener(new PhoneTextWatcher(this));
		nicknameEdit.setOnFocusChangeListener(new RegisterFocusListener(this));
		nicknameEdit.addTextChangedListener(new NicknameTextWatcher(this));

		clearPhoneButton.setOnClickListener(this);
		sendCodeText.setOnClickListener(this);
		clearNicknameButton.setOnClickListener(this);
		maleLayout.setOnClickListener(this);
		femaleLayout.setOnClickListener(this);
		registerButton.setOnClickListener(this);

	}

	/**
	 * Static and taking the activity, so listener classes outside this activity can toggle the
	 * button. INVISIBLE rather than GONE keeps the button's space, so the input row does not shift
	 * when it hides.
	 */
	public static void setClearPhoneVisible(RegisterActivity activity, boolean availble) {
		if (availble) {
			activity.clearPhoneButton.setVisibility(View.VISIBLE);
		} else {
			activity.clearPhoneButton.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Same pattern for the clear button of the nickname field.
	 */
	public static void setClearNicknameVisible(RegisterActivity activity, boolean availble) {
		if (availble) {
			activity.clearNicknameButton.setVisibility(View.VISIBLE);
		} else {
			activity.clearNicknameButton.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Any value other than 1 checks the female image; this class only ever passes 1 or 2.
	 */
	public final void updateSexImages(int sex) {
		if (sex == 1) {
			maleImage.setImageResource(R.drawable.ic_checked);
			femaleImage.setImageResource(R.drawable.ic_unchecked);
		} else {
			maleImage.setImageResource(R.drawable.ic_unchecked);
			femaleImage.setImageResource(R.drawable.ic_checked);
		}
	}

	public boolean onLongClick(View v) {
		switch (v.getId()) {
		default:
			break;
		}
		return false;
	}

	/**
	 * 注册按钮 注册 需调发送短信验证码接口
	*/
	public void onClick(View v) {
		// A validation failure shows one toast and sends nothing; the progress dialog appears only
		// once a request is actually started.
		switch (v.getId()) {
		case R.id.backButton:
			finish();
			break;
		case R.id.clearNicknameButton:
			nicknameEdit.setText("");
			break;
		case R.id.clearPhoneButton:
			phoneEdit.setText("");
			break;
		case R.id.maleLayout:
			userSex = 1;
			updateSexImages(userSex);
			break;
		case R.id.femaleLayout:
			userSex = 2;
			updateSexImages(userSex);
			break;
		//发送短信验证码
		case R.id.sendCodeButton:
			// The trimmed text is used, so a number typed with surrounding spaces is validated and
			// sent without them.
			String phone = StringUtil.getTrimedString(phoneEdit);
			if (StringUtil.isEmpty(phone)) {
				showShortToast(R.string.hint_phone);
			} else if (!StringUtil.isPhone(phone)) {
				showShortToast(R.string.phone_invalid);
			} else {
				//进行验证码发送
				showProgressDialog("正在发送短信验证码，请稍后");
				// The reply goes through ResponseHandler to RegisterSendCodeCallback, which is
				// given this activity.
				ApiRequests.sendPhoneVerificationCode(phone, 101,
						new ResponseHandler(new RegisterSendCodeCallback(this)));
			}
			break;
		//发送注册请求
		case R.id.registerButton:
			String phone2 = StringUtil.getTrimedString(phoneEdit);
			String code = StringUtil.getTrimedString(codeEdit);
			String password = StringUtil.getTrimedString(passwordEdit);
			String confirmPassword = StringUtil.getTrimedString(confirmPasswordEdit);
			String nickname = StringUtil.getTrimedString(nicknameEdit);
			// The checks run in a fixed order and stop at the first failure. For example, an empty
			// code together with mismatched passwords reports only the missing code. The passwords
			// are compared last, once every field is known to be non-empty.
			if (StringUtil.isEmpty(phone2)) {
				showShortToast(R.string.hint_phone);
			} else if (!StringUtil.isPhone(phone2)) {
				showShortToast(R.string.phone_invalid);
            } else if (StringUtil.isEmpty(code)) {
                showShortToast( R.string.hint_code);
            } else if (StringUtil.isEmpty(password)) {
                showShortToast( R.string.hint_password);
            } else if (StringUtil.isEmpty(confirmPassword)) {
                showShortToast( R.string.hint_password2);
            } else if (StringUtil.isEmpty(nickname)) {
				showShortToast( R.string.hint_nick_name);
            }else if (!confirmPassword.equals(password)) {
                showShortToast(R.string.password2_error);
            } else {
				showProgressDialog("正在提交注册，请稍后");
				ResponseHandler handler = new ResponseHandler(new RegisterResultCallback(this));
                // 发起注册请求
                HashMap<String, Object> params = new HashMap<>();
                params.put("phoneNum", phone2);
                params.put("userPwd", password);
                params.put("nickname", nickname);
                // userSex goes into the map as an Integer, 1 or 2, not as text.
                params.put("userSex", userSex);
                params.put("code", code);
                // Posted through the shared HttpManager; the reply reaches RegisterResultCallback
                // through the handler built above.
                HttpManager.getInstance().post(params, "https://app.service.example/app/register", true , 102, handler);
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void onDestroy() {
		// Only a live subscription is disposed; the field is then nulled so a later check finds
		// nothing to cancel.
		if (timer != null && !timer.isDisposed()) {
			timer.dispose();
		}
		timer = null;
		super.onDestroy();
	}
}
