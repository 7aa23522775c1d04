package com.belviro.android.hmt.entity;

import com.belviro.hmt.vo.SuperMessage;

public class DeviceNewMessage extends SuperMessage {

    private String newestContent;
    private DeviceVo deviceVo;
    private String newestTitle;

    public DeviceNewMessage() {
    }

    public String getNewestContent() {
        return newestContent;
    }

    public void setNewestContent(String newestContent) {
        this.newestContent = newestContent;
    }

    public DeviceVo getDeviceVo() {
        return deviceVo;
    }

    public void setDeviceVo(DeviceVo deviceVo) {
        this.deviceVo = deviceVo;
    }

    public void setNewestTitle(String newestTitle) {
        this.newestTitle = newestTitle;
    }

}
