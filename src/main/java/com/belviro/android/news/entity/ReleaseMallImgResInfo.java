package com.belviro.android.news.entity;

/**
 * Reply payload of a mall image upload: the image's net url and the local path it came from.
 */
public class ReleaseMallImgResInfo {
    private String imgUrl;
    private String localUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getLocalUrl() {
        return localUrl;
    }
}
