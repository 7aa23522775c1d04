package com.belviro.android.seller.entity;

import java.io.Serializable;

public class SellwishDetailEntity implements Serializable {
    private int statues;
    private String mobile;
    private Integer id;
    private long validityLong;
    private String userName;
    private String areaName;
    private String infoSalesContent;
    private String title;
    private String content;
    private String date;
    private String validity;

    public int getStatues() {
        return statues;
    }

    public void setStatues(int statues) {
        this.statues = statues;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public long getValidityLong() {
        return validityLong;
    }

    public void setValidityLong(long validityLong) {
        this.validityLong = validityLong;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getInfoSalesContent() {
        return infoSalesContent;
    }

    public void setInfoSalesContent(String infoSalesContent) {
        this.infoSalesContent = infoSalesContent;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getValidity() {
        return validity;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }
}
