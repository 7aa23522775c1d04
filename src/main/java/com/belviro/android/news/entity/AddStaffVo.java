package com.belviro.android.news.entity;

import java.io.Serializable;

/**
 * A staff member of the information collection: name, note, person type and how many records they collected.
 */
public class AddStaffVo implements Serializable {

    private String id;
    private String userName;
    private String description;
    private int personType;
    private String collectNum;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getPersonType() {
        return personType;
    }

    public void setPersonType(int personType) {
        this.personType = personType;
    }

    public String getCollectNum() {
        return collectNum;
    }

    public void setCollectNum(String collectNum) {
        this.collectNum = collectNum;
    }
}
