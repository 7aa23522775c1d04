package com.belviro.android.data.event;

import com.belviro.hmt.vo.CustomGroupVo;
import com.belviro.hmt.vo.GroupMemberVo;

import java.util.List;

/**
 * A group's details arrived: the screen that asked shows the group.
 */
public class EBJumpCustomGroupEvent {

    private CustomGroupVo customGroupVo;
    private List<GroupMemberVo> listMembers;

    public EBJumpCustomGroupEvent(CustomGroupVo customGroupVo, List<GroupMemberVo> listMembers) {
        this.customGroupVo = customGroupVo;
        this.listMembers = listMembers;
    }

    public CustomGroupVo getCustomGroupVo() {
        return customGroupVo;
    }

    public List<GroupMemberVo> getListMembers() {
        return listMembers;
    }
}
