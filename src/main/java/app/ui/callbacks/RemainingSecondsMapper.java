package app.ui.callbacks;

import cn.lorladex.cpcerect.activity.RegisterActivity;

public class RemainingSecondsMapper implements e.a.a.e.c_2 {
    public final int countdownStart;

    public RemainingSecondsMapper(RegisterActivity activity, int countdownSeconds) {
        this.countdownStart = countdownSeconds;
    }

    @Override
    public Object apply(Object o) {
        Long elapsed = (Long) o;
        // Elapsed 0 gives countdownStart and the last tick gives 0. For example, 60 - 15 = 45.
        return countdownStart - elapsed;
    }
}
