package com.belviro.android.hmt.entity;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "VersionForGroupMemberEntity")
public class VersionForGroupMemberEntity implements Serializable {

    @Column(name = "version")
    private long version;
    @Column(name = "groupId")
    private String groupId;
    @Column(name = "userName")
    private String userName;

    @Column(name = "id", isId = true)
    private int id;

    public VersionForGroupMemberEntity() {
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
