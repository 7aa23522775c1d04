package com.belviro.android.circle.dto;

import com.belviro.android.bigbusinesscircle.vo.BCNewCircle;
import com.belviro.android.circle.vo.SuperCircleVo;

import java.io.Serializable;
import java.util.List;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * Local store of a circle post. The common fields live here; the typed tables (PicCircleEntity,
 * VideoCircleEntity, LinksCircleEntity, TextCircleEntity) extend it and point back to the row
 * through fatherId. circleNetId is the server id, null until the post is released.
 * As a row of the circle list its type is circleType, its subjectId circleNetId and its
 * localCircleId id.
 */
@Table(name = "CircleEntity")
public class CircleEntity extends SuperCircleVo implements Serializable {
    //本地ID
    @Column(name = "id", isId = true)
    private Integer id;

    //登录用户
    @Column(name = "loginUser")
    private String loginUser;

    //朋友圈网络ID
    @Column(name = "circleNetId")
    private Integer circleNetId;

    //发布用户名
    @Column(name = "circleUserName")
    private String circleUserName;

    //发布用户昵称
    @Column(name = "circleNickname")
    private String circleNickname;

    //发布用户头像
    @Column(name = "circleUserPic")
    private String circleUserPic;

    //发布时间
    @Column(name = "circleTime")
    private Long circleTime;

    //内容
    @Column(name = "circleTitle")
    private String circleTitle;

    //类型: EnumLocalCircleType 的 name
    @Column(name = "circleType")
    private String circleType;

    //位置
    @Column(name = "circleAddress")
    private String circleAddress;

    @Column(name = "firstAddress")
    private String firstAddress;

    //经度
    @Column(name = "longitude")
    private Double longitude;

    //纬度
    @Column(name = "latitude")
    private Double latitude;

    //发送状态 (0..4; 2 = 已发送)
    @Column(name = "states")
    private Integer states;

    @Column(name = "relationType")
    private Integer relationType;

    @Column(name = "multiRelationType")
    private Integer multiRelationType;

    @Column(name = "sourceType")
    private String sourceType;

    //来源圈子ID
    @Column(name = "sourceId")
    private Integer sourceId;

    //来源圈子名称
    @Column(name = "sourceName")
    private String sourceName;

    @Column(name = "circleSourceId")
    private String circleSourceId;

    @Column(name = "shareUrl")
    private String shareUrl;

    @Column(name = "promotionUrl")
    private String promotionUrl;

    @Column(name = "pubDateShortTime")
    private String pubDateShortTime;

    @Column(name = "orderId")
    private Long orderId;

    @Column(name = "version")
    private Long version;

    //是否首页数据
    @Column(name = "isIndex")
    private boolean index;

    //子表记录所属的 CircleEntity id
    @Column(name = "fatherId")
    private Integer fatherId;

    private BCNewCircle bcNewCircle;

    //点赞
    private List<PraiseCircleEntity> praiseCircleEntities;

    //评论
    private List<CommentCircleEntity> commentCircleEntities;

    //日记视图: 0 今天 1 昨天 2 更早
    private Integer timeType;

    private String day;

    private String month;

    private String year;

    private boolean whetherSelect;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getLoginUser() {
        return loginUser;
    }

    public void setLoginUser(String loginUser) {
        this.loginUser = loginUser;
    }

    public Integer getCircleNetId() {
        return circleNetId;
    }

    public void setCircleNetId(Integer circleNetId) {
        this.circleNetId = circleNetId;
    }

    public String getCircleUserName() {
        return circleUserName;
    }

    public void setCircleUserName(String circleUserName) {
        this.circleUserName = circleUserName;
    }

    public String getCircleNickname() {
        return circleNickname;
    }

    public void setCircleNickname(String circleNickname) {
        this.circleNickname = circleNickname;
    }

    public String getCircleUserPic() {
        return circleUserPic;
    }

    public void setCircleUserPic(String circleUserPic) {
        this.circleUserPic = circleUserPic;
    }

