package com.belviro.android.circle.release;

import java.io.Serializable;

/**
 * What a chat message shares into a circle: type 0 text, 1 picture, 2 video, 3 file, 4 card.
 */
public class ShareIMChatVo implements Serializable {

    private int type;

    private String text;

    private String imgUrl;

    private String videoUrl;

    private String videoFistImgUrl;

    private String fileUrl;

    private String cardUrl;
    /** Icon of the shared file's type. */
    private String fileImgUrl;
    /** Address a shared card opens. */
    private String linkUrl;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoFistImgUrl() {
        return videoFistImgUrl;
    }

    public void setVideoFistImgUrl(String videoFistImgUrl) {
        this.videoFistImgUrl = videoFistImgUrl;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getCardUrl() {
        return cardUrl;
    }

    public void setCardUrl(String cardUrl) {
        this.cardUrl = cardUrl;
    }

    public String getFileImgUrl() {
        return fileImgUrl;
    }

    public void setFileImgUrl(String fileImgUrl) {
        this.fileImgUrl = fileImgUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }
}
