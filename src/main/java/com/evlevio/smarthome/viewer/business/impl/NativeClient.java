/*
 * Single shared handle to client-wide native routines: SDK setup and credentials, runtime
 * settings, local cache handling, start and destroy, time conversion and log writing. Every body
 * is implemented in native code through JNI, and most return an int status from it.
 */
package com.evlevio.smarthome.viewer.business.impl;

import com.evlevio.smarthome.viewer.bean.config.TimeBean;

public final class NativeClient {
    public native int init(String authorizeCode, String privateKey);

    public native int setDebugMode(boolean flag);

    public native int setOSType(int osType);

    public native int setSignAddress(String signAddress);

    public native int setAuthInfo(String accountId, String authInfo);

    public native int setAppVersion(String appVersion);

    public native int setNetWorkType(int netWorkType);

    public native long dateToStamp(String time);

    public native void parseTime(String stringTime, TimeBean timeBean);

    public native String stampToDate(long timestamp);

    public native void setBackgroundToFront();

    public native int setCachePath(String path);

    public native int start();

    public native int getLocalCacheSize();

    public native int cleanLocalCache(int cleanType);

    public native int destroy();

    private NativeClient() {

    }

    private static class NativeClientHolder {
        private final static NativeClient instance = new NativeClient();
    }

    /**
     * The holder class creates the one instance the first time this is called.
     */
    public synchronized static NativeClient getInstance() {
        return NativeClientHolder.instance;
    }

    public static native int writeLog(String log);
}
