package com.evlevio.smarthome.viewer.bean.config;

import java.util.List;

/**
 * The sensors joined to a device acting as a hub.
 */
public class IoTHubInfo {
    private List<InnerIoTBean> ioTList;

    public List<InnerIoTBean> getIoTList() {
        return ioTList;
    }

    public void setIoTList(List<InnerIoTBean> ioTList) {
        this.ioTList = ioTList;
    }
}
