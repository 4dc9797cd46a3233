/*
 * Opens the tapped exam in WebActivity, titled with the exam title and loading its lookUrl,
 * through the fragment held by the adapter's callback.
 */
package app.feed.adapter;

import android.view.View;

import app.ui.fragment.WdxxItemListener;

import cn.lorladex.cpcerect.activity.WebActivity;
import cn.lorladex.cpcerect.model.WdxxRCKHListModel;

import zuo.biao.library.base.BaseFragment;

public class ExamClickListener implements View.OnClickListener {
    public final ExamAdapter2 adapter;
    public final int position;

    public ExamClickListener(ExamAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ExamAdapter2.ExamCallback callback = adapter.callback;
        // The stored index is already shifted past any header, so it indexes exams directly.
        WdxxRCKHListModel model = adapter.exams.get(position);
        // The adapter's callback must be a WdxxItemListener, or this cast throws
        // ClassCastException.
        BaseFragment fragment = ((WdxxItemListener) callback).host;
        // Passes false as the last createIntent argument.
        fragment.toActivity(WebActivity.createIntent(fragment.context, model.getExamineTitle(), model.getLookUrl(), false));
    }
}
