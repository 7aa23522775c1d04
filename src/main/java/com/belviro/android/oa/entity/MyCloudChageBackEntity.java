package com.belviro.android.oa.entity;

/**
 * The share/collect data a cloud site's page hands over through its detailMenu JavaScript call;
 * the latest call's values are kept in one shared instance.
 */
public class MyCloudChageBackEntity {

    private static MyCloudChageBackEntity instance;

    public static synchronized MyCloudChageBackEntity getInstance() {
        if (instance == null) {
            instance = new MyCloudChageBackEntity();
        }
        return instance;
    }

    private String title;
    private String picture;
    private String url;
    private String infoId;
    private String type;
    private String dataType;
    private String isMySite;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getInfoId() {
        return infoId;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public String getIsMySite() {
        return isMySite;
    }

    public void setIsMySite(String isMySite) {
        this.isMySite = isMySite;
    }
}
