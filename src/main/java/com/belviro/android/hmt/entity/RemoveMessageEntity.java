package com.belviro.android.hmt.entity;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "RemoveMessageEntity")
public class RemoveMessageEntity implements Serializable {

    /** type of a removed private message */
    public static final Integer PRIVATE_TYPE = 1;
    /** type of a removed group message */
    public static final Integer GROUP_TYPE = 2;

    @Column(name = "localNetMessageId")
    private Integer localNetMessageId;
    @Column(name = "whetherTop")
    private boolean whetherTop;
    @Column(name = "topTime")
    private String topTime;
    @Column(name = "groupId")
    private String groupId;
    @Column(name = "headPic")
    private String headPic;

    @Column(name = "type")
    private Integer type;

    @Column(name = "userName")
    private String userName;

    @Column(name = "id", isId = true)
    private int id;

    public RemoveMessageEntity() {
    }

    public RemoveMessageEntity(String userName, Integer type, Integer localNetMessageId) {
        this.userName = userName;
        this.type = type;
        this.localNetMessageId = localNetMessageId;
    }

    public Integer getLocalNetMessageId() {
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

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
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
