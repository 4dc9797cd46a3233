/*
 * Connects a WebView's progress and title callbacks to WebActivity. Each progress value is copied
 * to the activity's progress bar. A received page title replaces the title text only while the
 * activity's changeTitle flag is set.
 */
package app.ui.callbacks;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import cn.lorladex.cpcerect.activity.WebActivity;
import zuo.biao.library.util.StringUtil;

public class WebViewChromeClient extends WebChromeClient {

    public final WebActivity activity;

    public WebViewChromeClient(WebActivity activity) {
        this.activity = activity;
    }

    /**
     * 监听进度
     */
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // newProgress is reported on a 0 to 100 scale.
        activity.progressBar.setProgress(newProgress);
    }

    /**
     * 在此处自定义标题
     */
    @Override
    public void onReceivedTitle(WebView view, final String title) {
        super.onReceivedTitle(view, title);
        // With changeTitle false, the title text keeps whatever it already shows.
        if(activity.changeTitle) {
            // The title is trimmed before display.
            activity.titleText.setText(StringUtil.getTrimedString(title));
        }
    }
}
