package app.ui.callbacks;

import cn.lorladex.cpcerect.activity.RegisterActivity;

import app.net.callback.ResponseCallback;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class RegisterSendCodeCallback implements ResponseCallback {
    public final RegisterActivity activity;

    public RegisterSendCodeCallback(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int requestCode, int responseCode, String response) {
        // Example: countdownSeconds 60 gives 61 ticks, elapsed 0..60, which the mapper turns into
        // 60..0 remaining.
        final int countdownSeconds = this.activity.countdownSeconds;
        // 每秒发射一次，共 countdownSeconds + 1 次
        e.a.a.b.b_2 ticks = e.a.a.b.b_2.a(0L, 1L, TimeUnit.SECONDS).e(countdownSeconds + 1);
        e.a.a.b.e_2 workScheduler = e.a.a.h.a_2.b;
        Objects.requireNonNull(workScheduler, "scheduler is null");
        e.a.a.b.b_2 subscribedTicks = new e.a.a.f.d.a.e_2<>(ticks, workScheduler);
        e.a.a.b.e_2 mainScheduler = e.a.a.a.a.b_2.a;
        Objects.requireNonNull(mainScheduler, "scheduler == null");
        e.a.a.b.b_2 observedTicks = subscribedTicks.b(mainScheduler);
        // The mapper wraps the observer, so each tick becomes remaining seconds before
        // SendCodeCountdownObserver sees it.
        RemainingSecondsMapper mapper = new RemainingSecondsMapper(this.activity, countdownSeconds);
        SendCodeCountdownObserver observer = new SendCodeCountdownObserver(this.activity);
        // Disables the send-code button as soon as subscription starts, before the first tick
        // arrives.
        RegisterCodeButtonDisabler onSubscribe = new RegisterCodeButtonDisabler(this.activity);
        e.a.a.e.a_2 onDispose = e.a.a.f.b.a_2.b;
        try {
            e.a.a.f.c.c_2 lifecycleObserver = new e.a.a.f.c.c_2<>(observer, onSubscribe, onDispose);
            try {
                // A NullPointerException is rethrown as is. Anything else is passed to k0 and V,
                // then rethrown wrapped in a NullPointerException, because under the Reactive
                // Streams rule subscribe may throw only that.
                observedTicks.c(new e.a.a.f.d.a.c_2<>(lifecycleObserver, mapper));
            } catch (NullPointerException ex) {
                throw ex;
            } catch (Throwable ex) {
                d.c.a.a.i_2.k0(ex);
                d.c.a.a.i_2.V(ex);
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
        // The notice and z() run right after subscribing, not when the countdown ends.
        activity.C(new j.a.a.a.b_2(activity, false, "验证码已发送，请稍后查看短信"));
        activity.z();
    }

    @Override
    public void onError(int requestCode, String error) {
        // Re-enables the button so another code can be requested after a failed send.
        activity.sendCodeText.setEnabled(true);
        activity.sendCodeText.setText("获取验证码");
        activity.C(new j.a.a.a.b_2(activity, false, error));
        activity.z();
    }
}
