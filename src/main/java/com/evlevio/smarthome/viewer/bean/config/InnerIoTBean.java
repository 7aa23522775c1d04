package com.evlevio.smarthome.viewer.bean.config;

import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum;

/**
 * A sensor built into a device (motion detection, buzzer...): its type and id, on or off, and its
 * properties as JSON text.
 */
public class InnerIoTBean {
    private int ioTType;
    private long ioTId;
    private boolean openFlag;
    private String prop;

    public AIIoTTypeEnum getIoTType() {
        return AIIoTTypeEnum.valueOfInt(ioTType);
    }

    public void setIoTType(int ioTType) {
        this.ioTType = ioTType;
    }

    public long getIoTId() {
        return ioTId;
    }

    public void setIoTId(long ioTId) {
        this.ioTId = ioTId;
    }

    public boolean isOpenFlag() {
        return openFlag;
    }

    public void setOpenFlag(boolean openFlag) {
        this.openFlag = openFlag;
    }

    public String getProp() {
        return prop;
    }

    public void setProp(String prop) {
        this.prop = prop;
    }
}
