/*
 * Handles a long press on a WordContentAdapter row without acting on it: it only reads the row's
 * item, checks the callback and leaves the press unconsumed.
 */
package app.feed.adapter;

import android.view.View;

import app.ui.fragment.ZbjsCXZYCallback;

import cn.lorladex.cpcerect.model.ZbjsCXZYListModel;

import java.util.Objects;

/**
 * Long click action for item
 */
public class ContentLongClickListener implements View.OnLongClickListener {

    public final WordContentAdapter adapter;
    public final int position;

    public ContentLongClickListener(final WordContentAdapter holder, final int pPosition) {

        adapter = holder;
        position = pPosition;
    }

    @Override
    public boolean onLongClick(final View v) {

        WordContentAdapter.Callback callback = adapter.callback;
        ZbjsCXZYListModel zbjsCXZYListModel = adapter.items.get(position);

        // Throws unless callback is a non-null ZbjsCXZYCallback.
        Objects.requireNonNull((ZbjsCXZYCallback) callback);

        // Returning false reports the long press as not consumed. The item read above still throws
        // if the index is outside the list.
        return false;
    }
}
