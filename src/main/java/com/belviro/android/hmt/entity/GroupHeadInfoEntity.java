package com.belviro.android.hmt.entity;

import java.io.Serializable;
import java.util.List;

public class GroupHeadInfoEntity implements Serializable {

    private int state;
    private ResInfo resInfo;

    public GroupHeadInfoEntity() {
    }

    public int getState() {
        return state;
    }

    public ResInfo getResInfo() {
        return resInfo;
    }

    /** The group's head pictures: the one just added, set or removed, and the whole list. */
    public static class ResInfo implements Serializable {

        private GroupHeadPicInfos groupBackgroup;
        private List<GroupHeadPicInfos> groupBackgroups;

        public GroupHeadPicInfos getGroupBackgroup() {
            return groupBackgroup;
        }

        public List<GroupHeadPicInfos> getGroupBackgroups() {
            return groupBackgroups;
        }
    }

}
