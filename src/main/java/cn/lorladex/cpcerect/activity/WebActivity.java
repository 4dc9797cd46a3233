/*
 * Hosts a WebView that shows the page given through createIntent, with a title bar and a progress
 * bar. onCreate reads the extras and closes at once, without animation, if the URL is empty.
 * Otherwise it wires the client objects, loads the URL and sets the WebView options. The shared
 * webViewClient keeps every link inside this WebView and shows the progress bar while a page
 * loads. When changeTitle is set, the title bar shows the URL during loading and the page title
 * afterwards. Lifecycle methods pass pause, resume and destroy on to the WebView, and Back walks
 * the page history before leaving the screen.
 */
package cn.lorladex.cpcerect.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.ui.callbacks.WebViewChromeClient;

import cn.lorladex.cpcerect.R;

import app.listener.StateListener;
import zuo.biao.library.util.StringUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import zuo.biao.library.base.BaseActivity;

public class WebActivity extends BaseActivity implements View.OnClickListener, StateListener {

	/**
	 * The extra keys must match those read in onCreate; passing false for changeTitle keeps the
	 * given title fixed.
	 */
	public static Intent createIntent(Context context, String title, String url, boolean changeTitle) {
		return new Intent(context, WebActivity.class).putExtra("INTENT_TITLE", title)
				.putExtra("INTENT_URL", url)
				.putExtra("INTENT_CHANGER_TITLE", changeTitle);
	}

	public WebView webView;

	public ProgressBar progressBar;
	public TextView titleText;

	public String url;
	public String title;
	public boolean changeTitle;

	public WebViewClient webViewClient = new WebViewClient() {
		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);

			// After loading, the bar switches from the URL set in onPageStarted to the page's own
			// title.
			if (changeTitle) {
				titleText.setText(StringUtil.getTrimedString(webView.getTitle()));
			}
			progressBar.setVisibility(View.GONE);
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Loading the URL here and returning true keeps navigation inside this WebView instead
			// of handing it to another app.
			view.loadUrl(url);
			return true;
		}

		@TargetApi(Build.VERSION_CODES.N)
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
			// A server redirect goes on in place, so Back does not land on it and get forwarded again.
			return !request.isRedirect() && shouldOverrideUrlLoading(view, request.getUrl().toString());
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);

			if (changeTitle) {
				titleText.setText(StringUtil.getTrimedString(webView.getUrl()));
			}
			progressBar.setVisibility(View.VISIBLE);
		}

		@TargetApi(Build.VERSION_CODES.LOLLIPOP)
		@Override
		public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
			super.onReceivedError(view, request, error);
			showShortToast("网页加载失败，请稍后重试");
		}

		@Override
		public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
			showShortToast("网页加载失败，请稍后重试");
		}
	};

	@Override
	public void onBackPressed() {
		if (webView.canGoBack()) {
			webView.goBack();
		} else {
			super.onBackPressed();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_web, this);

		url = StringUtil.getCorrectUrl(getIntent().getStringExtra("INTENT_URL"));
		title = getIntent().getStringExtra("INTENT_TITLE");
		changeTitle = getIntent().getBooleanExtra("INTENT_CHANGER_TITLE", false);
		// An empty URL closes the screen. Both animations are first set to the null animation, so
		// the close shows no transition.
		if (StringUtil.isNotEmpty(url, true) == false) {
			Log.e("WebActivity", "initData  StringUtil.isNotEmpty(url, true) == false >> finish(); return;");
			// 关闭时不播放切换动画
			exitAnim = R.anim.null_anim;
			enterAnim = R.anim.null_anim;
			finish();
			return;
		}

		progressBar = findViewById(R.id.webProgressBar);
		webView = findViewById(R.id.webView);
		ImageButton backButton = findViewById(R.id.backButton);
		titleText = findViewById(R.id.titleTextView);
		titleText.setText(StringUtil.getTrimedString(title));

		webView.requestFocus();
		webView.setWebChromeClient(new WebViewChromeClient(this));
		webView.loadUrl(url);
		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setAllowContentAccess(true);
		webSettings.setAllowFileAccess(true);
		webSettings.setDomStorageEnabled(true);
		webSettings.setUseWideViewPort(true);
		webSettings.setLoadWithOverviewMode(true);
		webSettings.setBuiltInZoomControls(true);
		webSettings.setDisplayZoomControls(false);
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		webSettings.setSupportZoom(false);
		// LOAD_NO_CACHE makes every load go to the network instead of the HTTP cache.
		webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		webView.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent));
		webView.setWebViewClient(webViewClient);
		// 通过反射关闭 file URL 的跨域访问
		try {
			// Looked up by reflection; a missing setter ends in NoSuchMethodException, which is
			// only printed, and the screen keeps working.
			Method setAllowUniversalAccessFromFileUrls = webView.getSettings().getClass().getMethod("setAllowUniversalAccessFromFileURLs", boolean.class);
			if (setAllowUniversalAccessFromFileUrls != null) {
				setAllowUniversalAccessFromFileUrls.invoke(webView.getSettings(), false);
			}
			Method setAllowFileAccessFromFileUrls = webView.getSettings().getClass().getMethod("setAllowFileAccessFromFileURLs", boolean.class);
			if (setAllowFileAccessFromFileUrls != null) {
				setAllowFileAccessFromFileUrls.invoke(webView.getSettings(), false);
			}
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onDestroy() {
		// The null check covers the case where onCreate finished before the WebView was looked up.
		// Nulling it afterwards drops the reference to the destroyed view.
		if (webView != null) {
			webView.destroy();
			webView = null;
		}
		super.onDestroy();
	}

	@Override
	public void onPause() {
		super.onPause();
		// Pauses the WebView's work along with the screen; onResume restarts it before the base
		// class resumes.
		webView.onPause();
	}

	public void onResume() {
		webView.onResume();
		super.onResume();
	}

	@Override
	public void onStateChanged(boolean isSelected) {
		// Selected moves forward in the page history when possible; unselected behaves like Back,
		// including leaving the screen when there is no history.
		if (isSelected) {
			if (webView.canGoForward()) {
				webView.goForward();
			}
		} else {
			onBackPressed();
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only successful results with request code 1 are handled: the returned RESULT_VALUE is
		// normalised and loaded in this WebView. A null data Intent is ignored.
		if (resultCode != Activity.RESULT_OK) {
			return;
		}
		switch (requestCode) {
			case 1:
				if (data != null) {
					String url = data.getStringExtra("RESULT_VALUE");
					webView.loadUrl(StringUtil.getCorrectUrl(url));
				}
				break;
		}
	}

	public void onClick(View v) {
		switch (v.getId()) {
			// Only closeButton is handled; any other id has no effect.
			case R.id.closeButton:
				finish();
				break;
		}
	}

}
