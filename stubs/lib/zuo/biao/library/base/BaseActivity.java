// Stand-in for ZBLibrary's BaseActivity (not served by any registry): context, toasts, progress
// dialog, page start, and the title bar's return control, as the app's activities call them.
package zuo.biao.library.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.listener.StateListener;

public class BaseActivity extends FragmentActivity {

	public BaseActivity context;
	public FragmentManager fragmentManager;
	public int enterAnim;
	public int exitAnim;

	private ProgressDialog progressDialog;
	private StateListener stateListener;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		fragmentManager = getSupportFragmentManager();
	}

	/** The listener hears the title bar's return (false) and forward (true) controls. */
	public void setContentView(int layoutResID, StateListener listener) {
		setContentView(layoutResID);
		stateListener = listener;
	}

	public void onReturnClick(View v) {
		if (stateListener != null) {
			stateListener.onStateChanged(false);
		} else {
			finish();
		}
	}

	public void showShortToast(int stringResId) {
		showShortToast(getString(stringResId));
	}

	public void showShortToast(String string) {
		Toast.makeText(this, string, Toast.LENGTH_SHORT).show();
	}

	public void showProgressDialog(String message) {
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(this);
		}
		progressDialog.setMessage(message);
		progressDialog.show();
	}

	public void dismissProgressDialog() {
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}

	public void toActivity(Intent intent) {
		startActivity(intent);
	}

	@Override
	public void finish() {
		super.finish();
		if (enterAnim != 0 || exitAnim != 0) {
			overridePendingTransition(enterAnim, exitAnim);
		}
	}
}
