package com.belviro.android.hmt.entity;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "DraftEntity")
public class DraftEntity implements Serializable {

    @Column(name = "content")
    private String content;
    @Column(name = "username")
    private String username;
    @Column(name = "friend")
    private String friend;
    @Column(name = "groupId")
    private String groupId;
    @Column(name = "type")
    private String type;

    @Column(name = "id", isId = true)
    private int id;

    public DraftEntity() {
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getFriend() {
        return friend;
    }

    public void setFriend(String friend) {
        this.friend = friend;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
