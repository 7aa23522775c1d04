package com.evlevio.smarthome.viewer.api;

import android.util.Log;

/**
 * The viewer's log: Android's log, with the debug lines only while debugging is on.
 */
public final class ZJLog {
    private static boolean debug;

    private ZJLog() {
    }

    public static void setDebug(boolean flag) {
        debug = flag;
    }

    public static void d(String tag, String msg) {
        if (debug) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
