package com.belviro.hmt.vo;

import java.io.Serializable;

/**
 * 面对面建群
 */
public class FaceToFaceVo implements Serializable {

    public static final long serialVersionUID = 1L;

    private String password;
    private Double longitude;
    private Double latitude;

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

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
