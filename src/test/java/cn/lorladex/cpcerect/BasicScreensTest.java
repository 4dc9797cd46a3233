/*
 * Checks four self-contained screens and helpers that need no server. It covers the web page
 * wrapper's title, URL loading, redirect handling and exit buttons, and the About screen's single
 * privacy link. It also covers the account cancellation page and the city database that is copied
 * into the app's data folder before lookups. Each test builds its own activity through Robolectric
 * and inspects the views or started intents directly.
 */
package cn.lorladex.cpcerect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebResourceRequest;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import app.store.CityDatabase;
import cn.lorladex.cpcerect.activity.AboutActivity;
import cn.lorladex.cpcerect.activity.CancelAccountActivity;
import cn.lorladex.cpcerect.activity.WebActivity;

@RunWith(RobolectricTestRunner.class)
public class BasicScreensTest {

    @Test
    public void webPageShowsTitleLoadsUrlAndLeaves() {
        Intent intent = WebActivity.createIntent(RuntimeEnvironment.getApplication(), "标题", "portal.example/a.html", false);
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        assertEquals("标题", ((TextView) web.findViewById(R.id.titleTextView)).getText().toString());
        assertEquals("http://portal.example/a.html", shadowOf(web.webView).getLastLoadedUrl());
        // a server redirect goes on in place, not as a new load that Back would return to
        WebResourceRequest redirect = new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse("http://portal.example/b.html"); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return true; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
        // Returning false lets the WebView follow the redirect itself, so no new loadUrl is made
        // and the last loaded URL is still a.html.
        assertFalse(web.webViewClient.shouldOverrideUrlLoading(web.webView, redirect));
        assertEquals("http://portal.example/a.html", shadowOf(web.webView).getLastLoadedUrl());
        // The back button finishes the screen rather than stepping back in the WebView history.
        web.findViewById(R.id.backButton).performClick();
        assertTrue(web.isFinishing());

        // A fresh activity is needed because the first one is already finishing.
        web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        web.findViewById(R.id.closeButton).performClick();
        assertTrue(web.isFinishing());

        // A blank address makes the screen finish during create, before it ever becomes visible.
        intent = WebActivity.createIntent(RuntimeEnvironment.getApplication(), "标题", " ", false);
        assertTrue(Robolectric.buildActivity(WebActivity.class, intent).create().get().isFinishing());
    }

    @Test
    public void aboutLinksThePrivacyPage() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // The about text is a Spanned with clickable ranges, which is why the cast holds.
        Spanned text = (Spanned) about.aboutText.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(1, links.length);
        // Only the bracketed policy title is linked, not the surrounding sentence.
        assertEquals("《隐私政策与用户协议》", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        links[0].onClick(about.aboutText);
        Intent next = shadowOf(about).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://portal.example/resources/app.html", next.getStringExtra("INTENT_URL"));
        about.findViewById(R.id.btnClose).performClick();
        assertTrue(about.isFinishing());
    }

    @Test
    public void cancelAccountShowsItsTextAndGoesBack() {
        CancelAccountActivity screen = Robolectric.buildActivity(CancelAccountActivity.class).setup().get();
        assertEquals("注销帐号", ((TextView) screen.findViewById(R.id.tv_title_bar)).getText().toString());
        assertTrue(((TextView) screen.findViewById(R.id.tv_from)).getText().length() > 0);
        screen.findViewById(R.id.backButton).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void cityLookupCopiesTheDatabaseOnce() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        // The path is built the same way as the folder CityDatabase copies into, under /data plus
        // the data directory and the package name.
        File dir = new File("/data" + Environment.getDataDirectory().getAbsolutePath(), context.getPackageName());
        dir.mkdirs();
        // Deleting any earlier copy forces open2 to copy the database again, so the existence
        // check below proves the copy happened.
        new File(dir, "city.db").delete();
        CityDatabase db = CityDatabase.open2(context, context.getPackageName());
        assertTrue(new File(dir, "city.db").exists());
        // The province name is trimmed before the lookup, so the padded query still finds both
        // cities.
        assertEquals(Arrays.asList("广州市", "深圳市"), db.queryCities(" 广东省 "));
        // A blank province gives null, not an empty list.
        assertNull(db.queryCities("  "));
        // The database is closed before its file is deleted, and the folder is removed so later
        // runs start from nothing.
        db.database.close();
        new File(dir, "city.db").delete();
        dir.delete();
    }
}
