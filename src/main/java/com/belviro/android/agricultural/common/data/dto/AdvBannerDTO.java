/*
 * Maps the resInfo of the banner response: one display slot's identifiers plus the ads shown in
 * that slot.
 */
package com.belviro.android.agricultural.common.data.dto;

import java.util.List;

/**
 农博是所有模块广告取数据用一个接口，取回数据Bean有统一交集
 *
 */
public class AdvBannerDTO {
    private int displayId;
    private int mediaResourceId;
    private String mediaResourceSize;
    /**
     * Each entry becomes one AdvBannerFlatDTO in getBannerDatas, in the same order, and receives
     * copies of the three slot fields above.
     */
    private List<DisplayAdInfos> displayAdInfos;

    public int getDisplayId() {
        return displayId;
    }

    public void setDisplayId(int displayId) {
        this.displayId = displayId;
    }

    public int getMediaResourceId() {
        return mediaResourceId;
    }

    public void setMediaResourceId(int mediaResourceId) {
        this.mediaResourceId = mediaResourceId;
    }

    public String getMediaResourceSize() {
        return mediaResourceSize;
    }

    public void setMediaResourceSize(String mediaResourceSize) {
        this.mediaResourceSize = mediaResourceSize;
    }

    public List<DisplayAdInfos> getDisplayAdInfos() {
        return displayAdInfos;
    }

    public void setDisplayAdInfos(List<DisplayAdInfos> displayAdInfos) {
        this.displayAdInfos = displayAdInfos;
    }
}
