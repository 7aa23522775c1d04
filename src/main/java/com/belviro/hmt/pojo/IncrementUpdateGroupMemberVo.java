package com.belviro.hmt.pojo;

import com.belviro.hmt.domain.IncrementUpdateTips;
import com.belviro.hmt.vo.GroupMemberVo;
import java.io.Serializable;

/**
 * 群成员的增量更新
 */
public class IncrementUpdateGroupMemberVo implements Serializable {

    public static final long serialVersionUID = 1L;

    private IncrementUpdateTips incrementUpdateTipsGroupmember;
    private GroupMemberVo groupMemberVo;

    public IncrementUpdateTips getIncrementUpdateTipsGroupmember() {
        return incrementUpdateTipsGroupmember;
    }

    public void setIncrementUpdateTipsGroupmember(IncrementUpdateTips incrementUpdateTipsGroupmember) {
        this.incrementUpdateTipsGroupmember = incrementUpdateTipsGroupmember;
    }

    public GroupMemberVo getGroupMemberVo() {
        return groupMemberVo;
    }

    public void setGroupMemberVo(GroupMemberVo groupMemberVo) {
        this.groupMemberVo = groupMemberVo;
    }
}
