package com.belviro.hmt.vo;

import java.io.Serializable;

/**
 * 坐标
 */
public class Coordinate implements Serializable {

    public static final long serialVersionUID = 1L;

    private Double longitude;
    private Double latitude;

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }
}
