package com.evlevio.smarthome.viewer.bean.config;

/**
 * A camera's capabilities: its streams (main, sub...) and whether it draws the time on the picture.
 */
public class CameraBean {
    private int streamCount;
    private boolean supportOSD;

    public int getStreamCount() {
        return streamCount;
    }

    public void setStreamCount(int streamCount) {
        this.streamCount = streamCount;
    }

    public boolean isSupportOSD() {
        return supportOSD;
    }

    public void setSupportOSD(boolean supportOSD) {
        this.supportOSD = supportOSD;
    }
}
