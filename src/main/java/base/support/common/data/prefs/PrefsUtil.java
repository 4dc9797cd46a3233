/*
 * Single string values kept in AppPrefs's shared preferences under the caller's key.
 */
package base.support.common.data.prefs;

import app.prefs.AppPrefs;

/**
 * Reads and writes single text values in the app's preferences.
 */
public class PrefsUtil {

    /** The stored value, or "" when there is none. */
    public static String get(String key) {
        return AppPrefs.getInstance().preferences.getString(key, "");
    }

    public static void put(String key, String value) {
        // apply writes to disk in the background, but a get right after already sees the new
        // value.
        AppPrefs.getInstance().preferences.edit().putString(key, value).apply();
    }
}
