/*
 * Accepts a long press on a ZbjsDJPPAdapter row without acting on it. It only reads the row's item
 * and checks that the listener is a non-null DetailHolderBinding.
 */
package app.feed.adapter;

import android.view.View;

import app.ui.fragment.DetailHolderBinding;

import cn.lorladex.cpcerect.model.ZbjsDJPPListModel;

import java.util.Objects;

public class DjppLongClickListener implements View.OnLongClickListener {

    public final ZbjsDJPPAdapter adapter;
    public final int position;

    public DjppLongClickListener(final ZbjsDJPPAdapter mAdapter, final int mPosition) {

        this.adapter = mAdapter;
        this.position = mPosition;
    }

    @Override
    public boolean onLongClick(final View v) {

        ZbjsDJPPAdapter.ItemClickListener itemClickListener = adapter.listener;
        ZbjsDJPPListModel data = adapter.items.get(position);

        Objects.requireNonNull((DetailHolderBinding) itemClickListener);

        // False leaves the long press unconsumed. An index outside the item list still throws on
        // the read above.
        return false;
    }
}
