package com.belviro.android.circle.network.entity;

/**
 * The circle page head of a user: background (bgId a built-in one, bgUrl a picture), head picture
 * and name.
 */
public class FCSelfBackground {

    private Integer bgId;

    private String bgUrl;

    private String headPic;

    private String markName;

    public Integer getBgId() {
        return bgId;
    }

    public void setBgId(Integer bgId) {
        this.bgId = bgId;
    }

    public String getBgUrl() {
        return bgUrl;
    }

    public void setBgUrl(String bgUrl) {
        this.bgUrl = bgUrl;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public String getMarkName() {
        return markName;
    }

    public void setMarkName(String markName) {
        this.markName = markName;
    }
}
