/*
 * Static one-line helpers shared by screens: string building for log text, a token header paired
 * with the HttpManager singleton, Glide request options and resource loads, text setting and
 * layout inflation. None keeps state between calls.
 */
package app.util;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import java.util.Map;

import app.store.HttpManager;
import cn.lorladex.cpcerect.model.UserInfo;

/**
 * Small statements that many screens share.
 */
public class HttpHelper {

    public static StringBuilder newBuilder(String s) {
        return new StringBuilder(s);
    }

    public static String concat(String a, String b) {
        // Plain concatenation, so a null argument appears as the text null.
        return a + b;
    }

    public static void dumpException(Exception e, StringBuilder sb, String tag) {
        // Appends the message to the caller's builder, which keeps it afterwards; a null message
        // adds the text null.
        Log.e(tag, sb.append(e.getMessage()).toString());
    }

    /** Puts the user's token under key and hands back the request manager. */
    public static HttpManager putHeader(UserInfo userInfo, Map<String, String> headers, String key) {
        // Writes into the caller's map, replacing any value already under key.
        headers.put(key, userInfo.getToken());
        return HttpManager.getInstance();
    }

    public static RequestOptions requestOptions(int placeholder, int error) {
        return new RequestOptions().placeholder(placeholder).error(error);
    }

    public static RequestOptions setTextWithOptions(TextView tv, String text, int placeholder, int error) {
        tv.setText(text);
        return requestOptions(placeholder, error);
    }

    public static RequestBuilder<Drawable> loadResource(int resourceId, RequestManager manager, RequestOptions options) {
        // Boxing the id selects Glide's resource-id load.
        return manager.load(Integer.valueOf(resourceId)).apply(options);
    }

    public static void appendAndSetText(StringBuilder sb, int n, TextView tv) {
        tv.setText(sb.append(n).toString());
    }

    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attach) {
        // parent only supplies the context; root and attach decide where the view ends up.
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attach);
    }
}
