package com.belviro.android.news.entity;

/**
 * Reply of the remittance voucher image upload: state 0 is success, imagePath the stored image's path (no leading slash).
 */
public class RenittanceImgEntity {

    private int state;
    private String stateInfo;
    private String imagePath;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getStateInfo() {
        return stateInfo;
    }

    public void setStateInfo(String stateInfo) {
        this.stateInfo = stateInfo;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }
}
