/*
 * Turns an elapsed-tick count into seconds remaining by subtracting it from the countdown start
 * given at construction.
 */
package app.ui.callbacks;

import cn.lorladex.cpcerect.activity.RegisterActivity;

import io.reactivex.functions.Function;

public class RemainingSecondsMapper implements Function<Long, Long> {
    public final int countdownStart;

    public RemainingSecondsMapper(RegisterActivity activity, int countdownSeconds) {
        this.countdownStart = countdownSeconds;
    }

    @Override
    public Long apply(Long elapsed) {
        // With a start of 60, elapsed 0 gives 60, and elapsed 60 gives 0.
        return countdownStart - elapsed;
    }
}
