package com.belviro.android.news.entity;

import java.io.Serializable;

/**
 * Query of the area store list: place (kqLayer and coordinates), filters, sort and page. It is
 * also handed between the store list screens. recommend marks the recommended-stores mode.
 */
public class StoreListParam implements Serializable {
    private String kqLayer = "";
    private double latitude;
    private double longitude;
    private int pageNum = 1;
    private int pageSize = 10;
    private Integer sortType;
    private String distanceRange;
    private String label;
    private String searchKey;
    private boolean onlyClaimed;
    private boolean checkBall;
    private boolean recommend;

    public String getKqLayer() {
        return kqLayer;
    }

    public void setKqLayer(String kqLayer) {
        this.kqLayer = kqLayer;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public Integer getSortType() {
        return sortType;
    }

    public void setSortType(Integer sortType) {
        this.sortType = sortType;
    }

    public String getDistanceRange() {
        return distanceRange;
    }

    public void setDistanceRange(String distanceRange) {
        this.distanceRange = distanceRange;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public boolean getOnlyClaimed() {
        return onlyClaimed;
    }

    public void setOnlyClaimed(boolean onlyClaimed) {
        this.onlyClaimed = onlyClaimed;
    }

    public boolean getCheckBall() {
        return checkBall;
    }

    public void setCheckBall(boolean checkBall) {
        this.checkBall = checkBall;
    }

    public boolean getRecommend() {
        return recommend;
    }

    public boolean isRecommend() {
        return recommend;
    }

    public void setRecommend(boolean recommend) {
        this.recommend = recommend;
    }
}
