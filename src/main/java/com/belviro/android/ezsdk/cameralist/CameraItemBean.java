package com.belviro.android.ezsdk.cameralist;

import com.videogo.openapi.bean.EZDeviceInfo;

/**
 * An EZVIZ camera in a list, with whether it is selected.
 */
public class CameraItemBean {

    private boolean selected;
    private EZDeviceInfo ezDeviceInfo;

    public CameraItemBean(boolean selected, EZDeviceInfo ezDeviceInfo) {
        this.selected = selected;
        this.ezDeviceInfo = ezDeviceInfo;
    }

    public EZDeviceInfo getEzDeviceInfo() {
        return ezDeviceInfo;
    }
}
