package com.evlevio.smarthome.viewer.business.impl;

/**
 * The account side of the engine. No engine is in this build: there is no request to cancel.
 */
public final class NativeUser {
    private static final NativeUser INSTANCE = new NativeUser();

    private NativeUser() {
    }

    public static NativeUser getInstance() {
        return INSTANCE;
    }

    public int cancelRequest(int requestId) {
        return 0;
    }
}
