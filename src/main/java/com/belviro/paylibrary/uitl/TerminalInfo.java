package com.belviro.paylibrary.uitl;

import android.os.Build;

/**
 * 交易请求附带的终端信息
 */
public class TerminalInfo {

    public static String getTerminalType() {
        return "mobile";
    }

    public static String getTerminalInfo() {
        return Build.MANUFACTURER + " " + Build.MODEL + "|Android " + Build.VERSION.RELEASE;
    }
}
