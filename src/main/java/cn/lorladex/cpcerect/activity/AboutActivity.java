/*
 * Shows the about screen. The first 《…》 stretch of the about_text resource becomes a blue link
 * handled by AboutPrivacySpan, and a close button finishes the activity.
 */
package cn.lorladex.cpcerect.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import app.ui.callbacks.AboutPrivacySpan;

import cn.lorladex.cpcerect.R;

import zuo.biao.library.util.StringUtil;

import zuo.biao.library.base.BaseActivity;

public class AboutActivity extends BaseActivity implements View.OnClickListener, View.OnLongClickListener{

	public static final int DEFAULT_VALUE = 0;
	
	public TextView aboutText;

	public ImageButton closeButton;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_about);

		closeButton = (ImageButton)findViewById(R.id.btnClose);

		TextView title = (TextView)findViewById(R.id.tvTitle);

		aboutText = (TextView)findViewById(R.id.tvAboutText);

		String text = this.getString(R.string.about_text);

		// The span covers 《 through 》 inclusive, so its end index is privacyEnd + 1. When the
		// resource has no such pair, or 》 comes first, the TextView keeps its layout text.
		if (StringUtil.isNotEmpty(text,true)){
			int privacyFirst = text.indexOf("《");
			int privacyEnd = text.indexOf("》");
			if (privacyFirst >= 0 && privacyEnd >= 0 && privacyEnd >= privacyFirst){
				SpannableStringBuilder stringBuilder = new SpannableStringBuilder();

				stringBuilder.append(text);

				stringBuilder.setSpan(new AboutPrivacySpan(this),privacyFirst,privacyEnd + 1,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

				aboutText.setText(stringBuilder);

				stringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#18a4e0")),privacyFirst,privacyEnd + 1,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

				// Needed so that taps on the span reach AboutPrivacySpan instead of being ignored.
				aboutText.setMovementMethod(LinkMovementMethod.getInstance());

				aboutText.setText(stringBuilder);
			}
		}

		closeButton.setOnClickListener(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
		int i = v.getId();
        // Only the close button is given this listener, so it is the only id handled.
        if (i == R.id.btnClose) {
            finish();
        }
	}

	@Override
	public boolean onLongClick(View v) {
		return false;
	}
}
