package com.belviro.android.news.tool;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Storage helpers: whether external storage is mounted, the app's cache folder, making sure a
 * folder exists, file sizes and deleting a file.
 */
public class SdcardTool {

    /** True when the external storage is mounted and writable. */
    public static boolean sdCardMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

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
        if (sdCardMounted() || !Environment.isExternalStorageRemovable()) {
            cacheDir = context.getExternalCacheDir();
        }
        if (cacheDir == null) {
            cacheDir = context.getCacheDir();
        }
        return cacheDir.getPath();
    }

    /** Size in bytes of a file, or the sum of a folder's files; 0 when it does not exist. */
    public static long getFileSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFileSize(child);
            }
        }
        return size;
    }

    /** Deletes the file at the path; returns whether it was deleted. */
    public static boolean deleteFile(String path) {
        if (path == null) {
            return false;
        }
        File file = new File(path);
        return file.isFile() && file.delete();
    }
}
