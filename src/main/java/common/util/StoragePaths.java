/*
 * Computes the app's external storage paths once, when the class loads, as folder names ending in
 * a slash under a CPCErect folder on external storage.
 */
package common.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Where the app keeps its files on external storage: a root folder with data, log, cache, app and
 * download folders beneath it. LaunchActivity creates them after privacy consent, when external
 * storage is mounted.
 */
public class StoragePaths {

    public static Context context;

    /** Null when the system gives no external storage directory. */
    public static String rootPath = getExternalRoot();

    /**
     * A bare relative name, not joined to rootPath like the paths below.
     */
    public static String appFolder = "app/";

    /**
     * Static fields initialize in the order written, so rootPath must stay above these.
     */
    public static String dataPath = rootPath + "data/";
    public static String logPath = rootPath + "log/";
    public static String cachePath = rootPath + "cache/";
    public static String downloadPath = rootPath + "download/";

    private static String getExternalRoot() {
        File directory = Environment.getExternalStorageDirectory();
        return directory == null ? null : directory.getAbsolutePath() + "/CPCErect/";
    }
}
