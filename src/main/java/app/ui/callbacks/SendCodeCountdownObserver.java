package app.ui.callbacks;

import cn.lorladex.cpcerect.activity.RegisterActivity;

public class SendCodeCountdownObserver implements e.a.a.b.d_2 {
    public final RegisterActivity activity;

    public SendCodeCountdownObserver(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        // Completion and error both restore the button, so it never stays disabled once ticks
        // stop.
        activity.sendCodeText.setEnabled(true);
        activity.sendCodeText.setText("获取验证码");
    }

    @Override
    public void c(e.a.a.c.b_2 d) {
        // Keeps the subscription handle on the activity.
        activity.pendingRequest = d;
    }

    @Override
    public void d(Throwable e) {
        activity.sendCodeText.setEnabled(true);
        activity.sendCodeText.setText("获取验证码");
    }

    @Override
    public void f(Object o) {
        Long remaining = (Long) o;
        activity.sendCodeText.setEnabled(false);
        activity.sendCodeText.setText("等待" + remaining + "秒");
    }
}
