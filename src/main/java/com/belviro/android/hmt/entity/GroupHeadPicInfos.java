package com.belviro.android.hmt.entity;

import java.io.Serializable;

public class GroupHeadPicInfos implements Serializable {

    private String backgroundUrl;
    private boolean selected;
    private String id;

    public GroupHeadPicInfos() {
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getId() {
        return id;
    }

}
