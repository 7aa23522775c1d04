package com.belviro.android.hmt.entity;

import java.io.Serializable;
import java.util.List;

public class CustomGroup implements Serializable {

    private String id;
    private String name;
    private String brief;
    private String grouptype;
    private String createtime;
    private String username;
    private String grouphead;
    private String backgrounds;
    private String groupNickName;
    private String memberType;
    private String memberCount;
    private int state;
    private ResInfo resInfo;

    public CustomGroup() {
    }

    public String getId() {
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

    public String getGrouptype() {
        return grouptype;
    }

    public void setGrouptype(String grouptype) {
        this.grouptype = grouptype;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getUsername() {
        return username;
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

    public String getMemberType() {
        return memberType;
    }

    public String getMemberCount() {
        return memberCount;
    }

    public int getState() {
        return state;
    }

    public ResInfo getResInfo() {
        return resInfo;
    }

    /**
     * The group increments since the stored version.
     */
    public static class ResInfo implements Serializable {
        private List<IncrementUpdateGroup> listGroupVo;

        public List<IncrementUpdateGroup> getListGroupVo() {
            return listGroupVo;
        }
    }
}
