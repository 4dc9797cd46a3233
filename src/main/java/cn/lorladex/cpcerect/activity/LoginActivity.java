/*
 * Runs the sign-in screen. onCreate wires the views, reads the remember-account and auto-login
 * flags from AppPrefs, refills saved credentials, makes the bracketed part of the agreement text
 * tappable and, if auto-login is on, calls login() at once. onClick flips the showPassword, isSave
 * and isAgree flags and redraws their icons, or opens other screens. login() checks both inputs
 * and posts them. Its callback parses the token and user, stores them on MyApplication.instance,
 * then writes or clears the saved account, password and auto-login flag according to isSave before
 * opening MainActivity. A failed login clears those same preferences unless isSave is true.
 */
package cn.lorladex.cpcerect.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.callbacks.LoginFocusListener;
import app.ui.callbacks.LoginTextWatcher;
import app.ui.callbacks.PrivacyPolicySpan;

import app.net.callback.ResponseCallback;
import app.net.api.ResponseHandler;
import app.prefs.AppPrefs;

import cn.lorladex.cpcerect.R;
import cn.lorladex.cpcerect.base.MyApplication;
import cn.lorladex.cpcerect.model.UserInfo;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import app.store.HttpManager;

import java.util.HashMap;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.util.StringUtil;

/**登录界面 */
public class LoginActivity extends BaseActivity implements View.OnClickListener, View.OnLongClickListener {

	public static final int ZERO = 0;
	public EditText accountEdit;
	public TextView forgetPasswordText;
	public Button clearButton;
	public LinearLayout saveAccountLayout;
	public EditText passwordEdit;
	public Button loginButton;
	public TextView registerText;
	public ImageView showPasswordIcon;
	public ImageView saveAccountIcon;
	public ImageView agreeIcon;

	public TextView agreementText;

	/** 加载布局 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		accountEdit = findViewById(R.id.accountEdit);
		clearButton = findViewById(R.id.clearButton);
		passwordEdit = findViewById(R.id.passwordEdit);
		showPasswordIcon = findViewById(R.id.showPasswordIcon);
		saveAccountLayout = findViewById(R.id.saveAccountLayout);
		saveAccountIcon = findViewById(R.id.saveAccountIcon);
		TextView titleText = findViewById(R.id.loginTitleText);
		forgetPasswordText = findViewById(R.id.forgetPasswordText);
		agreeIcon = findViewById(R.id.agreeIcon);
		agreementText = findViewById(R.id.agreementText);
		loginButton = findViewById(R.id.loginButton);
		registerText = findViewById(R.id.registerText);
		//设置字体 统一样式
		passwordEdit.setTypeface(Typeface.SANS_SERIF);
		passwordEdit.setTransformationMethod(new PasswordTransformationMethod());
		//设置自动登录
		autoLogin = AppPrefs.getInstance().preferences.getBoolean("KEY_IS_AUTO_LOGIN", false);
		//获取记住密码内容
		isSave = AppPrefs.getInstance().preferences.getBoolean("KEY_IS_SAVE_ACCOUNT", false);
		// Both flags have been read by now. showPassword still holds its false default, so the
		// password starts masked and replaces the transformation set just above. setSaveAccount
		// also writes the loaded isSave back to KEY_IS_SAVE_ACCOUNT while it picks the icon.
		setPasswordVisible(showPassword);
		setSaveAccount(isSave);
		//同意隐私协议
		if (isAgree) {
			agreeIcon.setImageResource(R.drawable.ic_check_red);
		} else {
			agreeIcon.setImageResource(R.drawable.ic_uncheck_red);
		}
		//如果记住密码 展示账号密码
		String account = AppPrefs.getInstance().preferences.getString("KEY_SAVE_ACCOUNT", "");
		String password = AppPrefs.getInstance().preferences.getString("KEY_SAVE_PASSWORD", "");
		// The fields are refilled only when remember is on and StringUtil reports both stored
		// values non-empty. With the empty defaults, both edits stay blank.
		if (isSave) {
			if ((StringUtil.isNotEmpty(account, true)) && (StringUtil.isNotEmpty(password, true))) {
				accountEdit.setText(account);
				passwordEdit.setText(password);
			}
		}
		//设置隐私协议文本样式
		String agreementContent = getString(R.string.app_agree_content);
		if (StringUtil.isNotEmpty(agreementContent, true)) {
			// The tappable range runs from the first 《 to the first 》, both included, so indexEnd
			// + 1 is passed as the exclusive end. For example, with 《 at index 7 and 》 at 12, the
			// span covers 7 through 12. If either mark is missing, or 》 comes before 《, the
			// layout's own text is left in place.
			int indexStart = agreementContent.indexOf("《");
			int indexEnd = agreementContent.indexOf("》");
			if ((indexStart >= 0) && (indexEnd >= 0) && (indexEnd >= indexStart)) {
				SpannableStringBuilder ssb = new SpannableStringBuilder();
				ssb.append(agreementContent);
				ssb.setSpan(new PrivacyPolicySpan(this), indexStart, indexEnd + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				agreementText.setText(ssb);
				// The color span goes on the same builder and the text is set again so the view
				// shows both spans. LinkMovementMethod is what lets the PrivacyPolicySpan react to
				// taps.
				ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#C26161")), indexStart, indexEnd + 1,
						Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				agreementText.setMovementMethod(LinkMovementMethod.getInstance());
				agreementText.setText(ssb);
			}
		}
		// 设置监听事件
		accountEdit.setOnFocusChangeListener(new LoginFocusListener(this));
		accountEdit.addTextChangedListener(new LoginTextWatcher(this));
		clearButton.setOnClickListener(this);
		showPasswordIcon.setOnClickListener(this);
		saveAccountLayout.setOnClickListener(this);
		forgetPasswordText.setOnClickListener(this);
		agreeIcon.setOnClickListener(this);
		loginButton.setOnClickListener(this);
		registerText.setOnClickListener(this);
		//自动登录
		if (autoLogin) {
			// Auto-login calls login() directly, without the isAgree check that the login button
			// applies.
			login();
		}
	}

	/** 点击事件 */
	@Override
	public void onClick(View view) {
		Intent intent;
		// The toggle cases flip the field first and then pass the new value on, so the field and
		// its icon stay in step, and for isSave the stored preference does too.
		switch (view.getId()) {
			case R.id.clearButton:
				// 清空账号按钮
				accountEdit.setText("");
				break;
			case R.id.showPasswordIcon:
				// 显示密码按钮
				//设置显示密码按钮的图标
				this.showPassword = (!this.showPassword);
				setPasswordVisible(this.showPassword);
				break;
			case R.id.saveAccountLayout:
				// 记住密码
				this.isSave = (!this.isSave);
				setSaveAccount(this.isSave);
				break;
			case R.id.forgetPasswordText:
				// 忘记密码
				intent = new Intent(this.context, ForgetPasswordActivity.class);
				toActivity(intent);
				break;
			case R.id.agreeIcon:
				// 同意隐私协议点击事件
				this.isAgree = (!this.isAgree);
				if (isAgree) {
					agreeIcon.setImageResource(R.drawable.ic_check_red);
				} else {
					agreeIcon.setImageResource(R.drawable.ic_uncheck_red);
				}
				break;
			case R.id.loginButton:
				// 登录
				if (isAgree) {
					login();
				} else {
					showShortToast("请已确认阅读并勾选同意《隐私协议》和《用户协议》");
				}
				break;
			case R.id.registerText:
				// 注册
				intent = new Intent(this.context, RegisterActivity.class);
				toActivity(intent);
				break;
			default:
				break;
		}
	}

