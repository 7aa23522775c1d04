package com.belviro.android.tradecircle.entity;

/**
 * Reply of creating an exhibition: its id.
 */
public class CreateExhibationEntity extends TradeBase {

    private ResInfo resInfo;

    public ResInfo getResInfo() {
        return resInfo;
    }

    public static class ResInfo {
        private int exId;

        public int getExId() {
            return exId;
        }
    }
}
