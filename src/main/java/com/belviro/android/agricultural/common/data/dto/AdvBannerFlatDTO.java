/*
 * Joins one ad's fields, inherited from DisplayAdInfos, with the slot-level displayId,
 * mediaResourceId and mediaResourceSize, so each banner item is self-contained. getBannerDatas
 * creates one of these per ad and repeats the same three slot values on every item.
 */
package com.belviro.android.agricultural.common.data.dto;

public class AdvBannerFlatDTO extends DisplayAdInfos {
    private int displayId;
    private int mediaResourceId;
    private String mediaResourceSize;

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
}