	/**
	 * Static so helper listeners can toggle the clear button. INVISIBLE, unlike GONE, keeps the
	 * button's space, so the account field does not shift.
	 */
	public static void setClearVisible(LoginActivity activity, boolean pVisible) {
		if (pVisible) {
			activity.clearButton.setVisibility(View.VISIBLE);
		} else {
			activity.clearButton.setVisibility(View.INVISIBLE);
		}
	}

	//展示密码按钮
	public final void setPasswordVisible(boolean pVisible) {
		if (pVisible) {
			showPasswordIcon.setImageResource(R.drawable.ic_show_password);
			//密码 显示原文 不显示密文
			passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
		} else {
			showPasswordIcon.setImageResource(R.drawable.ic_hide_password);
			//密码 显示密文
			passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
		}
	}

	//设置记住密码按钮
	public final void setSaveAccount(boolean is_save) {
		// The flag is written on every toggle, so KEY_IS_SAVE_ACCOUNT follows the checkbox even if
		// login never succeeds. The account and password themselves are written only after a
		// successful login.
		AppPrefs.getInstance().preferences.edit().putBoolean("KEY_IS_SAVE_ACCOUNT", is_save).apply();
		if (is_save) {
			saveAccountIcon.setImageResource(R.drawable.ic_circle_selected);
		} else {
			saveAccountIcon.setImageResource(R.drawable.ic_circle_unselected);
		}
	}

	//记住密码
	public boolean isSave = false;

	//自动登录
	public boolean autoLogin = false;

	//展示密码 默认不展示
	public boolean showPassword = false;

	//是否已同意《隐私协议》和《用户协议》
	public boolean isAgree = false;

