/*
 * Collects the settings for a QR-code device activation through chained setters and returns them
 * through getters that fill in defaults. The string getters turn a null field into an empty
 * string. The context getter falls back to the SDK-wide context held by SdkContextHolder and
 * stores it in the field on first use. Setters check nothing, so apart from those two
 * substitutions callers read back exactly what was stored.
 */
package com.evlevio.smarthome.viewer.api.activator.builder;

import android.content.Context;

import com.evlevio.smarthome.viewer.api.activator.callback.IQRActivatorListener;
import com.evlevio.smarthome.viewer.api.impl.SdkContextHolder;

public class QRActivatorBuilder {
    private Context mContext;
    private IQRActivatorListener mListener;
    private String groupId;
    private String groupToken;
    private String ssid;
    private String password;
    private boolean onlySetWiFi;
    /**
     * Defaults to 90 * 1000 = 90000 until setTimeOut replaces it; that setter accepts any long,
     * including zero or negative values.
     */
    private long timeOut = 90 * 1000L;
    private boolean is4GCamera;

    public QRActivatorBuilder set4GCamera(boolean is4G) {
        this.is4GCamera = is4G;
        return this;
    }

    public Context getContext() {
        // A context passed to setContext wins. Only when none was set is the holder's context
        // fetched, and it then stays, so later changes in the holder are not seen here.
        if (mContext == null) {
            mContext = SdkContextHolder.getInstance().getContext();
        }
        return mContext;
    }

    public String getGroupId() {
        return groupId == null ? "" : groupId;
    }

    public String getGroupToken() {
        return groupToken == null ? "" : groupToken;
    }

    public IQRActivatorListener getListener() {
        // The listener has no default; this returns null until setListener is called.
        return mListener;
    }

    public String getPassword() {
        return password == null ? "" : password;
    }

    public String getSsid() {
        return ssid == null ? "" : ssid;
    }

    public long getTimeOut() {
        return timeOut;
    }

    public boolean is4GCamera() {
        return is4GCamera;
    }

    public boolean isOnlySetWiFi() {
        return onlySetWiFi;
    }

    public QRActivatorBuilder setContext(Context mContext) {
        this.mContext = mContext;
        return this;
    }

    public QRActivatorBuilder setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public QRActivatorBuilder setGroupToken(String groupToken) {
        this.groupToken = groupToken;
        return this;
    }

    public QRActivatorBuilder setListener(IQRActivatorListener mListener) {
        this.mListener = mListener;
        return this;
    }

    public QRActivatorBuilder setOnlySetWiFi(boolean onlySetWiFi) {
        this.onlySetWiFi = onlySetWiFi;
        return this;
    }

    public QRActivatorBuilder setPassword(String password) {
        this.password = password;
        return this;
    }

    public QRActivatorBuilder setSsid(String ssid) {
        this.ssid = ssid;
        return this;
    }

    public QRActivatorBuilder setTimeOut(long timeOut) {
        this.timeOut = timeOut;
        return this;
    }
}
