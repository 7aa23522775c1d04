package com.belviro.android.circle.dto;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * Local store of a circle notice (12 like, 13 comment). typeObj is the like or comment it refers to
 * and circleEntity the circle, both filled in when the notice is read.
 */
@Table(name = "NoticeCircleEntity")
public class NoticeCircleEntity implements MultiItemEntity {

    @Column(name = "id", isId = true)
    private Integer id;

    //登录用户
    @Column(name = "loginUser")
    private String loginUser;

    //通知网络ID
    @Column(name = "circleNoticeNetId")
    private Integer circleNoticeNetId;

    //通知类型
    @Column(name = "circleNoticeType")
    private Integer circleNoticeType;

    //点赞/评论的网络ID
    @Column(name = "noticeTypeNetId")
    private Integer noticeTypeNetId;

    //朋友圈网络ID
    @Column(name = "circleNetId")
    private Integer circleNetId;

    //通知用户
    @Column(name = "noticeUserName")
    private String noticeUserName;

    @Column(name = "noticeNickName")
    private String noticeNickName;

    @Column(name = "noticePic")
    private String noticePic;

    //通知时间
    @Column(name = "noticeTime")
    private Long noticeTime;

    @Column(name = "relationType")
    private Integer relationType;

    private Object typeObj;

    private CircleEntity circleEntity;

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

    public Integer getCircleNoticeNetId() {
        return circleNoticeNetId;
    }

    public void setCircleNoticeNetId(Integer circleNoticeNetId) {
        this.circleNoticeNetId = circleNoticeNetId;
    }

    public Integer getCircleNoticeType() {
        return circleNoticeType;
    }

    public void setCircleNoticeType(Integer circleNoticeType) {
        this.circleNoticeType = circleNoticeType;
    }

    public Integer getNoticeTypeNetId() {
        return noticeTypeNetId;
    }

    public void setNoticeTypeNetId(Integer noticeTypeNetId) {
        this.noticeTypeNetId = noticeTypeNetId;
    }

    public Integer getCircleNetId() {
        return circleNetId;
    }

    public void setCircleNetId(Integer circleNetId) {
        this.circleNetId = circleNetId;
    }

    public String getNoticeUserName() {
        return noticeUserName;
    }

    public void setNoticeUserName(String noticeUserName) {
        this.noticeUserName = noticeUserName;
    }

    public String getNoticeNickName() {
        return noticeNickName;
    }

    public void setNoticeNickName(String noticeNickName) {
        this.noticeNickName = noticeNickName;
    }

    public String getNoticePic() {
        return noticePic;
    }

    public void setNoticePic(String noticePic) {
        this.noticePic = noticePic;
    }

    public Long getNoticeTime() {
        return noticeTime;
    }

    public void setNoticeTime(Long noticeTime) {
        this.noticeTime = noticeTime;
    }

    public Integer getRelationType() {
        return relationType;
    }

    public void setRelationType(Integer relationType) {
        this.relationType = relationType;
    }

    public Object getTypeObj() {
        return typeObj;
    }

    public void setTypeObj(Object typeObj) {
        this.typeObj = typeObj;
    }

    public CircleEntity getCircleEntity() {
        return circleEntity;
    }

    public void setCircleEntity(CircleEntity circleEntity) {
        this.circleEntity = circleEntity;
    }

    /**
     * The notice type is the view type and the key of its processor.
     */
    @Override
    public int getItemType() {
        return circleNoticeType;
    }
}
