package com.belviro.android.chci.entity;

/**
 * One row of the chci_map table: an area, the area above it and its map position.
 */
public class AddMarker {

    private String superAreaName;
    private String currentAreaName;
    private String area_longtitude;
    private String area_latitude;

    public String getSuperAreaName() {
        return superAreaName;
    }

    public void setSuperAreaName(String superAreaName) {
        this.superAreaName = superAreaName;
    }

    public String getCurrentAreaName() {
        return currentAreaName;
    }

    public void setCurrentAreaName(String currentAreaName) {
        this.currentAreaName = currentAreaName;
    }

    public String getArea_longtitude() {
        return area_longtitude;
    }

    public void setArea_longtitude(String area_longtitude) {
        this.area_longtitude = area_longtitude;
    }

    public String getArea_latitude() {
        return area_latitude;
    }

    public void setArea_latitude(String area_latitude) {
        this.area_latitude = area_latitude;
    }
}
