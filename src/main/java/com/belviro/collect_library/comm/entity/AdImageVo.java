/*
 * Describes one image or video entry of an uploadable list. Each entry pairs a local path with a
 * network URL and also holds an upload state, progress and edit flags. The static getAdImages
 * prepares a received list: it marks entries whose network URL begins with "http" as uploaded and
 * gives every entry the same editable flag. getImagesStr joins the network URLs back into one
 * string. Equality and hash codes depend only on type, local URL and network URL, so an entry
 * still matches itself in collections while its progress or state changes.
 */
package com.belviro.collect_library.comm.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AdImageVo implements Serializable {

    /**
     * Upload states held in uploadState; a new entry starts at UNKOWNN until getAdImages or a
     * setter changes it.
     */
    public static final int UNKOWNN = -1; //未知
    public static final int UPLOADED = 0; //已上传
    public static final int UPLOADING = 1; //上传中
    public static final int UNUPLOAD = 2; //未上传

    public static final String IMAGE = "IMAGE"; //图片
    public static final int IMAGE_INT = 1;

    public static final String VIDEO = "VIDEO"; //视频
    public static final int VIDEO_INT = 2;


    /**
     * Starts as IMAGE; equals and hashCode include it, so changing type changes how an entry
     * matches others.
     */
    private String type = IMAGE;//默认是照片, VIDEO 是视频
    private String localUrl = "";
    /**
     * Gson reads and writes this field under the JSON key "url" instead of its field name.
     */
    @SerializedName("url")
    private String netUrl = "";
    private String thumbnailUrl = "";
    private int uploadState = UNKOWNN;
    private String desc;
    private long progress;
    private boolean isAddImage;
    private boolean isEditable;


    public AdImageVo() {
    }


    public AdImageVo(String localUrl, String netUrl, boolean isAddImage) {
        this.localUrl = localUrl;
        this.netUrl = netUrl;
        this.isAddImage = isAddImage;
    }

    public AdImageVo(String localUrl, String netUrl, String desc, boolean isAddImage) {
        this.localUrl = localUrl;
        this.netUrl = netUrl;
        this.desc = desc;
        this.isAddImage = isAddImage;
    }



    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public void setLocalUrl(String localUrl) {
        this.localUrl = localUrl;
    }

    public String getNetUrl() {
        return netUrl;
    }

    public void setNetUrl(String netUrl) {
        this.netUrl = netUrl;
    }

    public boolean isAddImage() {
        return isAddImage;
    }


    public void setAddImage(boolean addImage) {
        isAddImage = addImage;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isEditable() {
        return isEditable;
    }

    public void setEditable(boolean editable) {
        isEditable = editable;
    }

    public long getProgress() {
        return progress;
    }

    public void setProgress(long progress) {
        this.progress = progress;
    }

    public int getUploadState() {
        return uploadState;
    }

    public void setUploadState(int uploadState) {
        this.uploadState = uploadState;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Returns a new list that holds the same item objects, and those items are changed in place.
     * An item whose network URL starts with "http" gets UPLOADED, others keep their state, and
     * every item gets the given isEditable. A null or empty input yields an empty new list rather
     * than null.
     */
    public static List<AdImageVo> getAdImages(List<AdImageVo> images, boolean isEditable) {
        List<AdImageVo> list = new ArrayList<>();
        if (images == null || images.size() == 0)
            return list;
        for (int i = 0; i < images.size(); i++) {
            AdImageVo item = images.get(i);
            item.setType(item.getType());
            if (item.getNetUrl().startsWith("http"))
                item.setUploadState(UPLOADED);
            item.setEditable(isEditable);
            list.add(item);
        }
        return list;
    }

    /**
     * Appends each network URL followed by split, then drops the final character. With URLs "a"
     * and "b" and split ",", the builder holds "a,b," and the result is "a,b". A null or empty
     * list returns an empty string.
     */
    public static String getImagesStr(List<AdImageVo> array, String split) {
        if (array == null || array.size() == 0)
            return "";
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < array.size(); i++) {
            builder.append(array.get(i).getNetUrl() + split);
        }
        return builder.substring(0, builder.toString().length() - 1);
    }


    /**
     * Compares only type, localUrl and netUrl, treating two nulls as equal; desc, progress, upload
     * state and both flags are ignored.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AdImageVo adImageVo = (AdImageVo) o;

        if (type != null ? !type.equals(adImageVo.type) : adImageVo.type != null) return false;
        if (localUrl != null ? !localUrl.equals(adImageVo.localUrl) : adImageVo.localUrl != null) return false;
        return netUrl != null ? netUrl.equals(adImageVo.netUrl) : adImageVo.netUrl == null;
    }

    /**
     * Combines the same three fields as equals with the factor 31, counting null as 0, so entries
     * that are equal hash alike.
     */
    @Override
    public int hashCode() {
        int result = type != null ? type.hashCode() : 0;
        result = 31 * result + (localUrl != null ? localUrl.hashCode() : 0);
        result = 31 * result + (netUrl != null ? netUrl.hashCode() : 0);
        return result;
    }
}
