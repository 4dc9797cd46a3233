/*
 * Shows a consent dialog with a title, body text and agree/decline buttons, then reports the
 * choice and the caller's position through PrivacyCallback and closes. The constructor only stores
 * values; views are looked up and filled in onCreate, so showDisagree must be changed before the
 * dialog is first shown to take effect. In the body, the text from the first 《 to the first 》
 * becomes a coloured link handled by PrivacyLinkSpan, which reads this dialog's context to start a
 * screen.
 */
package app.privacy;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.lorladex.cpcerect.R;
import cn.lorladex.cpcerect.activity.LaunchActivity;

import zuo.biao.library.util.StringUtil;

public class PrivacyDialog extends Dialog implements View.OnClickListener {

    public interface PrivacyCallback{
        void onPrivacyResult(int position, boolean isOk);
    }

    public Context context;

    /**
     * When false, onCreate hides the decline button and never registers it, so only agree can
     * produce a callback.
     */
    public boolean showDisagree = true;
    
    public String title;
    public String content;
    public String agreeText;
    public String disagreeText;

    /**
     * The dialog never reads it; it is handed back unchanged in every callback so one listener can
     * tell several dialogs apart.
     */
    public int position;

    public TextView titleView;
    public TextView contentView;

    public Button agreeButton;
    public Button disagreeButton;

    public PrivacyCallback listener;

    public PrivacyDialog(Context context,String title,String content,String agreeText,String disagreeText,int position,PrivacyCallback listener){
        super(context, R.style.CustomDialog);

        this.context = context;

        this.title = title;
        this.content = content;
        this.agreeText = agreeText;
        this.disagreeText = disagreeText;
        this.position = position;

        this.listener = listener;
    }


    @Override
    public void onClick(View view) {
        // The listener hears agree (true) or decline (false) with the dialog's position.
        if (view.getId() == R.id.privacy_ok){
            listener.onPrivacyResult(position,true);
        }else if (view.getId() == R.id.privacy_cancel){
            listener.onPrivacyResult(position,false);
        }
        // Runs after either button, so the dialog closes after every reported choice; listener
        // must not be null when a button is tapped.
        this.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_common_privacy);

        // Touching outside cancels the dialog, which closes it without going through onClick, so
        // the callback is not called in that case.
        setCanceledOnTouchOutside(true);

        titleView = (TextView)findViewById(R.id.privacy_title);
        contentView = (TextView)findViewById(R.id.privacy_content);
        agreeButton = (Button)findViewById(R.id.privacy_ok);
        disagreeButton = (Button)findViewById(R.id.privacy_cancel);

        titleView.setVisibility(StringUtil.isNotEmpty(title,true) ? View.VISIBLE : View.GONE);
        titleView.setText(new StringBuilder().append("").append(StringUtil.getCurrentString()).toString());

        // With an empty or blank agreeText, the button keeps the text from the layout; the decline
        // button below follows the same rule.
        if (StringUtil.isNotEmpty(agreeText,true)){
            agreeButton.setText(StringUtil.getCurrentString());
        }
        agreeButton.setOnClickListener(this);

        if (showDisagree){
            if (StringUtil.isNotEmpty(disagreeText,true)){
                disagreeButton.setText(StringUtil.getCurrentString());
            }
            disagreeButton.setOnClickListener(this);
        }else{
            disagreeButton.setVisibility(View.GONE);
        }

        String privacyContent = StringUtil.getTrimedString(content);

        if (StringUtil.isNotEmpty(privacyContent,true)){
            int privacyFirst = privacyContent.indexOf("《");
            int privacyEnd = privacyContent.indexOf("》");
            // The span runs from 《 through 》 inclusive, hence privacyEnd + 1 as the exclusive end:
            // for "请阅读《隐私政策》", privacyFirst is 3 and privacyEnd 8, giving [3, 9). Without such a
            // pair, or with 》 before 《, the content is never set and the view keeps its layout
            // text.
            if (privacyFirst >= 0 && privacyEnd >= 0 && privacyEnd >= privacyFirst){
                SpannableStringBuilder stringBuilder = new SpannableStringBuilder();

                stringBuilder.append(privacyContent);

                stringBuilder.setSpan(new PrivacyLinkSpan(this),privacyFirst,privacyEnd + 1,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                contentView.setText(stringBuilder);

                stringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#C26161")),privacyFirst,privacyEnd + 1,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                // LinkMovementMethod makes the TextView pass taps to the ClickableSpan; without it
                // the bracketed text would only show its colour.
                contentView.setMovementMethod(LinkMovementMethod.getInstance());

                contentView.setText(stringBuilder);
            }
        }
    }
}
