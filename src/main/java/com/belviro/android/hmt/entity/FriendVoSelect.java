package com.belviro.android.hmt.entity;

import java.io.Serializable;

public class FriendVoSelect implements Serializable {

    private boolean multiple;
    private Boolean friendVo;
    private boolean multipleSeleted;
    private String selectMark;
    private String selectType;
    private String id;
    private String name;

    public FriendVoSelect() {
    }

    public boolean isMultiple() {
        return multiple;
    }

    public void setIsMultiple(boolean multiple) {
        this.multiple = multiple;
    }

    public Boolean getFriendVo() {
        return friendVo;
    }

    public void setFriendVo(Boolean friendVo) {
        this.friendVo = friendVo;
    }

    public boolean isMultipleSeleted() {
        return multipleSeleted;
    }

    public void setIsMultipleSeleted(boolean multipleSeleted) {
        this.multipleSeleted = multipleSeleted;
    }

    public void setSelectMark(String selectMark) {
        this.selectMark = selectMark;
    }

    public void setSelectType(String selectType) {
        this.selectType = selectType;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

}
