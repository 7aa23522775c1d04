package com.belviro.android.news.entity.localwebsite;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One news item of a local website, a child row of LocalWebsiteLevel: shown with its cover
 * (item type 1) when it has one, else as text (item type 2).
 */
public class LocalWebsiteNewsLevel implements MultiItemEntity {

    private Integer id;
    private String title;
    private String distanceTime;
    private String readNumber;
    private String picSrc;
    private String infoUrl;
    private String spacelayer;

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDistanceTime() {
        return distanceTime;
    }

    public String getReadNumber() {
        return readNumber;
    }

    public String getPicSrc() {
        return picSrc;
    }

    public String getInfoUrl() {
        return infoUrl;
    }

    public String getSpacelayer() {
        return spacelayer;
    }

    @Override
    public int getItemType() {
        return TextUtils.isEmpty(picSrc) ? 2 : 1;
    }
}
