/*
 * Sends HTTP requests through one OkHttp client and hands every outcome to an ErrorListener on the
 * main thread. Each public method builds a body or a query and passes the url through target, so a
 * system property can redirect it. It then calls send, which copies the headers, builds the client
 * with a CookieStore on first use and enqueues the call. Everyone who reaches the singleton shares
 * that client and its cookies.
 */
package app.store;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.util.Map;

import app.listener.ErrorListener;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import zuo.biao.library.base.BaseApplication;

public class HttpManager {
    /**
     * Assignable so it can be set back to null; the next getInstance then makes a new manager,
     * with a new client and cookie store.
     */
    public static HttpManager instance = null;

    public static HttpManager getInstance() {
        // Lazy creation from BaseApplication.getInstance(); the second check under the lock stops two threads
        // both constructing.
        if (instance == null) {
            synchronized (HttpManager.class) {
                if (instance == null)
                    instance = new HttpManager(BaseApplication.getInstance());
            }
        }
        return instance;
    }

    public HttpManager(Context context) {
        this.context = context;
    }

    public Context context;

    /**
     * Null until the first send builds it, then reused by every request on this instance.
     */
    private OkHttpClient client;

    /**
     * Bound to the main looper, so listener calls posted here run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /** POST without headers; the reply reaches listener.onError(requestCode, body, exception) on the main thread. */
    public void post(Map<String, Object> params, String url, boolean isJson, int requestCode, ErrorListener listener) {
        requestWithHeaders(null, params, url, isJson, requestCode, listener);
    }

    /** POST with headers: a JSON body when isJson, else a form. */
    public void requestWithHeaders(Map<String, String> headers, Map<String, Object> params, String url, boolean isJson,
                                   int requestCode, ErrorListener listener) {
        RequestBody body;
        if (isJson) {
            body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(params));
        } else {
            FormBody.Builder form = new FormBody.Builder();
            // Null params give an empty form; each value goes through String.valueOf, so a null
            // value is sent as the text null.
            if (params != null) for (Map.Entry<String, Object> entry : params.entrySet())
                form.add(entry.getKey(), String.valueOf(entry.getValue()));
            body = form.build();
        }
        send(new Request.Builder().url(target(url)).post(body), headers, requestCode, listener);
    }

    /** GET with the params in the query. */
    public void get(Map<String, String> headers, Map<String, Object> params, String url, int requestCode, ErrorListener listener) {
        HttpUrl.Builder query = HttpUrl.get(target(url)).newBuilder();
        // Parameters follow any query already in the url: ?a=1 with params {b=2} becomes ?a=1&b=2.
        if (params != null) for (Map.Entry<String, Object> entry : params.entrySet())
            query.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
        send(new Request.Builder().url(query.build()).get(), headers, requestCode, listener);
    }

    private void send(Request.Builder request, Map<String, String> headers, final int requestCode, final ErrorListener listener) {
        if (headers != null) for (Map.Entry<String, String> entry : headers.entrySet())
            request.header(entry.getKey(), String.valueOf(entry.getValue()));
        if (client == null) {
            client = new OkHttpClient.Builder().cookieJar(new CookieStore(this)).build();
        }
        client.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                handler.post(() -> listener.onError(requestCode, null, e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Every HTTP status arrives here, so an error page's body reaches the listener
                // like any reply, with a null exception; only a failed body read sets the
                // exception.
                String text = null;
                IOException error = null;
                try {
                    text = response.body().string();
                } catch (IOException e) {
                    error = e;
                }
                final String body = text;
                final IOException e = error;
                handler.post(() -> listener.onError(requestCode, body, e));
            }
        });
    }

    /** When the system property cpcerect.api is set, the url's scheme, host and port become that address's. */
    static String target(String url) {
        // No property, or only blank text, leaves the url unchanged. A property naming an http
        // server on port 8080 makes an https url keep its path and query but take http, that host
        // and port 8080.
        String api = System.getProperty("cpcerect.api");
        if (api == null || api.trim().isEmpty()) {
            return url;
        }
        HttpUrl server = HttpUrl.get(api.trim());
        return HttpUrl.get(url).newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build().toString();
    }
}