    public Long getCircleTime() {
        return circleTime;
    }

    public void setCircleTime(Long circleTime) {
        this.circleTime = circleTime;
    }

    public String getCircleTitle() {
        return circleTitle;
    }

    public void setCircleTitle(String circleTitle) {
        this.circleTitle = circleTitle;
    }

    public String getCircleType() {
        return circleType;
    }

    public void setCircleType(String circleType) {
        this.circleType = circleType;
    }

    public String getCircleAddress() {
        return circleAddress;
    }

    public void setCircleAddress(String circleAddress) {
        this.circleAddress = circleAddress;
    }

    public String getFirstAddress() {
        return firstAddress;
    }

    public void setFirstAddress(String firstAddress) {
        this.firstAddress = firstAddress;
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

    public Integer getStates() {
        return states;
    }

    public void setStates(Integer states) {
        this.states = states;
    }

    public Integer getRelationType() {
        return relationType;
    }

    public void setRelationType(Integer relationType) {
        this.relationType = relationType;
    }

    public Integer getMultiRelationType() {
        return multiRelationType;
    }

    public void setMultiRelationType(Integer multiRelationType) {
        this.multiRelationType = multiRelationType;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public Integer getSourceId() {
        return sourceId;
    }

    public void setSourceId(Integer sourceId) {
        this.sourceId = sourceId;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public String getCircleSourceId() {
        return circleSourceId;
    }

    public void setCircleSourceId(String circleSourceId) {
        this.circleSourceId = circleSourceId;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getPromotionUrl() {
        return promotionUrl;
    }

    public void setPromotionUrl(String promotionUrl) {
        this.promotionUrl = promotionUrl;
    }

    public String getPubDateShortTime() {
        return pubDateShortTime;
    }

    public void setPubDateShortTime(String pubDateShortTime) {
        this.pubDateShortTime = pubDateShortTime;
    }

    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public Long getVersion() {
        return version;
    }

    public void setVersion(Long version) {
        this.version = version;
    }

    public boolean isIndex() {
        return index;
    }

    public void setIndex(boolean index) {
        this.index = index;
    }

    public Integer getFatherId() {
        return fatherId;
    }

    public void setFatherId(Integer fatherId) {
        this.fatherId = fatherId;
    }

    public BCNewCircle getBcNewCircle() {
        return bcNewCircle;
    }

    public void setBcNewCircle(BCNewCircle bcNewCircle) {
        this.bcNewCircle = bcNewCircle;
    }

    public List<PraiseCircleEntity> getPraiseCircleEntities() {
        return praiseCircleEntities;
    }

    public void setPraiseCircleEntities(List<PraiseCircleEntity> praiseCircleEntities) {
        this.praiseCircleEntities = praiseCircleEntities;
    }

    public List<CommentCircleEntity> getCommentCircleEntities() {
        return commentCircleEntities;
    }

    public void setCommentCircleEntities(List<CommentCircleEntity> commentCircleEntities) {
        this.commentCircleEntities = commentCircleEntities;
    }

    public Integer getTimeType() {
        return timeType;
    }

    public void setTimeType(Integer timeType) {
        this.timeType = timeType;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public boolean getWhetherSelect() {
        return whetherSelect;
    }

    public void setWhetherSelect(boolean whetherSelect) {
        this.whetherSelect = whetherSelect;
    }

    @Override
    public String getType() {
        return circleType;
    }

    @Override
    public void setType(String type) {
        this.circleType = type;
    }

    @Override
    public Integer getSubjectId() {
        return circleNetId;
    }

    @Override
    public void setSubjectId(Integer subjectId) {
        this.circleNetId = subjectId;
    }

    @Override
    public Integer getLocalCircleId() {
        return id;
    }

    @Override
    public void setLocalCircleId(Integer localCircleId) {
        this.id = localCircleId;
    }

    /**
     * The view type is the hash of circleType, the key the processors are registered under.
     */
    @Override
    public int getItemType() {
        return circleType.hashCode();
    }
}
