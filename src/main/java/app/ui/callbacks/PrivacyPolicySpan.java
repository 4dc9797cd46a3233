/*
 * A clickable text span for the login screen. When tapped, it opens the privacy policy and user
 * agreement page in WebActivity.
 */
package app.ui.callbacks;

import android.text.style.ClickableSpan;
import android.view.View;

import cn.lorladex.cpcerect.activity.LoginActivity;
import cn.lorladex.cpcerect.activity.WebActivity;

public class PrivacyPolicySpan extends ClickableSpan {
    public final LoginActivity activity;

    public PrivacyPolicySpan(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        // Title and address are fixed here, and the last argument goes to createIntent as false.
        activity.toActivity(WebActivity.createIntent(activity.context, "隐私政策与用户协议", "http://app.portal.example/resources/app.html", false));
    }
}
