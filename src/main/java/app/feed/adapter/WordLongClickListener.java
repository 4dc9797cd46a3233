/*
 * Accepts a long press on a WordPraiseAdapter row without acting on it. It only reads the row's
 * item and checks that the callback is a non-null HomeItemClickListener.
 */
package app.feed.adapter;

import android.view.View;

import cn.lorladex.cpcerect.model.WdxxWJXXListModel;

import java.util.Objects;

import app.ui.fragment.HomeItemClickListener;

/**
 * Long click action for item
 */
public class WordLongClickListener implements View.OnLongClickListener {

    public final WordPraiseAdapter adapter;
    public final int position;

    public WordLongClickListener(final WordPraiseAdapter holder, final int pPosition) {

        adapter = holder;
        position = pPosition;
    }

    @Override
    public boolean onLongClick(final View v) {

        WordPraiseAdapter.Callback callback = adapter.callback;
        WdxxWJXXListModel wdxxWJXXListModel = adapter.items.get(position);

        Objects.requireNonNull((HomeItemClickListener) callback);

        // Returning false leaves the long press unconsumed. Reading the item above still throws
        // for an out-of-range index.
        return false;
    }
}
