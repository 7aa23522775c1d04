package com.belviro.hmt.domain;

import com.belviro.enums.EnumGroupMemberType;
import java.io.Serializable;

/**
 * 群成员关系
 */
public class GroupMemberRelation implements Serializable {

    public static final long serialVersionUID = 1L;

    private Integer id;
    private Integer groupid;
    private String username;
    private String groupNickname;
    private EnumGroupMemberType identity;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getGroupid() {
        return groupid;
    }

    public void setGroupid(Integer groupid) {
        this.groupid = groupid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getGroupNickname() {
        return groupNickname;
    }

    public void setGroupNickname(String groupNickname) {
        this.groupNickname = groupNickname;
    }

    public EnumGroupMemberType getIdentity() {
        return identity;
    }

    public void setIdentity(EnumGroupMemberType identity) {
        this.identity = identity;
    }
}
