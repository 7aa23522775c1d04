/*
 * Group member view object that adds a typeFirst grouping value to GroupMemberVo, meant to hold
 * one of the three constants. Equality is by user name and group id only.
 */
package com.belviro.android.hmt.entity;

import com.belviro.hmt.vo.GroupMemberVo;

public class GroupMemberChild extends GroupMemberVo{
    /**
     * Candidate values for typeFirst; nothing in this class checks that typeFirst holds one of
     * them.
     */
    public static final int LEADER_FIRST = 1;
    public static final int MANAGER_FIRST = 2;
    public static final int MENBER_FIRST = 3;

    private int typeFirst;

    public int getTypeFirst() {
        return typeFirst;
    }

    public void setTypeFirst(int typefirst) {
        this.typeFirst = typefirst;
    }

    /**
     * Equal only to another GroupMemberChild whose getUserName() strings match and whose
     * getGroupId() values compare equal with ==; any other argument, null included, gives false.
     * If this object's userName is null, the call throws NullPointerException.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof GroupMemberChild){
            GroupMemberChild child = (GroupMemberChild) obj;
            if (this.getUserName().equals(child.getUserName()) && this.getGroupId() == child.getGroupId()) return true;
        }
        return false;
    }
}
