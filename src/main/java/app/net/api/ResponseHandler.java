/*
 * Turns a raw request outcome into one call on a ResponseCallback. An exception or unparsable
 * reply becomes a fixed message chosen by exception type. A JSON reply with code 100 yields
 * onSuccess with its data field. Any other code yields onError with the reply's msg or a fallback
 * text. ApiRequests takes an instance as the handler for every list request, each one wrapping a
 * screen-specific callback.
 */
package app.net.api;

import android.accounts.NetworkErrorException;
import android.util.MalformedJsonException;

import app.listener.ErrorListener;
import app.net.callback.ResponseCallback;
import app.util.HttpHelper;

import com.bumptech.glide.load.HttpException;

import zuo.biao.library.util.StringUtil;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONObject;

// 统一处理
public class ResponseHandler implements ErrorListener, ResponseCallback {
    /**
     * Target for all results. When it is null it is replaced by this handler, after which results
     * reach the empty methods below and are dropped.
     */
    public ResponseCallback responseCallback2;

    public ResponseHandler(ResponseCallback responseCallback2) {
        this.responseCallback2 = responseCallback2;
    }

    @Override
    public void onSuccess(int requestCode, int code, String dataOrMessage) {
    }

    @Override
    public void onError(int requestCode, String message) {
    }

    /**
     * Receives the raw reply text and any exception. Example: {"code":100,"data":"x"} with e null
     * calls onSuccess(requestCode, 100, "x"); {"code":5} gives an empty msg, so onError gets the
     * fallback text followed by " [5]".
     */
    @Override
    public void onError(int requestCode, String message, Exception e) {
        int code = 0;
        String responseMsg = null, responseData = null;
        try {
            JSONObject sonObject = new JSONObject(message);
            // A missing code reads as -1, so a reply without one ends in the error branch with "
            // [-1]".
            code = sonObject.optInt("code", -1);
            responseData = sonObject.optString("data", "");
            responseMsg = sonObject.optString("msg", "");
        } catch (Exception je) {
            // the response could not be parsed as a JSON object
            if (e == null) e = je;
        }

        // without a callback, fall back to this handler
        if (responseCallback2 == null) {
            responseCallback2 = this;
        }

        // Request timeout, server abnormal, no network or data cannot be parsed into objects, etc
        if (e != null) {
            HttpHelper.dumpException(e,
                    HttpHelper.newBuilder("onHttpResponse  try { sonObject = new JSONObject(resultJson);... >> } catch (JSONException e1) {\n"),
                    "OnHttpResponseListenerImpl");

            // SocketTimeoutException is a subclass of InterruptedIOException, so it must be tested
            // before it to get its own message.
            if (e instanceof HttpException) {
                // no message is reported for this exception type
            } else if (e instanceof SocketTimeoutException) {
                responseCallback2.onError(requestCode, "\u8bf7\u6c42\u8d85\u65f6\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
            } else if (e instanceof UnknownHostException) {
                responseCallback2.onError(requestCode, "\u670d\u52a1\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
            } else if (e instanceof NetworkErrorException) {
                responseCallback2.onError(requestCode, "\u7f51\u7edc\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
            } else if (e instanceof MalformedJsonException) {
                responseCallback2.onError(requestCode, "\u6570\u636e\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
            } else if (e instanceof InterruptedIOException) {
                responseCallback2.onError(requestCode, "\u670d\u52a1\u5668\u8fde\u63a5\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
            } else if (e instanceof ConnectException) {
                responseCallback2.onError(requestCode, "\u670d\u52a1\u5668\u8fde\u63a5\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
            } else {
                // Any other type passes its own getMessage text, which may be null.
                responseCallback2.onError(requestCode, e.getMessage());
            }
            return;
        }

        // Reached only when parsing succeeded and no exception was given; 100 is the only success
        // code.
        switch (code) {
            case 100:
                // success
                responseCallback2.onSuccess(requestCode, code, responseData);
                break;
            default:
                String errorMessage = StringUtil.isNotEmpty(responseMsg, true) ? responseMsg :
                        "未知错误，请稍后重试" + " [" + code + "]";
                responseCallback2.onError(requestCode, errorMessage);
                break;
        }
    }
}
