package com.belviro.android.tradecircle.entity.myArea;

import com.belviro.android.tradecircle.entity.TradeBase;

/**
 * Reply of adding an exhibit: the booth it went to.
 */
public class ExhibitionAdd extends TradeBase {

    private ResInfo resInfo;

    public ResInfo getResInfo() {
        return resInfo;
    }

    public static class ResInfo {
        private int boothId;

        public int getBoothId() {
            return boothId;
        }
    }
}
