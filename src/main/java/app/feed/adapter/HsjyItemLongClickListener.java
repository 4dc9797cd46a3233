/*
 * Handles a long press on one HsjyAdapter row by looking up the record at the list index captured
 * at bind time.
 */
package app.feed.adapter;

import android.view.View;

import app.ui.fragment.FragmentCallback;

import cn.lorladex.cpcerect.model.ZtxxHSJYListModel;

import java.util.Objects;

public class HsjyItemLongClickListener implements View.OnLongClickListener {
    public final HsjyAdapter adapter;
    public final int position;

    public HsjyItemLongClickListener(HsjyAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        // 回调
        HsjyAdapter.HsjyListener listener = adapter.listener;
        int position = this.position;
        ZtxxHSJYListModel item = adapter.items.get(position);
        // Any listener that is not a FragmentCallback fails the cast, and a null one fails
        // requireNonNull.
        Objects.requireNonNull((FragmentCallback) listener);
        // Returning false marks the long press as not consumed.
        return false;
    }
}
