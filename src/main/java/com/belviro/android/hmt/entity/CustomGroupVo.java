package com.belviro.android.hmt.entity;

import com.belviro.enums.EnumGroupMemberType;

import java.io.Serializable;

public class CustomGroupVo implements Serializable {

    private Integer id;
    private String name;
    private String brief;
    private String grouphead;
    private String backgrounds;
    private String groupNickName;
    private EnumGroupMemberType memberType;
    private String memberCount;
    private String grouptype;

    public CustomGroupVo() {
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public String getGrouphead() {
        return grouphead;
    }

    public String getBackgrounds() {
        return backgrounds;
    }

    public String getGroupNickName() {
        return groupNickName;
    }

    public EnumGroupMemberType getMemberType() {
        return memberType;
    }

    public String getMemberCount() {
        return memberCount;
    }

    public String getGrouptype() {
        return grouptype;
    }

}
