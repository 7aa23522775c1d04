package com.belviro.android.mallnew.vo;

import java.io.Serializable;

public class NetVillageVo implements Serializable {
    private String spaceName;
    private String areaPath;
    private String imageSrc;
    private String spaceUrl;
    private String belviroUrl;

    public String getSpaceName() {
        return spaceName;
    }

    public void setSpaceName(String spaceName) {
        this.spaceName = spaceName;
    }

    public String getAreaPath() {
        return areaPath;
    }

    public void setAreaPath(String areaPath) {
        this.areaPath = areaPath;
    }

    public String getImageSrc() {
        return imageSrc;
    }

    public void setImageSrc(String imageSrc) {
        this.imageSrc = imageSrc;
    }

    public String getSpaceUrl() {
        return spaceUrl;
    }

    public void setSpaceUrl(String spaceUrl) {
        this.spaceUrl = spaceUrl;
    }

    public String getBelviroUrl() {
        return belviroUrl;
    }

    public void setBelviroUrl(String belviroUrl) {
        this.belviroUrl = belviroUrl;
    }
}
