/*
 * Holds one lazily created wrapper around the private "CPCErectAPPData" SharedPreferences file,
 * shared across the process.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import cn.lorladex.cpcerect.base.MyApplication;

public class AppPrefs {

    public static volatile AppPrefs instance;

    public SharedPreferences preferences;

    public AppPrefs(Context context){
        preferences = context.getSharedPreferences("CPCErectAPPData", Context.MODE_PRIVATE);
    }

    /**
     * Double-checked locking: the volatile field lets later calls skip the lock, and the second
     * check stops two threads each building an instance. MyApplication.instance must already be
     * set.
     */
    public static AppPrefs getInstance(){
        if (instance == null){
            synchronized (AppPrefs.class){
                if (instance == null) {
                    instance = new AppPrefs(MyApplication.instance);
                }
            }
        }
        return instance;
    }

}
