package com.belviro.android.chci.entity;

/**
 * What an article is shared with: title, image, summary, its id and type.
 */
public class ShareByInfoId {

    private int infoId;
    private int type;
    private String title;
    private String imageUrl;
    private String summary;

    public int getInfoId() {
        return infoId;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getSummary() {
        return summary;
    }
}
