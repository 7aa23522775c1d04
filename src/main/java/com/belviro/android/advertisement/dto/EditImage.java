package com.belviro.android.advertisement.dto;

/**
 * One creative of an advert, keyed by its size: the size list and the advert's images match by
 * width and height. id 0 means not uploaded yet.
 */
public class EditImage {

    private int id;
    private int adId;
    private int width;
    private int height;
    private String url;
    private String viewUrl;
    private boolean ifUploaded;

    public EditImage(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getId() {
        return id;
    }

    public void setAdId(int adId) {
        this.adId = adId;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getViewUrl() {
        return viewUrl;
    }

    public void setViewUrl(String viewUrl) {
        this.viewUrl = viewUrl;
    }

    public boolean ifUploaded() {
        return ifUploaded;
    }

    public void setIfUploaded(boolean ifUploaded) {
        this.ifUploaded = ifUploaded;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EditImage)) return false;
        EditImage that = (EditImage) o;
        return width == that.width && height == that.height;
    }

    @Override
    public int hashCode() {
        return 31 * width + height;
    }
}
