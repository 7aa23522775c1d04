package com.belviro.android.hmt.entity;

import java.io.Serializable;

public class ShareEntity implements Serializable {

    private String headPic;
    private String sourceEntity;
    private String mark;
    private String type;
    private boolean isMultipleSeleted;
    private String selectMark;
    private String selectType;
    private String selectIconId;
    private String selectIconUrl;
    private String selectName;
    private String name;

    public ShareEntity() {
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public String getSourceEntity() {
        return sourceEntity;
    }

    public void setSourceEntity(String sourceEntity) {
        this.sourceEntity = sourceEntity;
    }

    public String getMark() {
        return mark;
    }

    public String getType() {
        return type;
    }

    public void setIsMultipleSeleted(boolean isMultipleSeleted) {
        this.isMultipleSeleted = isMultipleSeleted;
    }

    public String getSelectMark() {
        return selectMark;
    }

    public String getSelectType() {
        return selectType;
    }

    public void setSelectIconId(String selectIconId) {
        this.selectIconId = selectIconId;
    }

    public void setSelectIconUrl(String selectIconUrl) {
        this.selectIconUrl = selectIconUrl;
    }

    public void setSelectName(String selectName) {
        this.selectName = selectName;
    }

    public String getName() {
        return name;
    }

}
