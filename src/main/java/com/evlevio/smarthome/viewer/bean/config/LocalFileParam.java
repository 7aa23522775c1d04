package com.evlevio.smarthome.viewer.bean.config;

import com.evlevio.smarthome.viewer.constant.VideoEncTypeEnum;

/**
 * What a recorded local file holds: its video coding and length in seconds.
 */
public class LocalFileParam {
    private VideoEncTypeEnum encType;
    private int duration;

    public VideoEncTypeEnum getEncType() {
        return encType;
    }

    public void setEncType(VideoEncTypeEnum encType) {
        this.encType = encType;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
