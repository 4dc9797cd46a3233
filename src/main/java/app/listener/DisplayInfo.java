/*
 * Interface supplying title, subtitle and content text for display.
 */
package app.listener;

/**获取各种展示所需信息，并转为String形式
 */
public abstract interface DisplayInfo {

	public abstract String getTitle();
	public abstract String getSubtitle();
	public abstract String getContent();

}
