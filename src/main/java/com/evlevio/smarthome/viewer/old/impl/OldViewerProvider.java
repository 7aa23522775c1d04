package com.evlevio.smarthome.viewer.old.impl;

import com.evlevio.smarthome.viewer.old.IZJViewerOld;

/**
 * Tells devices of the older generation. No device answers in this build, so none is.
 */
public final class OldViewerProvider implements IZJViewerOld {
    private static final OldViewerProvider INSTANCE = new OldViewerProvider();

    private OldViewerProvider() {
    }

    public static OldViewerProvider getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean isOldDevice(String deviceId) {
        return false;
    }
}
