package com.belviro.android.hmt.entity;

import java.io.Serializable;

public class GroupHeadPicInfos implements Serializable {

    private String backgroundUrl;
    private boolean selected;
    private int id;

    public GroupHeadPicInfos() {
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getId() {
        return id;
    }

}
