package com.seldator.camera.utils;

import android.util.Log;

/**
 * 健康检测模块的日志：log 为普通信息，debug 为调试，error 为错误
 */
public class LogUtils2 {

    public static void log(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
