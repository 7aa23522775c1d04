package com.belviro.android.news.entity.ModifyNews;

/**
 * The body of a local-life item loaded for editing: title, HTML content, cover, the months code it stays valid (1-5) and its contact.
 */
public class LocalLifeInfo {

    private String title;
    private String content;
    private String imageLink;
    private int effectMonth;
    private String connectUser;
    private String connectTel;
    private String connectAddress;
    private String coordinate;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImageLink() {
        return imageLink;
    }

    public void setImageLink(String imageLink) {
        this.imageLink = imageLink;
    }

    public int getEffectMonth() {
        return effectMonth;
    }

    public void setEffectMonth(int effectMonth) {
        this.effectMonth = effectMonth;
    }

    public String getConnectUser() {
        return connectUser;
    }

    public void setConnectUser(String connectUser) {
        this.connectUser = connectUser;
    }

    public String getConnectTel() {
        return connectTel;
    }

    public void setConnectTel(String connectTel) {
        this.connectTel = connectTel;
    }

    public String getConnectAddress() {
        return connectAddress;
    }

    public void setConnectAddress(String connectAddress) {
        this.connectAddress = connectAddress;
    }

    public String getCoordinate() {
        return coordinate;
    }

    public void setCoordinate(String coordinate) {
        this.coordinate = coordinate;
    }
}
