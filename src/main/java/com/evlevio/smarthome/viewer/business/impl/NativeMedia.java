package com.evlevio.smarthome.viewer.business.impl;

/**
 * Picture downloads of the engine (local and cloud event pictures). No engine is in this build:
 * there is no download to cancel.
 */
public final class NativeMedia {
    private static final NativeMedia INSTANCE = new NativeMedia();

    private NativeMedia() {
    }

    public static NativeMedia getInstance() {
        return INSTANCE;
    }

    public int cancelDownloadLocalImage(int requestId) {
        return 0;
    }

    public int cancelDownloadCloudImage(int requestId) {
        return 0;
    }
}
