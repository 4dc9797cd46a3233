/*
 * Long-press handler for WordTitleAdapter rows, built with the adapter and the data index.
 */
package app.feed.adapter;

import android.view.View;

import cn.lorladex.cpcerect.model.WdxxSZTSListModel;

public class NoticeLongClickListener implements View.OnLongClickListener {
    public final WordTitleAdapter adapter;
    public final int position;

    public NoticeLongClickListener(WordTitleAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        WdxxSZTSListModel model = adapter.items.get(position);
        // Returning false leaves the long press unconsumed by this listener.
        return false;
    }
}
