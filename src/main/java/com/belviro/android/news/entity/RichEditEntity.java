package com.belviro.android.news.entity;

import java.io.Serializable;

/**
 * What the rich text editor opens with: the html to edit, the screen title and top colour, the
 * request code the result returns under, the upload urls for voice, video and pictures, and the
 * caller type (e.g. "mall").
 */
public class RichEditEntity implements Serializable {

    private String html;
    private String uniqCode;
    private String title;
    private int topBg;
    private int requestCode;
    private String voiceUrl;
    private String videoUrl;
    private String imageUrl;
    private String type;

    public RichEditEntity(String html, String uniqCode, String title, int topBg, int requestCode, String voiceUrl, String videoUrl, String imageUrl, String type) {
        this.html = html;
        this.uniqCode = uniqCode;
        this.title = title;
        this.topBg = topBg;
        this.requestCode = requestCode;
        this.voiceUrl = voiceUrl;
        this.videoUrl = videoUrl;
        this.imageUrl = imageUrl;
        this.type = type;
    }

    public String getHtml() {
        return html;
    }

    public String getUniqCode() {
        return uniqCode;
    }

    public String getTitle() {
        return title;
    }

    public int getTopBg() {
        return topBg;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public String getVoiceUrl() {
        return voiceUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getType() {
        return type;
    }
}
