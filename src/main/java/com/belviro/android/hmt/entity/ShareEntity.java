package com.belviro.android.hmt.entity;

import com.belviro.hmt.vo.SeletedEntity;

import java.io.Serializable;

/**
 * One picked share target in the bar of picked targets: its name, mark (friend name or group id)
 * and type (EnumLocalMessageType name), and the list row it was picked from.
 */
public class ShareEntity implements Serializable {

    private String headPic;
    private SeletedEntity sourceEntity;
    private String name;
    private String mark;
    private String type;

    public ShareEntity() {
    }

    public ShareEntity(String name, String mark, String type) {
        this.name = name;
        this.mark = mark;
        this.type = type;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public SeletedEntity getSourceEntity() {
        return sourceEntity;
    }

    public void setSourceEntity(SeletedEntity sourceEntity) {
        this.sourceEntity = sourceEntity;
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

}
