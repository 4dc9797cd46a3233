/*
 * Handles a long press on one SszzAdapter row by looking up the record at the list index captured
 * at bind time.
 */
package app.feed.adapter;

import android.view.View;

import app.ui.fragment.FragmentListenerHolder;

import cn.lorladex.cpcerect.model.ZtxxSSZZListModel;

import java.util.Objects;

public class SszzItemLongClickListener implements View.OnLongClickListener {
    public final SszzAdapter adapter;
    public final int position;

    public SszzItemLongClickListener(SszzAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        // 回调
        SszzAdapter.SszzListener listener = adapter.listener;
        int position = this.position;
        ZtxxSSZZListModel item = adapter.items.get(position);
        // Any listener that is not a FragmentListenerHolder fails the cast, and a null one fails
        // requireNonNull.
        Objects.requireNonNull((FragmentListenerHolder) listener);
        // Returning false marks the long press as not consumed.
        return false;
    }
}
