package com.belviro.android.hmt.entity;

import java.io.Serializable;
import java.util.List;

public class FengyunUserEntity implements Serializable {

    private long updatedate;
    private String atdUserName;
    private String newTitle;
    private String spaceName;
    private int newNum;
    private String updateTime;
    private String headPic;
    private String atdUserId;
    private Integer resInfo;
    private String userName;
    private String infoTable;
    private String infoId;
    private String siteName;
    private String siteContend;
    private String address;
    private String imageUrl;
    private String userId;
    private String letter;
    private boolean firstType;

    public FengyunUserEntity() {
    }

    public long getUpdatedate() {
        return updatedate;
    }

    public String getAtdUserName() {
        return atdUserName;
    }

    public void setAtdUserName(String atdUserName) {
        this.atdUserName = atdUserName;
    }

    public String getNewTitle() {
        return newTitle;
    }

    public String getSpaceName() {
        return spaceName;
    }

    public void setSpaceName(String spaceName) {
        this.spaceName = spaceName;
    }

    public int getNewNum() {
        return newNum;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getHeadPic() {
        return headPic;
    }

    public String getAtdUserId() {
        return atdUserId;
    }

    public void setAtdUserId(String atdUserId) {
        this.atdUserId = atdUserId;
    }

    public Integer getResInfo() {
        return resInfo;
    }

    public String getUserName() {
        return userName;
    }

    public String getInfoTable() {
        return infoTable;
    }

    public String getInfoId() {
        return infoId;
    }

    public String getSiteName() {
        return siteName;
    }

    public String getSiteContend() {
        return siteContend;
    }

    public String getAddress() {
        return address;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getUserId() {
        return userId;
    }

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public boolean isFirstType() {
        return firstType;
    }

    public void setFirstType(boolean firstType) {
        this.firstType = firstType;
    }

}
