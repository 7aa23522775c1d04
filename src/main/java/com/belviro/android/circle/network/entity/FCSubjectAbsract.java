/*
 * Base model for one circle post as it arrives from the network, shown by the UI adapter as a
 * multi-type list item. Subclasses fix the post kind in their constructors through setType. Their
 * getLocal overrides create the matching CircleEntity subtype and pass it to loadLocal, which
 * copies the shared fields and converted likes and comments into it. getItemType takes the adapter
 * view type from that same kind, so every instance needs its type set before it is shown or
 * converted.
 */
package com.belviro.android.circle.network.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.belviro.android.bigbusinesscircle.vo.BCNewCircle;
import com.belviro.android.circle.dto.CircleEntity;
import com.belviro.android.circle.dto.CommentCircleEntity;
import com.belviro.android.circle.dto.EnumLocalCircleType;
import com.belviro.android.circle.dto.PraiseCircleEntity;
import com.belviro.android.common.activity.NewApplication;

import java.util.ArrayList;
import java.util.List;

public class FCSubjectAbsract implements MultiItemEntity {
    private String promotionUrl;
    private Long orderId;
    private Integer id;
    private String userName;
    private String markName; //nickName
    private String userHeadPic; //headPicUrl
    private String position;
    private Double longitude;//经度
    private Double latitude;//纬度
    /**
     * Post kind. Its ordinal becomes the adapter item type, and its name is stored as the local
     * entity's circle type.
     */
    private EnumLocalCircleType type;
    private Integer branchId;
    /**
     * Taken as delivered and copied unchanged into the local entity.
     */
    private String pubDateShortTime;
    /**
     * Optional linked record. When it is non-null, its id and name also become the entity's source
     * id and source name.
     */
    private BCNewCircle bcNewCircle;

    public String getPromotionUrl() {
        return promotionUrl;
    }

    public void setPromotionUrl(String promotionUrl) {
        this.promotionUrl = promotionUrl;
    }

    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public EnumLocalCircleType getType() {
        return type;
    }

    public void setType(EnumLocalCircleType type) {
        this.type = type;
    }

    public Integer getBranchId() {
        return branchId;
    }

    public void setBranchId(Integer branchId) {
        this.branchId = branchId;
    }

    public Long getPubDate() {
        return pubDate;
    }

    public void setPubDate(Long pubDate) {
        this.pubDate = pubDate;
    }

    private Long pubDate;//发布时间
    private String title;
    /**
     * Both lists stay null when the response omits them, and loadLocal then leaves the entity's
     * praise and comment lists unset rather than empty.
     */
    private List<FCLike> fcLikes;
    private List<FCComment> fcComments;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<FCLike> getFcLikes() {
        return fcLikes;
    }

    public void setFcLikes(List<FCLike> fcLikes) {
        this.fcLikes = fcLikes;
    }

    public List<FCComment> getFcComments() {
        return fcComments;
    }

    public void setFcComments(List<FCComment> fcComments) {
        this.fcComments = fcComments;
    }

    public String getMarkName() {
        return markName;
    }

    public void setMarkName(String markName) {
        this.markName = markName;
    }

    public String getUserHeadPic() {
        return userHeadPic;
    }

    public void setUserHeadPic(String userHeadPic) {
        this.userHeadPic = userHeadPic;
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

    public BCNewCircle getBcNewCircle() {
        return bcNewCircle;
    }

    public void setBcNewCircle(BCNewCircle bcNewCircle) {
        this.bcNewCircle = bcNewCircle;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public Integer getRelationType() {
        return relationType;
    }

    public void setRelationType(Integer relationType) {
        this.relationType = relationType;
    }

    private String shareUrl;
    private Integer relationType;

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    private String sourceType;

    public String getPubDateShortTime() {
        return pubDateShortTime;
    }

    public void setPubDateShortTime(String pubDateShortTime) {
        this.pubDateShortTime = pubDateShortTime;
    }

    /**
     * Builds a debug string of the main fields joined by '&', for example
     * FCSubjectAbsract{id=5&userName=...&fcComments=null}. It leaves out orderId, coordinates,
     * URLs, sourceType and bcNewCircle.
     */
    @Override
    public String toString() {
        return "FCSubjectAbsract{" +
                "id=" + id +
                "" + "" + "&" +
                "userName=" + userName +
                ""+ "&" +
                "markName=" + markName +
                "" +""+ "&" +
                "userHeadPic=" + userHeadPic +
                "" +""+ "&" +
                "position=" + position +
                "" +""+ "&" +
                "type=" + type +
                "" +""+ "&" +
                "branchId=" + branchId +
                "" +""+ "&" +
                "pubDate=" + pubDate +
                "" +""+ "&" +
                "title=" + title + ""+ "&" +
                "fcLikes=" + fcLikes + "" + "&" +
                "fcComments=" + fcComments +
                '}';
    }

    /**
     * Maps the post kind to the adapter view type by enum ordinal, so the constant declared first
     * gives 0. Reordering EnumLocalCircleType constants therefore changes the view types.
     */
    @Override
    public int getItemType() {
        return getType().ordinal();
    }

    /**
     * Returns null in this base class. Subclasses override it to build their own CircleEntity
     * subtype and fill it through loadLocal.
     */
    public CircleEntity getLocal() {
        return null;
    }

    /**
     * Copies this post into an entity the caller created. The login user name is taken from the
     * application instance, not from the response.
     */
    protected void loadLocal(CircleEntity circleEntity) {
        circleEntity.setCircleAddress(getPosition());
        circleEntity.setCircleNetId(getId());
        circleEntity.setCircleNickname(getMarkName());
        circleEntity.setCircleTime(getPubDate());
        circleEntity.setCircleTitle(getTitle());
        // Stores the enum name, so type must be set here, just as getItemType requires.
        circleEntity.setCircleType(getType().name());
        circleEntity.setCircleUserPic(getUserHeadPic());
        circleEntity.setCircleUserName(getUserName());
        circleEntity.setLoginUser(NewApplication.instance.getLoginUserName());
        circleEntity.setLatitude(getLatitude());
        circleEntity.setLongitude(getLongitude());
        circleEntity.setBcNewCircle(getBcNewCircle());
        circleEntity.setSourceType(getSourceType());
        circleEntity.setPubDateShortTime(getPubDateShortTime());
        circleEntity.setOrderId(getOrderId());
        circleEntity.setPromotionUrl(getPromotionUrl());
        // Source id and name come from bcNewCircle only when it is present; otherwise they keep
        // the entity's defaults.
        if(getBcNewCircle() != null){
            circleEntity.setSourceId(getBcNewCircle().getId());
            circleEntity.setSourceName(getBcNewCircle().getName());
        }
        circleEntity.setRelationType(getRelationType());
        circleEntity.setShareUrl(getShareUrl());

        // Each like and comment is converted with its own getLocal, keeping server order. A null
        // list is skipped, while an empty list yields an empty one.
        if(fcLikes != null){
            List<PraiseCircleEntity> entities = new ArrayList<>();
            for (FCLike like: fcLikes
                 ) {
                PraiseCircleEntity local = like.getLocal();
                entities.add(local);
            }
            circleEntity.setPraiseCircleEntities(entities);
        }
        if(fcComments != null){
            List<CommentCircleEntity> entities = new ArrayList<>();
            for (FCComment comment: fcComments
            ) {
                CommentCircleEntity local = comment.getLocal();
                entities.add(local);
            }
            circleEntity.setCommentCircleEntities(entities);
        }

    }

}
