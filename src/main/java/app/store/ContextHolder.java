package app.store;

import android.content.Context;

import zuo.biao.library.base.BaseApplication;

public class ContextHolder {
    public static ContextHolder instance = null;

    public static ContextHolder getInstance() {
        // Lazy creation from BaseApplication.b; the second check under the lock stops two threads
        // both constructing.
        if (instance == null) {
            synchronized (ContextHolder.class) {
                if (instance == null)
                    instance = new ContextHolder(BaseApplication.b);
            }
        }
        return instance;
    }

    public ContextHolder(Context context) {
        this.context = context;
    }

    public Context context;
}
