/*
 * Callback told when a page switches between open and closed.
 */
package app.listener;

public abstract interface StateListener {

	//页面状态变化
	public abstract void onStateChanged(boolean isOpen);

}
