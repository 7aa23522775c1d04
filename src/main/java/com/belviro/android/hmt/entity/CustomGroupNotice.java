package com.belviro.android.hmt.entity;

import java.util.Date;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "CustomGroupNotice")
public class CustomGroupNotice implements Serializable {

    @Column(name = "relationId")
    private Integer relationId;
    @Column(name = "userName")
    private String userName;
    @Column(name = "groupName")
    private String groupName;
    @Column(name = "groupId")
    private Integer groupId;
    @Column(name = "groupPic")
    private String groupPic;
    @Column(name = "remark")
    private String remark;
    @Column(name = "dealName")
    private String dealName;
    @Column(name = "memberName")
    private String memberName;
    @Column(name = "date")
    private Date date;
    @Column(name = "noticeType")
    private String noticeType;
    @Column(name = "noticeId")
    private String noticeId;

    @Column(name = "id", isId = true)
    private int id;

    public CustomGroupNotice() {
    }

    public Integer getRelationId() {
        return relationId;
    }

    public void setRelationId(Integer relationId) {
        this.relationId = relationId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public Integer getGroupId() {
        return groupId;
    }

    public void setGroupId(Integer groupId) {
        this.groupId = groupId;
    }

    public String getGroupPic() {
        return groupPic;
    }

    public String getRemark() {
        return remark;
    }

    public String getDealName() {
        return dealName;
    }

    public void setDealName(String dealName) {
        this.dealName = dealName;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public String getNoticeType() {
        return noticeType;
    }

    public void setNoticeType(String noticeType) {
        this.noticeType = noticeType;
    }

    public String getNoticeId() {
        return noticeId;
    }

    public void setNoticeId(String noticeId) {
        this.noticeId = noticeId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
