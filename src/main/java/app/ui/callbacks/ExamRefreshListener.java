/*
 * Forwards a pull-down refresh gesture to MyExamActivity.loadExams with the flag true, passing the
 * layout along.
 */
package app.ui.callbacks;

import cn.lorladex.cpcerect.activity.MyExamActivity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class ExamRefreshListener implements OnRefreshListener {
    public final MyExamActivity activity;

    public ExamRefreshListener(MyExamActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The load-more listener calls this same method with false instead.
        MyExamActivity.loadExams(activity, true, refreshLayout);
    }
}
