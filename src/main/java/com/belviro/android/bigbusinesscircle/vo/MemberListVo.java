package com.belviro.android.bigbusinesscircle.vo;

import java.util.List;

/**
 * A page of members of a big business circle.
 */
public class MemberListVo {

    private List<Member> members;

    public List<Member> getMembers() {
        return members;
    }

    public void setMembers(List<Member> members) {
        this.members = members;
    }
}
