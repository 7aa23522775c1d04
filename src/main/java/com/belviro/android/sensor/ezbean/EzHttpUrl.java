package com.belviro.android.sensor.ezbean;

/**
 * Addresses of the EZVIZ open platform API. HOST is a static, non-final field so a setting can
 * point it elsewhere.
 */
public class EzHttpUrl {

    public static String HOST = "https://open.ys7.com";

    public static String getUrl(String path) {
        return HOST + path;
    }

    public static String getDeviceListUrl() {
        return getUrl("/api/lapp/device/list");
    }
}
