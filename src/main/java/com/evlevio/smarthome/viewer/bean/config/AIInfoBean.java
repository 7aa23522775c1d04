package com.evlevio.smarthome.viewer.bean.config;

import java.util.List;

/**
 * The face recognition of a device: on or off, whether faces seen are taken in as samples by
 * themselves, and the AI groups it belongs to.
 */
public class AIInfoBean {
    private boolean openFlag;
    private boolean autoInputFaceFlag;
    private List<String> groupIdList;

    public boolean isOpenFlag() {
        return openFlag;
    }

    public void setOpenFlag(boolean openFlag) {
        this.openFlag = openFlag;
    }

    public boolean isAutoInputFaceFlag() {
        return autoInputFaceFlag;
    }

    public void setAutoInputFaceFlag(boolean autoInputFaceFlag) {
        this.autoInputFaceFlag = autoInputFaceFlag;
    }

    public List<String> getGroupIdList() {
        return groupIdList;
    }

    public void setGroupIdList(List<String> groupIdList) {
        this.groupIdList = groupIdList;
    }
}
