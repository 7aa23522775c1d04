package com.evlevio.smarthome.viewer.api.impl;

import android.content.Context;

/**
 * The application context the viewer was started with.
 */
public final class SdkContextHolder {
    private static final SdkContextHolder INSTANCE = new SdkContextHolder();
    private Context context;

    private SdkContextHolder() {
    }

    public static SdkContextHolder getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }
}
