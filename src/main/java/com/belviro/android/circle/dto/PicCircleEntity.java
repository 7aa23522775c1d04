package com.belviro.android.circle.dto;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * Picture circle: circlePicUrl holds the picture URLs joined with ";".
 */
@Table(name = "PicCircleEntity")
public class PicCircleEntity extends CircleEntity {

    //图片地址, ";" 分隔
    @Column(name = "circlePicUrl")
    private String circlePicUrl;

    public String getCirclePicUrl() {
        return circlePicUrl;
    }

    public void setCirclePicUrl(String circlePicUrl) {
        this.circlePicUrl = circlePicUrl;
    }

    /**
     * The picture URLs one by one.
     */
    public String[] picSpilt() {
        return circlePicUrl.split(";");
    }

}
