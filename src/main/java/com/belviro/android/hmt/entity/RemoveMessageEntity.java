package com.belviro.android.hmt.entity;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "RemoveMessageEntity")
public class RemoveMessageEntity implements Serializable {

    /** type of a removed private chat message and of a removed group chat message. */
    public static final String PRIVATE_TYPE = "PRIVATE";
    public static final String GROUP_TYPE = "GROUP";

    @Column(name = "localNetMessageId")
    private String localNetMessageId;
    @Column(name = "whetherTop")
    private boolean whetherTop;
    @Column(name = "topTime")
    private String topTime;
    @Column(name = "groupId")
    private String groupId;
    @Column(name = "headPic")
    private String headPic;

    @Column(name = "type")
    private String type;

    @Column(name = "userName")
    private String userName;

    @Column(name = "id", isId = true)
    private int id;

    public RemoveMessageEntity() {
    }

    /** A message of userName's chats (type PRIVATE_TYPE or GROUP_TYPE) removed locally. */
    public RemoveMessageEntity(String userName, String type, Integer localNetMessageId) {
        this.userName = userName;
        this.type = type;
        this.localNetMessageId = localNetMessageId == null ? null : String.valueOf(localNetMessageId);
    }

    public String getLocalNetMessageId() {
        return localNetMessageId;
    }

    public void setWhetherTop(boolean whetherTop) {
        this.whetherTop = whetherTop;
    }

    public void setTopTime(String topTime) {
        this.topTime = topTime;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
    public String getUserName() {
        return userName;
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
