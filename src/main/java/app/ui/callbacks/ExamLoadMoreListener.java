/*
 * Forwards a pull-up load-more gesture to MyExamActivity.loadExams with the flag false, passing
 * the layout along.
 */
package app.ui.callbacks;

import cn.lorladex.cpcerect.activity.MyExamActivity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public class ExamLoadMoreListener implements OnLoadMoreListener {
    public final MyExamActivity activity;

    public ExamLoadMoreListener(MyExamActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The refresh listener calls this same method with true instead.
        MyExamActivity.loadExams(activity, false, refreshLayout);
    }
}
