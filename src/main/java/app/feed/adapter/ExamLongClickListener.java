/*
 * Long-press handler for exam rows, built on each bind with the adapter and the data index.
 */
package app.feed.adapter;

import android.view.View;

import cn.lorladex.cpcerect.model.WdxxRCKHListModel;

public class ExamLongClickListener implements View.OnLongClickListener {
    public final ExamAdapter2 adapter;
    public final int position;

    public ExamLongClickListener(ExamAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        WdxxRCKHListModel model = adapter.exams.get(position);
        // Returning false leaves the long press unconsumed by this listener.
        return false;
    }
}
