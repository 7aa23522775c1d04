package com.belviro.android.hmt.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import com.belviro.hmt.vo.SeletedEntity;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "CustomGroupEntivity")
public class CustomGroupEntivity extends SeletedEntity implements MultiItemEntity {

    @Column(name = "localNetMessageId")
    private String localNetMessageId;
    @Column(name = "picURL")
    private String picURL;
    @Column(name = "groupName")
    private String groupName;
    @Column(name = "marknamePingYin")
    private String marknamePingYin;
    @Column(name = "marknamePingYinLength")
    private int marknamePingYinLength;
    @Column(name = "marknameFirstLetter")
    private String marknameFirstLetter;
    @Column(name = "marknameFirstLetterLength")
    private int marknameFirstLetterLength;
    @Column(name = "groupId")
    private Integer groupId;
    @Column(name = "userLimits")
    private String userLimits;
    @Column(name = "brief")
    private String brief;
    @Column(name = "id", isId = true)
    private int id;
    @Column(name = "userName")
    private String userName;
    @Column(name = "groupType")
    private String groupType;
    @Column(name = "searchKey")
    private String searchKey;

    public CustomGroupEntivity() {
    }

    public void setLocalNetMessageId(String localNetMessageId) {
        this.localNetMessageId = localNetMessageId;
    }

    public String getPicURL() {
        return picURL;
    }

    public void setPicURL(String picURL) {
        this.picURL = picURL;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setMarknamePingYin(String marknamePingYin) {
        this.marknamePingYin = marknamePingYin;
    }

    public void setMarknamePingYinLength(int marknamePingYinLength) {
        this.marknamePingYinLength = marknamePingYinLength;
    }

    public void setMarknameFirstLetter(String marknameFirstLetter) {
        this.marknameFirstLetter = marknameFirstLetter;
    }

    public void setMarknameFirstLetterLength(int marknameFirstLetterLength) {
        this.marknameFirstLetterLength = marknameFirstLetterLength;
    }

    public Integer getGroupId() {
        return groupId;
    }

    public void setGroupId(Integer groupId) {
        this.groupId = groupId;
    }

    public String getUserLimits() {
        return userLimits;
    }

    public void setUserLimits(String userLimits) {
        this.userLimits = userLimits;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public int getId() {
        return id;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }


    @Override
    public int getItemType() {
        // A fixed view type of 3 (a group of the user) in the chat search list.
        return 3;
    }
}
