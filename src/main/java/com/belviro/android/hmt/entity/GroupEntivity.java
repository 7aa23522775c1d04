package com.belviro.android.hmt.entity;

import java.io.Serializable;

public class GroupEntivity implements Serializable {

    private String groupName;
    private String groupId;
    private String groupType;
    private String groupPic;
    private String friendName;
    private String imgUrl;
    private String markName;
    private String Groups;

    public GroupEntivity() {
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public String getGroupPic() {
        return groupPic;
    }

    public void setGroupPic(String groupPic) {
        this.groupPic = groupPic;
    }

    public String getFriendName() {
        return friendName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getMarkName() {
        return markName;
    }

    public String getGroups() {
        return Groups;
    }

    public void setGroups(String Groups) {
        this.Groups = Groups;
    }

}
