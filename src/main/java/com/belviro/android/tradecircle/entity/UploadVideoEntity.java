package com.belviro.android.tradecircle.entity;

/**
 * Reply of a video upload.
 */
public class UploadVideoEntity extends TradeBase {

    private UploadVideoResInfo resInfo;

    public UploadVideoResInfo getResInfo() {
        return resInfo;
    }

    public void setResInfo(UploadVideoResInfo resInfo) {
        this.resInfo = resInfo;
    }
}
