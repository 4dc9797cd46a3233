/*
 * Handles a long press on one exam row by looking up the record at the position captured at bind
 * time.
 */
package app.feed.adapter;

import android.view.View;

import app.ui.callbacks.MyExamTabListener;

import cn.lorladex.cpcerect.model.MyExamListModel;

import java.util.Objects;

public class ExamItemLongClickListener implements View.OnLongClickListener {
    public final ExamAdapter adapter;
    public final int position;

    public ExamItemLongClickListener(ExamAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        // 回调
        ExamAdapter.ExamListener listener = adapter.listener;
        int position = this.position;
        MyExamListModel item = adapter.items.get(position);
        // Any listener that is not a MyExamTabListener fails the cast, and a null one fails
        // requireNonNull.
        Objects.requireNonNull((MyExamTabListener) listener);
        // Returning false marks the long press as not consumed.
        return false;
    }
}
