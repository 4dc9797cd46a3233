package app.ui.callbacks;

import cn.lorladex.cpcerect.activity.ForgetPasswordActivity;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.net.callback.ResponseCallback;

/**
 * Handles the reply to a password-reset verification-code request by starting the resend
 * countdown.
 */
public class ForgetPasswordCodeCallback implements ResponseCallback {
    public final ForgetPasswordActivity activity;

    public ForgetPasswordCodeCallback(ForgetPasswordActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(int status, int infoCode, String info) {
        // The countdown length is read once here, so later changes to countdownSeconds do not
        // affect a countdown already running.
        final int s = activity.countdownSeconds;
        // 每秒发射一次，共 s + 1 次，在主线程上更新倒计时
        e.a.a.b.b_2 ticks = e.a.a.b.b_2.a(0L, 1L, TimeUnit.SECONDS).e(s + 1);
        e.a.a.b.e_2 scheduler = e.a.a.h.a_2.b;
        Objects.requireNonNull(scheduler, "scheduler is null");
        e.a.a.b.b_2 subscribed = new e.a.a.f.d.a.e_2<>(ticks, scheduler);
        e.a.a.b.e_2 mainScheduler = e.a.a.a.a.b_2.a;
        Objects.requireNonNull(mainScheduler, "scheduler == null");
        e.a.a.b.b_2 observed = subscribed.b(mainScheduler);
        // With s = 60, ticks 0..60 map to 60..0, so the label runs from 等待60秒 to 等待0秒.
        CountdownMapper mapper = new CountdownMapper(activity, s);
        CountdownObserver observer = new CountdownObserver(activity);
        CodeButtonDisabler disabler = new CodeButtonDisabler(activity);
        e.a.a.e.a_2 emptyAction = e.a.a.f.b.a_2.b;
        try {
            // The observer handles ticks, completion and errors, and the disabler turns
            // sendCodeText off.
            e.a.a.f.c.c_2 lifecycleObserver = new e.a.a.f.c.c_2<>(observer, disabler, emptyAction);
            try {
                observed.c(new e.a.a.f.d.a.c_2<>(lifecycleObserver, mapper));
            } catch (NullPointerException ex) {
                throw ex;
            } catch (Throwable ex) {
                d.c.a.a.i_2.k0(ex);
                d.c.a.a.i_2.V(ex);
                // Other throwables are rethrown wrapped in a NullPointerException with the
                // original as cause, while NPEs pass through unchanged.
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(ex);
                throw npe;
            }
        } catch (NullPointerException ex) {
            throw ex;
        } catch (Throwable ex) {
            d.c.a.a.i_2.k0(ex);
            d.c.a.a.i_2.V(ex);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(ex);
            throw npe;
        }

        // This runs only if subscribing did not throw; a throw above skips the message and z().
        activity.C(new j.a.a.a.b_2(activity, false, "验证码已发送，请稍后查看短信"));
        activity.z();
    }

    @Override
    public void onError(int status, String message) {
        // The button is re-enabled and relabelled so the user can request a code again.
        activity.sendCodeText.setEnabled(true);
        activity.sendCodeText.setText("获取验证码");
        activity.C(new j.a.a.a.b_2(activity, false, message));
        activity.z();
    }
}
