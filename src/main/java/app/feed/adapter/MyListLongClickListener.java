/*
 * Long-press handler for list rows, built on each bind with the adapter and the data index.
 */
package app.feed.adapter;

import android.view.View;

import cn.lorladex.cpcerect.model.MyListModel;

public class MyListLongClickListener implements View.OnLongClickListener {
    public final MyListAdapter adapter;
    public final int position;

    public MyListLongClickListener(MyListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        MyListModel model = adapter.items.get(position);
        // Returning false leaves the long press unconsumed by this listener.
        return false;
    }
}
