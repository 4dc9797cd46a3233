package app.ui.callbacks;

import cn.lorladex.cpcerect.activity.MyExamActivity;

public class ExamRefreshListener implements d.h.a.b.c.e.f_2 {
    public final MyExamActivity activity;

    public ExamRefreshListener(MyExamActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void a(d.h.a.b.c.c.f_2 refreshLayout) {
        // Passes true to loadExams, where ExamLoadMoreListener passes false; the layout is
        // forwarded unchanged.
        MyExamActivity.loadExams(activity, true, refreshLayout);
    }
}
