package com.belviro.android.news.entity.ModifyNews;

/**
 * A category of a news item as loadPhoneInfoIOS/loadBdshInfoIOS return it: for a second-level one, secondId is its top category's id; picStatus 0 means the category takes no picture.
 */
public class HmClass {

    private int id;
    private String name;
    private int secondId;
    private Integer picStatus;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSecondId() {
        return secondId;
    }

    public void setSecondId(int secondId) {
        this.secondId = secondId;
    }

    public Integer getPicStatus() {
        return picStatus;
    }

    public void setPicStatus(Integer picStatus) {
        this.picStatus = picStatus;
    }
}
