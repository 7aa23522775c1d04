package com.belviro.android.hmt.entity;

import java.io.Serializable;

/**
 * A picture or video handed to the picture viewer.
 */
public class PhotoEntity implements Serializable {

    //本地地址
    private String url;
    //网络地址
    private String netUrl;
    //视频封面
    private String thumbnailUrl;
    //是否原图 (YES/NO)
    private String isReal;
    private int type = TYPE_OF_PIC;
    private String title;
    private String subId;
    private boolean ifNotGif;
    //已加载本地图
    private boolean isLoadLoca;

    public PhotoEntity() {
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

    public String getIsReal() {
        return isReal;
    }

    public void setIsReal(String isReal) {
        this.isReal = isReal;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubId() {
        return subId;
    }

    public void setSubId(String subId) {
        this.subId = subId;
    }

    public boolean isIfNotGif() {
        return ifNotGif;
    }

    public void setIfNotGif(boolean ifNotGif) {
        this.ifNotGif = ifNotGif;
    }

    public boolean isLoadLoca() {
        return isLoadLoca;
    }

    public void setIsLoadLoca(boolean isLoadLoca) {
        this.isLoadLoca = isLoadLoca;
    }

    public static final int TYPE_OF_PIC = 0;
    public static final int TYPE_OF_VIDEO = 1;

    public PhotoEntity(String url) {
        this.url = url;
    }

    public static PhotoEntity picInstance() {
        PhotoEntity entity = new PhotoEntity();
        entity.setType(TYPE_OF_PIC);
        return entity;
    }

    public static PhotoEntity videoInstance() {
        PhotoEntity entity = new PhotoEntity();
        entity.setType(TYPE_OF_VIDEO);
        return entity;
    }

}
