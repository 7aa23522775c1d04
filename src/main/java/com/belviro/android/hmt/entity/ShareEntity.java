package com.belviro.android.hmt.entity;

import java.io.Serializable;

public class ShareEntity implements Serializable {

    private String headPic;
    private com.belviro.hmt.vo.SeletedEntity sourceEntity;
    private String selectIconId;
    private String selectIconUrl;
    private String selectName;
    private String type;
    private String name;
    private String mark;
    private boolean isMultipleSeleted;
    private String selectMark;
    private String selectType;

    public ShareEntity() {
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public com.belviro.hmt.vo.SeletedEntity getSourceEntity() {
        return sourceEntity;
    }

    public void setSourceEntity(com.belviro.hmt.vo.SeletedEntity sourceEntity) {
        this.sourceEntity = sourceEntity;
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

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getMark() {
        return mark;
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

}
