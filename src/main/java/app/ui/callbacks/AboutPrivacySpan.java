/*
 * Makes a clickable text span that opens the privacy policy and user agreement page in
 * WebActivity. The activity starts the page and supplies the context for the intent.
 */
package app.ui.callbacks;

import android.text.style.ClickableSpan;
import android.view.View;

import cn.lorladex.cpcerect.activity.AboutActivity;
import cn.lorladex.cpcerect.activity.WebActivity;

public class AboutPrivacySpan extends ClickableSpan {
    public final AboutActivity activity;

    public AboutPrivacySpan(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.toActivity(WebActivity.createIntent(activity.context, "隐私政策与用户协议", "http://portal.example/resources/app.html", false));
    }
}
