/*
 * Implements ExamAdapter2.ExamCallback and only keeps a reference to its WdxxRCKHFragment host.
 */
package app.ui.fragment;

import app.feed.adapter.ExamAdapter2;

public class WdxxItemListener implements ExamAdapter2.ExamCallback {
    public final WdxxRCKHFragment host;

    public WdxxItemListener(WdxxRCKHFragment host) {
        this.host = host;
    }
}
