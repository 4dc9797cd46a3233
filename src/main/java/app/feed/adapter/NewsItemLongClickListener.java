/*
 * Handles a long press on one NewsAdapter row by looking up the record at the list index captured
 * at bind time.
 */
package app.feed.adapter;

import android.view.View;

import app.ui.fragment.CallbackWrapper;

import cn.lorladex.cpcerect.model.NewsCenterListModel;

import java.util.Objects;

public class NewsItemLongClickListener implements View.OnLongClickListener {
    public final NewsAdapter adapter;
    public final int position;

    public NewsItemLongClickListener(NewsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        // 回调
        NewsAdapter.NewsListener listener = adapter.listener;
        int position = this.position;
        NewsCenterListModel item = adapter.items.get(position);
        // Any listener that is not a CallbackWrapper fails the cast, and a null one fails
        // requireNonNull.
        Objects.requireNonNull((CallbackWrapper) listener);
        // Returning false marks the long press as not consumed.
        return false;
    }
}
