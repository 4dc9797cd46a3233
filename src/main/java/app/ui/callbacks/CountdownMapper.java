/*
 * Maps each tick count from an RxJava interval to the seconds left, counting down from a fixed
 * total.
 */
package app.ui.callbacks;

import cn.lorladex.cpcerect.activity.ForgetPasswordActivity;

import io.reactivex.functions.Function;

public class CountdownMapper implements Function<Long, Long> {
    public final int total;

    public CountdownMapper(ForgetPasswordActivity activity, int total) {
        this.total = total;
    }

    @Override
    public Long apply(Long tick) {
        // With total 60, tick 5 yields 55.
        return total - tick;
    }
}