	public final void login() {
		// Both values are trimmed before the empty checks and before sending, so spaces-only input
		// counts as empty and surrounding spaces are never posted. They are final so the callback
		// below can store them.
		final String account = this.accountEdit.getText().toString().trim();
		final String password = this.passwordEdit.getText().toString().trim();
		if (TextUtils.isEmpty(account)) {
			showShortToast(R.string.input_phone_num);
			return;
		}
		if (TextUtils.isEmpty(password)) {
			showShortToast(R.string.input_password);
			return;
		}
		//正在登录 提示
		showProgressDialog("正在登录，请稍后");
		// The callback reads isSave when the reply arrives, not when the request starts, so
		// toggling remember while the request is in flight changes what gets stored.
		ResponseHandler responseHandler = new ResponseHandler(
				new ResponseCallback() {
					@Override
					public void onSuccess(int statusCode, int requestCode, String body) {
						UserInfo responseInfo;
						try {

							JSONObject json = JSON.parseObject(body);
							String token = json.getString("access_token");
							String expiresIn = json.getString("expires_in");

							// A reply missing access_token or expires_in goes through onError,
							// which shows the message and dismisses the dialog. The early return
							// then skips the dismiss at the end of onSuccess.
							if (StringUtil.isEmpty(token, true) || StringUtil.isEmpty(expiresIn, true)) {
								onError(statusCode, "数据异常缺失，请稍后重试");
								return;
							}

							JSONObject user = json.getJSONObject("userInfo");

							//声明各个变量
							int userId ;
							String nickname ;
							String userName;
							int userSex;
							String phoneNum;
							String userPwd;
							int userStatus;
							String headUrl;

							//健壮性判断
							if (user==null){
								onError(statusCode, "数据异常缺失，请稍后重试");
								return;
							}


							// fastjson's getInteger returns a boxed Integer. Unboxing it into
							// these int locals throws when a key is absent, and that exception
							// lands in the catch below. The status is read from the key
							// userStatue.
							userId = user.getInteger("userId");
							nickname = user.getString("nickname");
							userName = user.getString("userName");
							userSex = user.getInteger("userSex");
							phoneNum = user.getString("phoneNum");
							userPwd = user.getString("userPwd");
							userStatus = user.getInteger("userStatue");
							headUrl = user.getString("headUrl");

							Integer boxedUserId = userId;
							if (StringUtil.isEmpty(boxedUserId == null ? "" : boxedUserId.toString(), true)) {
								onError(statusCode, "数据异常缺失，请稍后重试");
								return;
							}

							responseInfo = new UserInfo(
									userId,
									nickname,
									userName,
									userSex,
									phoneNum,
									userPwd,
									userStatus,
									headUrl
							);
							//赋值
							responseInfo.setToken(token);
							// Only the token is attached to the user. expires_in is checked for
							// presence but not kept.
							MyApplication.instance.userInfo = responseInfo;

							// 用户登录手机号
							if (isSave) {
								// With remember on, the trimmed credentials are saved and
								// auto-login is enabled, which is what the next onCreate reads.
								// Otherwise all three are cleared.
								AppPrefs.getInstance().preferences.edit().putString("KEY_SAVE_ACCOUNT", account).apply();
								AppPrefs.getInstance().preferences.edit().putString("KEY_SAVE_PASSWORD", password).apply();

								// 自动登录
								AppPrefs.getInstance().preferences.edit().putBoolean("KEY_IS_AUTO_LOGIN", true).apply();
							} else {
								AppPrefs.getInstance().preferences.edit().putString("KEY_SAVE_ACCOUNT", "").apply();
								AppPrefs.getInstance().preferences.edit().putString("KEY_SAVE_PASSWORD", "").apply();

								//取消自动登录
								AppPrefs.getInstance().preferences.edit().putBoolean("KEY_IS_AUTO_LOGIN", false).apply();
							}

							showShortToast("登录成功！欢迎使用！");
							//跳转首页
							toActivity(new Intent(context, MainActivity.class));

							// Finishing removes the login screen, so pressing back in MainActivity
							// does not return here.
							finish();

						} catch (Exception e) {
							Log.e("LoginActivity", "onHttpResponse  try { user = Json.parseObject(... >>"
									+ " } catch (JSONException e1) {"
									+ "\n" + e.getMessage());

							// Any parse or unboxing failure is reported to the user as a generic
							// format error.
							onError(statusCode, "数据格式异常，请稍后重试");
						}

						// Reached after success and after the catch. The early returns above skip
						// it because onError has already dismissed the dialog.
						dismissProgressDialog();
					}

					@Override
					public void onError(int statusCode, String msgJson) {

						// Stored values are cleared only when remember is off. With remember on,
						// the credentials and auto-login flag stay as they were, so an auto-login
						// that fails will be tried again on the next launch.
						if (!isSave) {
							AppPrefs.getInstance().preferences.edit().putString("KEY_SAVE_ACCOUNT", "").apply();
							AppPrefs.getInstance().preferences.edit().putString("KEY_SAVE_PASSWORD", "").apply();

							//取消自动登录
							AppPrefs.getInstance().preferences.edit().putBoolean("KEY_IS_AUTO_LOGIN", false).apply();
						}
						showShortToast(msgJson);
						dismissProgressDialog();
					}
				}
		);
		HashMap<String, Object> params = new HashMap<>();
		// The account field is posted as the phone number, matching the input_phone_num prompt
		// shown when it is empty.
		params.put("phoneNum", account);
		params.put("userPwd", password);
		//请求
		HttpManager.getInstance().post(params, "http://api.example/app/login", true, 100, responseHandler);
	}

	//长按事件
	@Override
	public boolean onLongClick(View v) {
		// Returning false leaves long presses to default handling.
		return false;
	}
}
