package com.belviro.android.data;

import java.io.Serializable;

/**
 * One page of a business card's picture strip: either the card picture, or a video with its
 * first frame.
 */
public class SelfCardImageVo implements Serializable {

    private String cardPicUrl;
    private String videoUrl;
    private String videoFrameUrl;

    public SelfCardImageVo(String cardPicUrl) {
        this.cardPicUrl = cardPicUrl;
    }

    public SelfCardImageVo(String videoUrl, String videoFrameUrl) {
        this.videoUrl = videoUrl;
        this.videoFrameUrl = videoFrameUrl;
    }

    public String getCardPicUrl() {
        return cardPicUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getVideoFrameUrl() {
        return videoFrameUrl;
    }
}
