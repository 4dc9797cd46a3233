package app.ui.callbacks;

import cn.lorladex.cpcerect.activity.ForgetPasswordActivity;

public class CountdownMapper implements e.a.a.e.c_2 {
    public final int total;

    public CountdownMapper(ForgetPasswordActivity activity, int total) {
        this.total = total;
    }

    @Override
    public Object apply(Object aLong) {
        Long l = (Long) aLong;
        // Maps a tick index to seconds left: with total 60, tick 0 gives 60 and tick 60 gives 0.
        return total - l;
    }
}
