/*
 * Holds one post draft as an xUtils table row. The image list, video and link are kept twice: as
 * objects for use in memory and as JSON strings in the stored columns. imageList2Str, video2Str
 * and link2Str turn the objects into those strings with Gson, and str2List, str2Video and str2Link
 * turn them back. CircleDraftDtoInstance calls the first group before writing a row and the second
 * after reading one, so the object fields are empty until that step has run. The status column
 * tells a draft apart from one being uploaded, and userId scopes the rows to each user.
 */
package com.belviro.android.circle.release;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "CircleDraft")
public class CircleDraft {

    /**
     * Primary key column, which the database manager uses to find this row when updating or
     * deleting it.
     */
    @Column(name = "id", isId = true)
    private Long id;
    @Column(name = "userId")
    private String userId;
    /**
     * JSON form of mCircleImageVos; an empty string stands for no images.
     */
    @Column(name = "mCircleImageVosStr")
    private String mCircleImageVosStr;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * The queries in CircleDraftDtoInstance filter on exactly these two values.
     */
    @Column(name = "status")
    private int status = 0;//0草稿 1上传中

    @Column(name = "mCircleVideoVoStr")
    private String mCircleVideoVoStr;
    @Column(name = "mCircleLinkVoStr")
    private String mCircleLinkVoStr;
    @Column(name = "mTextContent")
    private String mTextContent;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCircleImageVosStr() {
        return mCircleImageVosStr;
    }

    public void setCircleImageVosStr(String circleImageVosStr) {
        mCircleImageVosStr = circleImageVosStr;
    }

    public String getCircleVideoVoStr() {
        return mCircleVideoVoStr;
    }

    public void setCircleVideoVoStr(String circleVideoVoStr) {
        mCircleVideoVoStr = circleVideoVoStr;
    }

    public String getCircleLinkVoStr() {
        return mCircleLinkVoStr;
    }

    public void setCircleLinkVoStr(String circleLinkVoStr) {
        mCircleLinkVoStr = circleLinkVoStr;
    }

    public String getTextContent() {
        return mTextContent;
    }

    public void setTextContent(String textContent) {
        mTextContent = textContent;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    @Column(name = "longitude")
    private Double longitude;
    @Column(name = "latitude")
    private Double latitude;

    public CircleDraft() {
    }

    /**
     * Null and empty lists both become "" rather than "[]", and str2List's empty-string branch
     * turns that back into an empty list.
     */
    public String imageList2Str(List<CircleImageVo> imageVos) {
        if (null == imageVos || imageVos.size() == 0){
            return "";
        }else{
            Gson gson = new Gson();
            String strJson = gson.toJson(imageVos);
            return strJson;
        }

    }

    /**
     * TextUtils.isEmpty already covers null, so null and "" both give a new empty ArrayList, while
     * malformed non-empty text makes Gson throw.
     */
    public List<CircleImageVo> str2List(String circleImageVosStr) {
        if (null == circleImageVosStr || TextUtils.isEmpty(circleImageVosStr))
            return new ArrayList<>();
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // CircleImageVo objects instead of untyped maps.
        List<CircleImageVo> arrItem = gson.fromJson(circleImageVosStr, new TypeToken<List<CircleImageVo>>() {
        }.getType());
        return arrItem;
    }

    private List<CircleImageVo> mCircleImageVos;

    public List<CircleImageVo> getCircleImageVos() {
        return mCircleImageVos;
    }

    public void setCircleImageVos(List<CircleImageVo> circleImageVos) {
        mCircleImageVos = circleImageVos;
    }

    /**
     * A null video is written as "", which str2Video reads back as null, so a missing video
     * survives a save and load.
     */
    public String video2Str(CircleVideoVo mCircleVideoVo) {
        if (null == mCircleVideoVo) {
            return "";
        }

        Gson gson = new Gson();
        String strJson = gson.toJson(mCircleVideoVo);
        return strJson;
    }

    /**
     * Returns null for null or empty text, so callers must handle a draft without a video.
     */
    public CircleVideoVo str2Video(String circleVideoVosStr) {
        if (null == circleVideoVosStr || TextUtils.isEmpty(circleVideoVosStr))
            return null;
        Gson gson = new Gson();
        CircleVideoVo arrItem = gson.fromJson(circleVideoVosStr, new TypeToken<CircleVideoVo>() {
        }.getType());
        return arrItem;
    }

    /**
     * Held in memory only; it is filled from or written to mCircleVideoVoStr only when the
     * conversion methods in CircleDraftDtoInstance run.
     */
    private CircleVideoVo mCircleVideoVo;

    public CircleVideoVo getCircleVideoVo() {
        return mCircleVideoVo;
    }

    public void setCircleVideoVo(CircleVideoVo circleVideoVo) {
        mCircleVideoVo = circleVideoVo;
    }

    @Column(name = "mMapAddress")
    private String mMapAddress;

    public String getMapAddress() {
        return mMapAddress;
    }

    public void setMapAddress(String mapAddress) {
        mMapAddress = mapAddress;
    }

    /**
     * Uses the same empty-string rule as video2Str: a null link is written as "" and str2Link
     * reads "" back as null.
     */
    public String link2Str(CircleLinkVo mCircleLinkVo) {
        if (null == mCircleLinkVo) {
            return "";
        }
        Gson gson = new Gson();
        String strJson = gson.toJson(mCircleLinkVo);
        return strJson;
    }

    public CircleLinkVo str2Link(String circleLinkVosStr) {
        if (null == circleLinkVosStr || TextUtils.isEmpty(circleLinkVosStr))
            return null;
        Gson gson = new Gson();
        CircleLinkVo arrItem = gson.fromJson(circleLinkVosStr, new TypeToken<CircleLinkVo>() {
        }.getType());
        return arrItem;
    }

    /**
     * Like mCircleVideoVo, held in memory only; its stored form is mCircleLinkVoStr.
     */
    private CircleLinkVo mCircleLinkVo;

    public CircleLinkVo getCircleLinkVo() {
        return mCircleLinkVo;
    }

    public void setCircleLinkVo(CircleLinkVo circleLinkVo) {
        mCircleLinkVo = circleLinkVo;
    }

    @Column(name = "promotionUrl")
    private String promotionUrl;//分享地址

    public String getPromotionUrl() {
        return promotionUrl;
    }

    public void setPromotionUrl(String promotionUrl) {
        this.promotionUrl = promotionUrl;
    }
}
