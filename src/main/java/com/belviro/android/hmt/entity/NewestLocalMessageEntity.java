package com.belviro.android.hmt.entity;

import com.belviro.hmt.vo.SeletedEntity;
import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * One row per conversation in the message list: the latest message, unread count and top flag.
 */
@Table(name = "NewestLocalMessageEntity")
public class NewestLocalMessageEntity extends SeletedEntity {

    @Column(name = "id", isId = true)
    private int id;
    //登录用户
    @Column(name = "userName")
    private String userName;
    //私聊对象
    @Column(name = "friendName")
    private String friendName;
    //群id
    @Column(name = "groupId")
    private String groupId;
    //标题
    @Column(name = "markName")
    private String markName;
    //最新内容
    @Column(name = "content")
    private String content;
    //头像
    @Column(name = "headPic")
    private String headPic;
    //最新消息时间
    @Column(name = "time")
    private String time;
    //未读数
    @Column(name = "count")
    private int count;
    //EnumNewestType
    @Column(name = "enumNewestType")
    private String enumNewestType;
    @Column(name = "msgId")
    private int msgId;
    @Column(name = "msgNRFirstId")
    private int msgNRFirstId;
    //是否置顶
    @Column(name = "whetherTop")
    private Boolean whetherTop;
    //置顶时间
    @Column(name = "topTime")
    private Long topTime;
    //是否有人@我
    @Column(name = "ifAt")
    private boolean ifAt;
    //是否转账
    @Column(name = "ifTransferAccount")
    private boolean ifTransferAccount;
    private boolean offline;
    //群消息免打扰
    private boolean groupShielded;
    //草稿
    private DraftEntity draftEntity;

    public NewestLocalMessageEntity() {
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

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getMarkName() {
        return markName;
    }

    public void setMarkName(String markName) {
        this.markName = markName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getEnumNewestType() {
        return enumNewestType;
    }

    public void setEnumNewestType(String enumNewestType) {
        this.enumNewestType = enumNewestType;
    }

    public int getMsgId() {
        return msgId;
    }

    public void setMsgId(int msgId) {
        this.msgId = msgId;
    }

    public int getMsgNRFirstId() {
        return msgNRFirstId;
    }

    public void setMsgNRFirstId(int msgNRFirstId) {
        this.msgNRFirstId = msgNRFirstId;
    }

    public Boolean getWhetherTop() {
        return whetherTop;
    }

    public void setWhetherTop(Boolean whetherTop) {
        this.whetherTop = whetherTop;
    }

    public Long getTopTime() {
        return topTime;
    }

    public void setTopTime(Long topTime) {
        this.topTime = topTime;
    }

    public boolean isIfAt() {
        return ifAt;
    }

    public void setIfAt(boolean ifAt) {
        this.ifAt = ifAt;
    }

    public boolean isIfTransferAccount() {
        return ifTransferAccount;
    }

    public void setIfTransferAccount(boolean ifTransferAccount) {
        this.ifTransferAccount = ifTransferAccount;
    }

    public boolean isOffline() {
        return offline;
    }

    public void setOffline(boolean offline) {
        this.offline = offline;
    }

    public boolean isGroupShielded() {
        return groupShielded;
    }

    public void setGroupShielded(boolean groupShielded) {
        this.groupShielded = groupShielded;
    }

    public DraftEntity getDraftEntity() {
        return draftEntity;
    }

    public void setDraftEntity(DraftEntity draftEntity) {
        this.draftEntity = draftEntity;
    }

}
