package com.belviro.android.news.entity;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * The local draft of a news item being written, one per user (userName): the form's fields as they were when saved.
 */
@Table(name = "NewsDraftEntity")
public class NewsDraftEntity {

    @Column(name = "id", isId = true)
    private int id;

    @Column(name = "userName")
    private String userName;

    @Column(name = "type")
    private String type;

    @Column(name = "addressName")
    private String addressName;

    @Column(name = "kqLayer")
    private String kqLayer;

    @Column(name = "classifyName")
    private String classifyName;

    @Column(name = "classifyId")
    private String classifyId;

    @Column(name = "secondId")
    private String secondId;

    @Column(name = "title")
    private String title;

    @Column(name = "contend")
    private String contend;

    @Column(name = "picUrl")
    private String picUrl;

    @Column(name = "picStatus")
    private Integer picStatus;

    @Column(name = "effectMonth")
    private String effectMonth;

    @Column(name = "connectUser")
    private String connectUser;

    @Column(name = "connectTel")
    private String connectTel;

    @Column(name = "connectAddress")
    private String connectAddress;

    @Column(name = "coordinate")
    private String coordinate;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAddressName() {
        return addressName;
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }

    public String getKqLayer() {
        return kqLayer;
    }

    public void setKqLayer(String kqLayer) {
        this.kqLayer = kqLayer;
    }

    public String getClassifyName() {
        return classifyName;
    }

    public void setClassifyName(String classifyName) {
        this.classifyName = classifyName;
    }

    public String getClassifyId() {
        return classifyId;
    }

    public void setClassifyId(String classifyId) {
        this.classifyId = classifyId;
    }

    public String getSecondId() {
        return secondId;
    }

    public void setSecondId(String secondId) {
        this.secondId = secondId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContend() {
        return contend;
    }

    public void setContend(String contend) {
        this.contend = contend;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public Integer getPicStatus() {
        return picStatus;
    }

    public void setPicStatus(Integer picStatus) {
        this.picStatus = picStatus;
    }

    public String getEffectMonth() {
        return effectMonth;
    }

    public void setEffectMonth(String effectMonth) {
        this.effectMonth = effectMonth;
    }

    public String getConnectUser() {
        return connectUser;
    }

    public void setConnectUser(String connectUser) {
        this.connectUser = connectUser;
    }

    public String getConnectTel() {
        return connectTel;
    }

    public void setConnectTel(String connectTel) {
        this.connectTel = connectTel;
    }

    public String getConnectAddress() {
        return connectAddress;
    }

    public void setConnectAddress(String connectAddress) {
        this.connectAddress = connectAddress;
    }

    public String getCoordinate() {
        return coordinate;
    }

    public void setCoordinate(String coordinate) {
        this.coordinate = coordinate;
    }
}
