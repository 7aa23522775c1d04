package com.belviro.hmt.domain;

import com.belviro.hmt.pojo.SuperGroupMessageVo;
import com.belviro.tools.PathPrefixUtils;

/**
 * 针对群聊的视频消息
 */
public class VideoGroupMessage extends SuperGroupMessage {

	private static final long serialVersionUID = 1L;
	   /**
     * 视频地址
     */
	private String videoUrl;
	/**
	 * 视频封面图片地址
	 */
    private String videoPicUrl;
    /**
     * 视频时长
     */
    private Integer videoSeconds;
    /**
     * 视频大小
     */
    private Integer videoSize;
	
    public VideoGroupMessage(SuperGroupMessage message) {
        super(message);
    }
    
    /**
     * A non-null path that does not start with "http:" gets the VIDEO_VISIT_MARK prefix, e.g.
     * "a.mp4" becomes VIDEO_VISIT_MARK + "a.mp4". Values starting with "http:" are kept as they
     * are, and so are cover pictures starting with "https:". Null stays null rather than becoming
     * a prefix alone.
     */
    public VideoGroupMessage(SuperGroupMessageVo message){
    	super(message);
    	if (message.getVideoUrl() != null && !message.getVideoUrl().startsWith("http:")) {
            this.videoUrl = PathPrefixUtils.VIDEO_VISIT_MARK + message.getVideoUrl();
        } else {
            this.videoUrl = message.getVideoUrl();
        }
    	// The cover picture uses the same video prefix as the video itself, not a picture prefix.
    	if (message.getVideoPicUrl() != null && !message.getVideoPicUrl().startsWith("http:") && !message.getVideoPicUrl().startsWith("https:")) {
            this.videoPicUrl = PathPrefixUtils.VIDEO_VISIT_MARK + message.getVideoPicUrl();
        } else {
            this.videoPicUrl = message.getVideoPicUrl();
        }
    	this.videoSeconds = message.getVideoSeconds();
    	this.videoSize = message.getVideoSize();
    }

    public VideoGroupMessage() {
    }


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
