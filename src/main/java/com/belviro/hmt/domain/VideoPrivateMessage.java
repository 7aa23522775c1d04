/*
 * Carries a video in a private chat, adding a video URL, cover picture URL, length in seconds and
 * size to the private-message base. The VO constructor adds PathPrefixUtils.VIDEO_VISIT_MARK to
 * the two URLs when they are not already web addresses. The copy constructor leaves all video
 * fields null, and the empty constructor only sets the SEND_PRIVATE_VIDEO type.
 */
package com.belviro.hmt.domain;

import com.belviro.enums.EnumMessageType;
import com.belviro.hmt.pojo.SuperPrivateMessageVo;
import com.belviro.tools.PathPrefixUtils;

/**
 * 针对私聊的视频消息
 */
public class VideoPrivateMessage extends SuperPrivateMessage {
	
    private static final long serialVersionUID = 1L;
    /**
     * 视频地址
     */
	 private String videoUrl;
	 /**
	  * 视频封面图片
	  */
    private String videoPicUrl;
    /**
     * 视频长度
     */
    private Integer videoSeconds;
    /**
     * 视频大小
     */
    private Integer videoSize;

    /**
     * Copies the base fields only; no video field and no message type is set here.
     */
    public VideoPrivateMessage(SuperPrivateMessage message) {
        super(message);
    }
    
    /**
     * A non-null path that does not start with "http:" gets the VIDEO_VISIT_MARK prefix, e.g.
     * "a.mp4" becomes VIDEO_VISIT_MARK + "a.mp4". Values starting with "http:" are kept as they
     * are, and so are cover pictures starting with "https:"; null stays null.
     */
    public VideoPrivateMessage(SuperPrivateMessageVo message){
    	// Runs first, so the base fields are in place before the video fields. The VO must be
    	// non-null because its getters are used directly afterwards.
    	super(message);
    	if (message.getVideoUrl() != null && !message.getVideoUrl().startsWith("http:")) {
            this.videoUrl = PathPrefixUtils.VIDEO_VISIT_MARK + message.getVideoUrl();
        } else {
            this.videoUrl = message.getVideoUrl();
        }
    	if (message.getVideoPicUrl() != null && !message.getVideoPicUrl().startsWith("http:") && !message.getVideoPicUrl().startsWith("https:")) {
            this.videoPicUrl = PathPrefixUtils.VIDEO_VISIT_MARK + message.getVideoPicUrl();
        } else {
            this.videoPicUrl = message.getVideoPicUrl();
        }
    	// Length and size are copied unchanged, and either may be null.
    	this.videoSeconds = message.getVideoSeconds();
    	this.videoSize = message.getVideoSize();


    }

    /**
     * The only constructor in this class that sets the message type.
     */
    public VideoPrivateMessage() {
        this.setType(EnumMessageType.SEND_PRIVATE_VIDEO);
    }

    /**
     * Returns the stored value, which is already prefixed when it came through the VO constructor.
     * The setter stores its argument without adding any prefix.
     */
    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoPicUrl() {
        return videoPicUrl;
    }

    public void setVideoPicUrl(String videoPicUrl) {
        this.videoPicUrl = videoPicUrl;
    }

    public Integer getVideoSeconds() {
        return videoSeconds;
    }

    public void setVideoSeconds(Integer videoSeconds) {
        this.videoSeconds = videoSeconds;
    }

    public Integer getVideoSize() {
        return videoSize;
    }

    public void setVideoSize(Integer videoSize) {
        this.videoSize = videoSize;
    }

}
