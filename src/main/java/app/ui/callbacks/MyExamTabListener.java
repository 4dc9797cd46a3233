/*
 * An ExamAdapter.ExamListener for MyExamActivity that adds no fields or methods of its own.
 */
package app.ui.callbacks;

import cn.lorladex.cpcerect.activity.MyExamActivity;

import app.feed.adapter.ExamAdapter;

public class MyExamTabListener implements ExamAdapter.ExamListener {
    public MyExamTabListener(MyExamActivity activity) {
    }
}
