package com.belviro.android.circle.network.entity;

import com.belviro.android.circle.dto.NoticeCircleEntity;
import com.belviro.android.common.activity.NewApplication;

/**
 * A circle notice as the server sends it (the "fcNotice" push and the notice list). typeObj (the like
 * or comment, by type) and fcSubjectAbsract (the circle) are parsed by FCNoticeTypeAdapter.
 */
public class FCNotice {

    private Integer id;

    private Integer type;

    private Integer typeId;

    private String userName;

    private String markName;

    private String userHeadPic;

    private Long pubDate;

    private Integer relationType;

    private Long version;

    private String operation;

    private Object typeObj;

    private FCSubjectAbsract fcSubjectAbsract;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getTypeId() {
        return typeId;
    }

    public void setTypeId(Integer typeId) {
        this.typeId = typeId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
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

    public Long getPubDate() {
        return pubDate;
    }

    public void setPubDate(Long pubDate) {
        this.pubDate = pubDate;
    }

    public Integer getRelationType() {
        return relationType;
    }

    public void setRelationType(Integer relationType) {
        this.relationType = relationType;
    }

    public Long getVersion() {
        return version;
    }

    public void setVersion(Long version) {
        this.version = version;
    }

    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public Object getTypeObj() {
        return typeObj;
    }

    public void setTypeObj(Object typeObj) {
        this.typeObj = typeObj;
    }

    public FCSubjectAbsract getFcSubjectAbsract() {
        return fcSubjectAbsract;
    }

    public void setFcSubjectAbsract(FCSubjectAbsract fcSubjectAbsract) {
        this.fcSubjectAbsract = fcSubjectAbsract;
    }

    /**
     * The local row for this notice, owned by the logged-in user.
     */
    public NoticeCircleEntity getLocal() {
        NoticeCircleEntity noticeCircleEntity = new NoticeCircleEntity();
        noticeCircleEntity.setLoginUser(NewApplication.instance.getLoginUserName());
        noticeCircleEntity.setCircleNoticeNetId(id);
        noticeCircleEntity.setCircleNoticeType(type);
        noticeCircleEntity.setNoticeTypeNetId(typeId);
        noticeCircleEntity.setNoticeUserName(userName);
        noticeCircleEntity.setNoticeNickName(markName);
        noticeCircleEntity.setNoticePic(userHeadPic);
        noticeCircleEntity.setNoticeTime(pubDate);
        noticeCircleEntity.setRelationType(relationType);
        return noticeCircleEntity;
    }
}
