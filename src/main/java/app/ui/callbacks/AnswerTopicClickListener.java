/*
 * Handles taps on a question that has already been answered. It shows a short toast telling the
 * user to press the next-question button to continue.
 */
package app.ui.callbacks;

import android.view.View;

import cn.lorladex.cpcerect.activity.AnswerTopicActivity;

public class AnswerTopicClickListener implements View.OnClickListener {
    public final AnswerTopicActivity activity;

    public AnswerTopicClickListener(AnswerTopicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showShortToast("这题您已经答过了，请点击下一题继续作答");
    }
}
