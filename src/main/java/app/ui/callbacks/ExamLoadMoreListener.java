package app.ui.callbacks;

import cn.lorladex.cpcerect.activity.MyExamActivity;

public class ExamLoadMoreListener implements d.h.a.b.c.e.e_2 {
    public final MyExamActivity activity;

    public ExamLoadMoreListener(MyExamActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void a(d.h.a.b.c.c.f_2 refreshLayout) {
        // Passes false to loadExams, where ExamRefreshListener passes true; the layout is
        // forwarded unchanged.
        MyExamActivity.loadExams(activity, false, refreshLayout);
    }
}
