package com.belviro.android.tradecircle.entity.circle;

import java.util.List;

/**
 * The members of a trade circle: the member count, the owner and administrator count and a
 * page of members.
 */
public class CircleMemberReturnVo {

    private int memberCount;

    private Integer adminCount;

    private List<CircleMemberVo> members;

    public int getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public Integer getAdminCount() {
        return adminCount;
    }

    public void setAdminCount(Integer adminCount) {
        this.adminCount = adminCount;
    }

    public List<CircleMemberVo> getMembers() {
        return members;
    }

    public void setMembers(List<CircleMemberVo> members) {
        this.members = members;
    }
}
