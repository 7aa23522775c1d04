package com.belviro.android.tradecircle.entity.myArea;

import com.belviro.android.tradecircle.entity.TradeBase;

/**
 * Reply with a booth and its exhibits.
 */
public class MyExhibition extends TradeBase {

    private ExhibitonResInfo resInfo;

    public ExhibitonResInfo getResInfo() {
        return resInfo;
    }

    public void setResInfo(ExhibitonResInfo resInfo) {
        this.resInfo = resInfo;
    }
}
