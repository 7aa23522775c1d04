package com.belviro.android.news.entity;

import com.belviro.android.mall.tool.EnumLocationStatus;

import java.io.Serializable;

/**
 * An area of the region tree: its layer code ("bbbbbbbb" is the whole country), its name and
 * whether it is the last (most detailed) level. Also carries the located coordinates and address
 * when it comes from the location service.
 */
public class AreaEntity implements Serializable {

    private String layer;
    private String name;
    private String detailName;
    private String fatherLayer;
    private String path;
    private String domain;
    private String adCode;
    private String detailAddress;
    private int level;
    private boolean isLast;
    private boolean ifLast;
    private double longitude;
    private double latitude;
    private EnumLocationStatus enumLocationStatus;
    /** 1 when the area is a community (its trends list is the community's consultations). */
    private Integer ifCommunity;

    public AreaEntity() {
    }

    public AreaEntity(String layer, String name, boolean isLast) {
        this.layer = layer;
        this.name = name;
        this.isLast = isLast;
    }

    public String getLayer() {
        return layer;
    }

    public void setLayer(String layer) {
        this.layer = layer;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDetailName() {
        return detailName;
    }

    public void setDetailName(String detailName) {
        this.detailName = detailName;
    }

    public String getFatherLayer() {
        return fatherLayer;
    }

    public void setFatherLayer(String fatherLayer) {
        this.fatherLayer = fatherLayer;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public boolean isLast() {
        return isLast;
    }

    public void setIsLast(boolean isLast) {
        this.isLast = isLast;
    }

    public boolean isIfLast() {
        return ifLast;
    }

    public void setIfLast(boolean ifLast) {
        this.ifLast = ifLast;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public EnumLocationStatus getEnumLocationStatus() {
        return enumLocationStatus;
    }

    public void setEnumLocationStatus(EnumLocationStatus enumLocationStatus) {
        this.enumLocationStatus = enumLocationStatus;
    }

    public Integer getIfCommunity() {
        return ifCommunity;
    }

    public void setIfCommunity(Integer ifCommunity) {
        this.ifCommunity = ifCommunity;
    }
}
