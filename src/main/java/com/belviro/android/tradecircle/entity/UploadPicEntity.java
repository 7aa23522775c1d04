package com.belviro.android.tradecircle.entity;

/**
 * Reply of a picture upload: resInfo is its address.
 */
public class UploadPicEntity extends TradeBase {

    private String resInfo;

    public String getResInfo() {
        return resInfo;
    }

    public void setResInfo(String resInfo) {
        this.resInfo = resInfo;
    }
}
