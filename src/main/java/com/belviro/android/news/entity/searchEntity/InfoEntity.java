package com.belviro.android.news.entity.searchEntity;

import java.util.List;

/**
 * A news search hit as the search service sends it.
 */
public class InfoEntity {

    private String infoId;
    private String infoTitle;
    private String infoContent;
    private int viewType;
    private String vidloSrc;
    private String vidloImgSrc;
    private List<String> infoPic;
    private String mediaSource;
    private String pubDate;
    private String cateId;
    private String cateName;
    private String secondName;

    public String getInfoId() {
        return infoId;
    }

    public String getInfoTitle() {
        return infoTitle;
    }

    public String getInfoContent() {
        return infoContent;
    }

    public int getViewType() {
        return viewType;
    }

    public String getVidloSrc() {
        return vidloSrc;
    }

    public String getVidloImgSrc() {
        return vidloImgSrc;
    }

    public List<String> getInfoPic() {
        return infoPic;
    }

    public String getMediaSource() {
        return mediaSource;
    }

    public String getPubDate() {
        return pubDate;
    }

    public String getCateId() {
        return cateId;
    }

    public String getCateName() {
        return cateName;
    }

    public String getSecondName() {
        return secondName;
    }
}
