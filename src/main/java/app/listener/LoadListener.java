/*
 * Callback to toggle a loading indicator and request a retry.
 */
package app.listener;

public abstract interface LoadListener {

    public abstract void setLoading(boolean isLoading);

    public abstract void onRetry();

}
