package com.belviro.android.circle.dto;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * Video circle: the video URL and its cover picture.
 */
@Table(name = "VideoCircleEntity")
public class VideoCircleEntity extends CircleEntity {

    //视频地址
    @Column(name = "circleVideoUrl")
    private String circleVideoUrl;

    //视频封面
    @Column(name = "circleVideoPic")
    private String circleVideoPic;

    public String getCircleVideoUrl() {
        return circleVideoUrl;
    }

    public void setCircleVideoUrl(String circleVideoUrl) {
        this.circleVideoUrl = circleVideoUrl;
    }

    public String getCircleVideoPic() {
        return circleVideoPic;
    }

    public void setCircleVideoPic(String circleVideoPic) {
        this.circleVideoPic = circleVideoPic;
    }

}
