/*
 * Keeps the context given to init in a static field; before init runs it is null.
 */
package common.util;

import android.content.Context;

/**
 * The start-up step that runs once the privacy policy is accepted, after the storage folders:
 * it keeps the application context for the app's local data.
 */
public class DataInitializer {

    public static Context context;

    public static void init(Context context) {
        DataInitializer.context = context;
    }
}
