package com.belviro.android.hmt.entity;

import com.belviro.hmt.vo.SuperMessage;

import java.io.Serializable;

public class DeviceNewMessage extends SuperMessage implements Serializable {

    private String newestContent;
    private DeviceVo deviceVo;
    private String newestTitle;
    private String type;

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

    public void setType(String type) {
        this.type = type;
    }

}
