/*
 * Clickable span for the privacy dialog's 《…》 text that starts WebActivity on the privacy policy
 * and user agreement page, using the owning dialog's context.
 */
package app.privacy;

import android.content.Context;
import android.text.style.ClickableSpan;
import android.view.View;

import cn.lorladex.cpcerect.activity.WebActivity;

public class PrivacyLinkSpan extends ClickableSpan {

    public final PrivacyDialog dialog;

    public PrivacyLinkSpan(PrivacyDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v){
        Context context = dialog.context;
        context.startActivity(
            WebActivity.createIntent(context,"隐私政策与用户协议","https://portal.example/resources/app.html",false)
        );
    }
}
