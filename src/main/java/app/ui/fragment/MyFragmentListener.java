/*
 * MyListCallback that keeps its MineFragment, through which DialogResultListener reaches the
 * fragment and its activity.
 */
package app.ui.fragment;

import app.feed.adapter.MyListAdapter.MyListCallback;

public class MyFragmentListener implements MyListCallback {
    public final MineFragment owner;

    public MyFragmentListener(MineFragment owner) {
        this.owner = owner;
    }
}
