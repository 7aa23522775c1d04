package com.belviro.android.tradecircle.entity;

/**
 * Reply with a page of exhibitions.
 */
public class ExhibationHomeEntity extends TradeBase {

    private ExhibationHomeResInfo resInfo;

    public ExhibationHomeResInfo getResInfo() {
        return resInfo;
    }

    public void setResInfo(ExhibationHomeResInfo resInfo) {
        this.resInfo = resInfo;
    }
}
