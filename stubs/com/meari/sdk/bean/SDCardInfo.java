// Stand-in for the Meari camera SDK's SDCardInfo (a camera's SD card; plain data).
package com.meari.sdk.bean;

public class SDCardInfo {
    private int sdStatus;
    private String sdCapacity;
    private String sdRemainingCapacity;

    public int getSdStatus() {
        return sdStatus;
    }

    public String getSdCapacity() {
        return sdCapacity;
    }

    public String getSdRemainingCapacity() {
        return sdRemainingCapacity;
    }
}
