package com.belviro.android.hmt.entity;

import com.belviro.hmt.domain.FriendGroup;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "ContactPersonFriendGroup")
public class ContactPersonFriendGroup implements Serializable {

    @Column(name = "groupId")
    private Integer groupId;
    @Column(name = "userName")
    private String userName;
    @Column(name = "sort")
    private Integer sort;
    @Column(name = "groupName")
    private String groupName;
    @Column(name = "status")
    private String status;
    @Column(name = "id", isId = true)
    private int id;
    private String username;
    private String name;

    public ContactPersonFriendGroup() {
    }

    /**
     * The local row of a friend group from the server; status keeps the EnumGroupStatus name.
     */
    public ContactPersonFriendGroup(FriendGroup friendGroup) {
        this.groupId = friendGroup.getId();
        this.userName = friendGroup.getUsername();
        this.sort = friendGroup.getSort();
        this.groupName = friendGroup.getName();
        this.status = friendGroup.getStatus().name();
    }

    public String getUserName() {
        return userName;
    }

    public Integer getGroupId() {
        return groupId;
    }

    public void setGroupId(Integer groupId) {
        this.groupId = groupId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getName() {
        return name;
    }

}
