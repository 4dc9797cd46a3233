/*
 * Receives one outcome per request, tagged with the caller's request code.
 */
package app.net.callback;

/**
 * 请求结果回调
 */
public interface ResponseCallback {
    void onSuccess(int requestCode, int code, String dataOrMessage);
    void onError(int requestCode, String message);
}
