package com.belviro.android.tradecircle.entity;

/**
 * Reply whose resInfo is a text (the address of an uploaded picture).
 */
public class StrResinfoEntity extends TradeBase {

    private String resInfo;

    public String getResInfo() {
        return resInfo;
    }

    public void setResInfo(String resInfo) {
        this.resInfo = resInfo;
    }
}
