/*
 * Carries a list of device warning entries together with the total message count and the unread
 * count.
 */
package com.belviro.android.hmt.entity;

import java.util.List;

public class DeviceWarnTotalVo {
    /**
     * The fields are package-private, so classes in this package can reach them without getters.
     * The counts default to 0 and infoData to null when they are not set.
     */
    int infoCount;//消息总数
    List<DeviceWarnNewVo> infoData;
    int noReadCount;//未读数

    public int getInfoCount() {
        return infoCount;
    }

    public void setInfoCount(int infoCount) {
        this.infoCount = infoCount;
    }

    public List<DeviceWarnNewVo> getInfoData() {
        return infoData;
    }

    public void setInfoData(List<DeviceWarnNewVo> infoData) {
        this.infoData = infoData;
    }

    public int getNoReadCount() {
        return noReadCount;
    }

    public void setNoReadCount(int noReadCount) {
        this.noReadCount = noReadCount;
    }
}
