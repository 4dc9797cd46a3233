/*
 * Makes a clickable text span on the registration screen. It opens the privacy policy and user
 * agreement page in WebActivity, using the register activity's context for the intent.
 */
package app.ui.callbacks;

import android.text.style.ClickableSpan;
import android.view.View;

import cn.lorladex.cpcerect.activity.RegisterActivity;
import cn.lorladex.cpcerect.activity.WebActivity;

public class RegisterPrivacySpan extends ClickableSpan {
    public final RegisterActivity activity;

    public RegisterPrivacySpan(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.toActivity(WebActivity.createIntent(activity.context, "隐私政策与用户协议", "http://portal.example/resources/app.html", false));
    }
}
