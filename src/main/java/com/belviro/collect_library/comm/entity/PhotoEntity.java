package com.belviro.collect_library.comm.entity;

import java.io.Serializable;

/**
 * One page of the picture viewer: a local url, a net url and, for a video, its thumbnail.
 */
public class PhotoEntity implements Serializable {

    public static final int TYPE_OF_PIC = 0;
    public static final int TYPE_OF_VIDEO = 1;

    private int type = TYPE_OF_PIC;
    private String url;
    private String netUrl;
    private String thumbnailUrl;
    private String title;
    private boolean ifNotGif;

    public static PhotoEntity picInstance() {
        PhotoEntity entity = new PhotoEntity();
        entity.type = TYPE_OF_PIC;
        return entity;
    }

    public static PhotoEntity videoInstance() {
        PhotoEntity entity = new PhotoEntity();
        entity.type = TYPE_OF_VIDEO;
        return entity;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getNetUrl() {
        return netUrl;
    }

    public void setNetUrl(String netUrl) {
        this.netUrl = netUrl;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isIfNotGif() {
        return ifNotGif;
    }

    public void setIfNotGif(boolean ifNotGif) {
        this.ifNotGif = ifNotGif;
    }
}
