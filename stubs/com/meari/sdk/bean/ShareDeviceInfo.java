// Stand-in for the Meari camera SDK's ShareDeviceInfo (a shared device; plain data).
package com.meari.sdk.bean;

import java.util.ArrayList;

public class ShareDeviceInfo {
    private ArrayList<String> shareUserList;

    public ArrayList<String> getShareUserList() {
        return shareUserList;
    }

    public void setShareUserList(ArrayList<String> shareUserList) {
        this.shareUserList = shareUserList;
    }
}
