package com.belviro.android.hmt.entity;

import java.io.Serializable;

public class MyPoiItem implements Serializable {

    private String poiItem;
    private String latLonPoint;
    private boolean select;
    private String title;
    private String provinceName;
    private String cityName;
    private String adName;
    private String snippet;
    private String adCode;

    public MyPoiItem() {
    }

    public String getPoiItem() {
        return poiItem;
    }

    public void setPoiItem(String poiItem) {
        this.poiItem = poiItem;
    }

    public String getLatLonPoint() {
        return latLonPoint;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getTitle() {
        return title;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getAdName() {
        return adName;
    }

    public String getSnippet() {
        return snippet;
    }

    public String getAdCode() {
        return adCode;
    }

}
