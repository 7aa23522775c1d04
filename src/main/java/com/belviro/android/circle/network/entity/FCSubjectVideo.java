package com.belviro.android.circle.network.entity;

import com.belviro.android.circle.dto.CircleEntity;
import com.belviro.android.circle.dto.EnumLocalCircleType;
import com.belviro.android.circle.dto.VideoCircleEntity;

/**
 * Video post; also the reply of the video upload (videoUrl, videoPicUrl).
 */
public class FCSubjectVideo extends FCSubjectAbsract {

    private String videoUrl;
    private String videoPicUrl;

    public FCSubjectVideo() {
        setType(EnumLocalCircleType.VIDEO);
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

    @Override
    public CircleEntity getLocal() {
        VideoCircleEntity videoCircleEntity = new VideoCircleEntity();
        super.loadLocal(videoCircleEntity);
        videoCircleEntity.setCircleVideoUrl(getVideoUrl());
        videoCircleEntity.setCircleVideoPic(getVideoPicUrl());
        return videoCircleEntity;
    }
}
