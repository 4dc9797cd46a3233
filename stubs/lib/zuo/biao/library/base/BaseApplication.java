// Stand-in for ZBLibrary's BaseApplication (not served by any registry): keeps the application instance.
package zuo.biao.library.base;

import android.app.Application;

public class BaseApplication extends Application {

	private static BaseApplication instance;

	public static BaseApplication getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
	}
}
