package com.evlevio.smarthome.viewer.bean.config;

import java.util.List;

/**
 * A camera's capabilities: its streams (main, sub...) and whether it draws the time on the picture.
 */
public class CameraBean {
    private int streamCount;
    private boolean supportOSD;
    private List<StreamBean> streamerList;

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

    public List<StreamBean> getStreamerList() {
        return streamerList;
    }

    public void setStreamerList(List<StreamBean> streamerList) {
        this.streamerList = streamerList;
    }
}
