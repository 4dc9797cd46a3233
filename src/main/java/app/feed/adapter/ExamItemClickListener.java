/*
 * Handles a tap on one exam row by looking up the record at the position captured when the row was
 * bound.
 */
package app.feed.adapter;

import android.view.View;

import app.ui.callbacks.MyExamTabListener;

import cn.lorladex.cpcerect.model.MyExamListModel;

import java.util.Objects;

public class ExamItemClickListener implements View.OnClickListener {
    public final ExamAdapter adapter;
    public final int position;

    public ExamItemClickListener(ExamAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // 回调
        ExamAdapter.ExamListener listener = adapter.listener;
        int position = this.position;
        MyExamListModel item = adapter.items.get(position);
        // A listener of another type throws ClassCastException here; a null one passes the cast
        // and throws NullPointerException.
        Objects.requireNonNull((MyExamTabListener) listener);
    }
}
