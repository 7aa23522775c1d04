package com.belviro.android.circle.dto;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * Red dot of one circle (relationType) for one login user: the count of unread notices and
 * whether a new post arrived.
 */
@Table(name = "CircleRedEntity")
public class CircleRedEntity {

    @Column(name = "id", isId = true)
    private Integer id;

    @Column(name = "loginUserName")
    private String loginUserName;

    @Column(name = "relationType")
    private Integer relationType;

    //未读通知数
    @Column(name = "noticeCount")
    private int noticeCount;

    //是否有新动态
    @Column(name = "haveSubject")
    private boolean haveSubject;

    public CircleRedEntity() {
    }

    public CircleRedEntity(Integer relationType, int noticeCount) {
        this.relationType = relationType;
        this.noticeCount = noticeCount;
    }

    public CircleRedEntity(Integer relationType, boolean haveSubject) {
        this.relationType = relationType;
        this.haveSubject = haveSubject;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getLoginUserName() {
        return loginUserName;
    }

    public void setLoginUserName(String loginUserName) {
        this.loginUserName = loginUserName;
    }

    public Integer getRelationType() {
        return relationType;
    }

    public void setRelationType(Integer relationType) {
        this.relationType = relationType;
    }

    public int getNoticeCount() {
        return noticeCount;
    }

    public void setNoticeCount(int noticeCount) {
        this.noticeCount = noticeCount;
    }

    public boolean isHaveSubject() {
        return haveSubject;
    }

    public void setHaveSubject(boolean haveSubject) {
        this.haveSubject = haveSubject;
    }
}
