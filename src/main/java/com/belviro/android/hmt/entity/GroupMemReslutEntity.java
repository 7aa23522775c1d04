package com.belviro.android.hmt.entity;

import com.belviro.hmt.pojo.IncrementUpdateGroupMemberVo;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the group member increment request: the changed members of one group.
 */
public class GroupMemReslutEntity implements Serializable {

    private ResInfo resInfo;

    public GroupMemReslutEntity() {
    }

    public ResInfo getResInfo() {
        return resInfo;
    }

    public static class ResInfo implements Serializable {
        private List<IncrementUpdateGroupMemberVo> groupMembers;

        public List<IncrementUpdateGroupMemberVo> getGroupMembers() {
            return groupMembers;
        }
    }

}
