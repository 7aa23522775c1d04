package com.belviro.android.hmt.entity;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

import java.io.Serializable;

/**
 * A transfer of money from a friend that the user has not received yet; while one exists the
 * conversation list marks the chat with "[转账]".
 */
@Table(name = "TransferLocalEntity")
public class TransferLocalEntity implements Serializable {

    @Column(name = "id", isId = true, autoGen = true)
    private int id;
    @Column(name = "userName")
    private String userName;
    @Column(name = "friendName")
    private String friendName;
    @Column(name = "transferId")
    private Integer transferId;

    public TransferLocalEntity() {
    }

    public TransferLocalEntity(String userName, String friendName, Integer transferId) {
        this.userName = userName;
        this.friendName = friendName;
        this.transferId = transferId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getFriendName() {
        return friendName;
    }

    public void setFriendName(String friendName) {
        this.friendName = friendName;
    }

    public Integer getTransferId() {
        return transferId;
    }

    public void setTransferId(Integer transferId) {
        this.transferId = transferId;
    }
}
