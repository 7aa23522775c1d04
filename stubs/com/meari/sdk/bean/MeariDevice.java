// Stand-in for the Meari camera SDK's MeariDevice (the account's devices; plain data).
package com.meari.sdk.bean;

import java.util.ArrayList;

public class MeariDevice {
    private ArrayList<CameraInfo> ipcs;
    private ArrayList<CameraInfo> allList;

    public ArrayList<CameraInfo> getIpcs() {
        return ipcs;
    }

    public ArrayList<CameraInfo> getAllList() {
        return allList;
    }
}
