package com.belviro.collect_library.oa.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * The app's cache folder, and making sure a folder exists.
 */
public class SdcardTool {

    /** Creates the folder (and its parents) when it does not exist yet. */
    public static void checkCacheDirectory(String path) {
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    /** The external cache folder when storage is mounted, else the internal cache folder. */
    public static String getDiskCacheDir(Context context) {
        File cacheDir = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            cacheDir = context.getExternalCacheDir();
        }
        if (cacheDir == null) {
            cacheDir = context.getCacheDir();
        }
        return cacheDir.getPath();
    }
}
