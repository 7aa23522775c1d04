/*
 * Represents one chat message both as a stored row, through xUtils @Column mappings, and as an
 * item in a multi-type list adapter. isDelete, isSelected and sendStatus carry no annotation and
 * so hold only in-memory state. Instances come from the no-arg constructor plus setters, from the
 * three-argument constructor that stores enum names, or from the nested Builder. Identity for
 * equals and hashCode rests on subId alone, and the list item type is derived from subType and
 * fromOrTo.
 */
package com.belviro.android.hmt.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.Date;

import org.xutils.db.annotation.Column;

public class ChatEntity implements Serializable, MultiItemEntity {

    //发送状态
    public static final Integer SEND_STATUS_LOADING = 0;
    /**
     * These are the values for sendStatus. An entity from the no-arg constructor starts at
     * SEND_STATUS_SUCESS.
     */
    public static final Integer SEND_STATUS_SUCESS = 1;
    public static final Integer SEND_STATUS_FAILED = 2;

    public static final String IS_GET_NET_YES = "YES";
    public static final String IS_GET_NET_NO = "NO";
    public static final String IS_GET_NET_NET = "NET";

    /**
     * Primary key column of the local table; equals and hashCode ignore it.
     */
    @Column(name = "id", isId = true)
    private int id;
    @Column(name = "subId")
    private String subId;
    @Column(name = "subType")
    private String subType;//类型(约定存储EnumLocalMessageType枚举)
    @Column(name = "date")
    private Date date;

    @Column(name = "fromOrTo")
    private String fromOrTo;

    @Column(name = "userName")
    private String userName;

    @Column(name = "head_pic")
    private String head_pic;

    @Column(name = "status")
    private String status;//消息状态
    @Column(name = "markName")
    private String markName;

    @Column(name = "messageType")//消息类型（文字，语音...）
    private String messageType;

    @Column(name = "localNetMessageId")//本地消息数据对应的网络聊天数据的id
    private Integer localNetMessageId;
    private boolean isDelete;
    private boolean isSelected;
    /**
     * 消息发送状态，0代表在发送中，1代表发送成功，2代表发送失败
     */
    private Integer sendStatus = SEND_STATUS_SUCESS;

    public String getMarkName() {
        return markName;
    }

    public void setMarkName(String markName) {
        this.markName = markName;
    }

    public ChatEntity() {
    }
    /**
     * Copies every builder field, including sendStatus. If the builder's sendStatus was never set,
     * null replaces the SEND_STATUS_SUCESS default here.
     */
    public ChatEntity(Builder builder) {
        this.id=builder.id;
        this.subId=builder.subId;
        this.subType=builder.subType;
        this.date=builder.date;
        this.fromOrTo=builder.fromOrTo;
        this.userName=builder.userName;
        this.head_pic=builder.head_pic;
        this.status=builder.status;
        this.markName=builder.markName;
        this.messageType=builder.messageType;
        this.localNetMessageId=builder.localNetMessageId;
        this.sendStatus=builder.sendStatus;
    }

    /**
     * Both enum arguments must be non-null because name() is called on them. date, fromOrTo and
     * the other fields keep their defaults.
     */
    public ChatEntity(String markName, EnumLocalMessageType subType,EnumLocalMessageType messageType) {
        this.subType = subType.name();
        this.messageType = messageType.name();
        this.markName = markName;
    }

    public String getSubId() {
        return subId;
    }

    public void setSubId(String subId) {
        this.subId = subId;
    }

    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public String getFromOrTo() {
        // Returns an empty string for null, so getItemType adds no "null" text for this part.
        return fromOrTo == null ? "" : fromOrTo;
    }

    public void setFromOrTo(String fromOrTo) {
        this.fromOrTo = fromOrTo;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getHead_pic() {
        return head_pic;
    }

    public void setHead_pic(String head_pic) {
        this.head_pic = head_pic;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public Integer getLocalNetMessageId() {
        return localNetMessageId;
    }

    public void setLocalNetMessageId(Integer localNetMessageId) {
        this.localNetMessageId = localNetMessageId;
    }

    public Integer getSendStatus() {
        return sendStatus;
    }

    public void setSendStatus(Integer sendStatus) {
        this.sendStatus = sendStatus;
    }

    public boolean isDelete() {
        return isDelete;
    }

    public void setDelete(boolean delete) {
        isDelete = delete;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public boolean equals(Object obj) {

        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ChatEntity)) {
            return false;
        }

        // 强制转型
        ChatEntity other = (ChatEntity) obj;

        // Equality depends only on subId. Two distinct entities whose subId is null are never
        // equal. hashCode below follows the same rule.
        if (other.getSubId() != null && other.getSubId().equals(this.subId)) {
            return true;
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Falls back to the identity hash when subId is null, which matches equals, where such an
        // entity equals only itself.
        return subId != null ? subId.hashCode() : super.hashCode();
    }

    @Override
    public int getItemType() {
        // Concatenates subType and fromOrTo and hashes the result; for example, subType "A" with
        // fromOrTo "B" gives "AB".hashCode(). A null subType contributes the text "null", while a
        // null fromOrTo contributes nothing through getFromOrTo. The adapter has to register
        // layouts under these hashed values.
        String hashcode=(getSubType()+getFromOrTo());
        return hashcode.hashCode();
    }
    /**
     * Fluent builder whose enum-typed setters store the constant's name(), so subType, fromOrTo
     * and messageType end up as enum names in string form. Unset fields stay null, or 0 for id.
     */
    public static class Builder {
        private int id;
        private String subId;
        private String subType;
        private Date date;
        private String fromOrTo;
        private String userName;
        private String head_pic;
        private String status;
        private String markName;
        private String messageType;
        private Integer localNetMessageId;
        private Integer sendStatus;

        public Builder() {
        }

        public Builder id(int val) {
            id = val;
            return this;
        }

        public Builder subId(String val) {
            subId = val;
            return this;
        }

        public Builder subType(EnumLocalMessageType val) {
            subType = val.name();
            return this;
        }

        public Builder date(Date val) {
            date = val;
            return this;
        }

        /**
         * Here fromOrTo takes an EnumLocalMessageType, while the entity's own setter accepts any
         * string.
         */
        public Builder fromOrTo(EnumLocalMessageType val) {
            fromOrTo = val.name();
            return this;
        }

        public Builder userName(String val) {
            userName = val;
            return this;
        }

        public Builder head_pic(String val) {
            head_pic = val;
            return this;
        }

        public Builder status(String val) {
            status = val;
            return this;
        }

        public Builder markName(String val) {
            markName = val;
            return this;
        }

        public Builder messageType(EnumLocalMessageType val) {
            messageType = val.name();
            return this;
        }

        public Builder localNetMessageId(Integer val) {
            localNetMessageId = val;
            return this;
        }

        public Builder sendStatus(Integer val) {
            sendStatus = val;
            return this;
        }

        /**
         * Each call makes a new entity from the builder's current values, so one builder can
         * produce several entities.
         */
        public ChatEntity build() {
            return new ChatEntity(this);
        }
    }
}
