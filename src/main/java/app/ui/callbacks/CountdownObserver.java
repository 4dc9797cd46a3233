package app.ui.callbacks;

import cn.lorladex.cpcerect.activity.ForgetPasswordActivity;

public class CountdownObserver implements e.a.a.b.d_2 {
    public final ForgetPasswordActivity activity;

    public CountdownObserver(ForgetPasswordActivity activity) {
        this.activity = activity;
    }

    /**
     * a() and d() both restore the button, so completion and failure leave it usable.
     */
    @Override
    public void a() {
        activity.sendCodeText.setEnabled(true);
        activity.sendCodeText.setText("获取验证码");
    }

    @Override
    public void c(e.a.a.c.b_2 d) {
        activity.timer = d;
    }

    @Override
    public void d(Throwable e) {
        activity.sendCodeText.setEnabled(true);
        activity.sendCodeText.setText("获取验证码");
    }

    @Override
    public void f(Object t) {
        Long l = (Long) t;
        activity.sendCodeText.setEnabled(false);
        // Every tick keeps the button disabled and shows the remaining seconds, e.g. 等待5秒.
        activity.sendCodeText.setText("等待" + l + "秒");
    }
}
