/*
 * Callback receiving a failure's status code, message and exception together.
 */
package app.listener;

public abstract interface ErrorListener {

    public abstract void onError(int statusCode, String message, Exception exception);

}
