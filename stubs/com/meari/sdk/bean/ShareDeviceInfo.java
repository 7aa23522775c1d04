// Stand-in for the Meari camera SDK's ShareDeviceInfo (a shared device; plain data).
package com.meari.sdk.bean;

import java.util.ArrayList;

public class ShareDeviceInfo {
    private String deviceID;
    private ArrayList<String> shareUserList;

    public String getDeviceID() {
        return deviceID;
    }

    public ArrayList<String> getShareUserList() {
        return shareUserList;
    }
}
