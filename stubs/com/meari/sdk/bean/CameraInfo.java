// Stand-in for the Meari camera SDK's CameraInfo (one camera of the account; plain data).
package com.meari.sdk.bean;

import java.io.Serializable;

public class CameraInfo implements Serializable {
    private String deviceID;
    private String deviceName;
    private int devTypeID;
    private String snNum;
    private String tp;
    private String hostKey;
    private int vtk;
    private boolean lowPowerDevice;
    private String deviceVersionID;
    private String timeZone;

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public int getDevTypeID() {
        return devTypeID;
    }

    public String getSnNum() {
        return snNum;
    }

    public String getTp() {
        return tp;
    }

    public String getHostKey() {
        return hostKey;
    }

    public int getVtk() {
        return vtk;
    }

    public boolean isLowPowerDevice() {
        return lowPowerDevice;
    }

    public String getDeviceVersionID() {
        return deviceVersionID;
    }

    public String getTimeZone() {
        return timeZone;
    }
}
