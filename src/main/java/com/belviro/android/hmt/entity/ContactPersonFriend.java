/*
 * Holds one friend of a user. It is stored locally through xUtils in table newContactPersonFriend
 * and shown as a single-type item in a multi-item list. The table's creation hook adds a unique
 * index on (userName, friendName), so the database allows one row per pair. Entities are filled
 * from a server FriendVo through the mapping constructor or through setters. searchKey and
 * nickName have no @Column and exist only in memory, while the pinyin and first-letter fields for
 * the mark name are set only through their setters.
 */
package com.belviro.android.hmt.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.belviro.hmt.vo.FriendVo;
import com.belviro.hmt.vo.UserInfoVo;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * onCreated runs when xUtils creates the table. Inserting a second row with the same userName and
 * friendName then violates the unique index.
 */
@Table(name = "newContactPersonFriend", onCreated = "CREATE UNIQUE INDEX new_index_Friend ON newContactPersonFriend(userName,friendName)")
public class ContactPersonFriend implements Serializable,MultiItemEntity {

    @Column(name = "id", isId = true)
    private int id;
    @Column(name = "groupId")//分组id
    private Integer groupId;
    @Column(name = "userName")//用户名
    private String userName;
    @Column(name = "friendName")//好友名称
    private String friendName;
    @Column(name = "marknameFirstLetter")//备注名首字母
    private String marknameFirstLetter;
    @Column(name = "marknameFirstLetterLength")//备注名的首字母长度
    private int marknameFirstLetterLength;
    @Column(name = "marknamePingYin")//备注名的拼音
    private String marknamePingYin;
    private String searchKey;
    @Column(name = "marknamePingYinLength")//备注名拼音长度
    private int marknamePingYinLength;
    @Column(name = "reMark")//备注信息
    private String reMark;
    @Column(name = "position")
    private String position;
    @Column(name = "netId")//好友数据的网络id
    private Integer netId;
    @Column(name = "markName")
    private String markName;
    @Column(name = "imgUrl")
    private String imgUrl;
    /**
     * Stored as a column, so an online flag saved earlier stays on the row until it is
     * overwritten.
     */
    @Column(name = "onLine")
    private boolean onLine;
    private String nickName;

    public String getMarknameFirstLetter() {
        return marknameFirstLetter;
    }

    public void setMarknameFirstLetter(String marknameFirstLetter) {
        this.marknameFirstLetter = marknameFirstLetter;
    }

    public String getMarknamePingYin() {
        return marknamePingYin;
    }

    public void setMarknamePingYin(String marknamePingYin) {
        this.marknamePingYin = marknamePingYin;
    }

    public int getMarknameFirstLetterLength() {
        return marknameFirstLetterLength;
    }

    public void setMarknameFirstLetterLength(int marknameFirstLetterLength) {
        this.marknameFirstLetterLength = marknameFirstLetterLength;
    }

    public int getMarknamePingYinLength() {
        return marknamePingYinLength;
    }

    public void setMarknamePingYinLength(int marknamePingYinLength) {
        this.marknamePingYinLength = marknamePingYinLength;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public boolean isOnLine() {
        return onLine;
    }

    public void setOnLine(boolean onLine) {
        this.onLine = onLine;
    }

    public String getReMark() {
        return reMark;
    }

    public void setReMark(String reMark) {
        this.reMark = reMark;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getFriendName() {
        return friendName;
    }

    public void setFriendName(String friendName) {
        this.friendName = friendName;
    }

    public Integer getGroupId() {
        return groupId;
    }

    public void setGroupId(Integer groupId) {
        this.groupId = groupId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getMarkName() {
        return markName;
    }

    public void setMarkName(String markName) {
        this.markName = markName;
    }

    public String getNickName() {
        return nickName;
    }

    public Integer getNetId() {
        return netId;
    }

    public void setNetId(Integer netId) {
        this.netId = netId;
    }

    /**
     * Display-only constructor; groupId, netId, userName and the remaining fields stay null or
     * zero.
     */
    public ContactPersonFriend(String imgUrl, String markName, String friendName) {
        this.imgUrl = imgUrl;
        this.markName = markName;
        this.friendName = friendName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /**
     * vo must be non-null. When vo.getFriend() is null, the entity keeps every field at its
     * default instead of throwing.
     */
    public ContactPersonFriend(FriendVo vo) {
        if (vo.getFriend() == null) return;
        // Profile fields are copied only when both friendInfo and its userInfo exist. Otherwise
        // onLine stays false and imgUrl, nickName and reMark stay null, while the friendship
        // fields below are still copied.
        if (vo.getFriendInfo() != null && vo.getFriendInfo().getUserInfo() != null) {
            UserInfoVo userInfoVo = vo.getFriendInfo();
            onLine = userInfoVo.isOnline();
            imgUrl = userInfoVo.getUserInfo().getHeadpic();
            nickName = userInfoVo.getUserInfo().getNickname();
            reMark = userInfoVo.getUserInfo().getRemark();
        }
        // These fill userName and friendName, the pair covered by the unique index, together with
        // the network id and group id.
        markName = vo.getFriend().getMarkname();
        friendName = vo.getFriend().getFriendname();
        userName = vo.getFriend().getUsername();
        netId = vo.getFriend().getId();
        groupId = vo.getFriend().getGroupid();

    }

    public ContactPersonFriend() {
    }

    @Override
    public int getItemType() {
        // Always 1, so every friend uses the same item layout in the multi-item adapter.
        return 1;
    }
}
