/*
 * Maps one OA user to the xUtils table NewOaUserEntity, with one @Column field per stored
 * attribute, and inherits from OaStructEntity. Two users count as the same when their usernames
 * match ignoring case. hashCode is built to agree with that, so sets and maps keyed by this entity
 * merge users whose names differ only in letter case.
 */
package com.belviro.android.oa.entity;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 实体
 */

@Table(name = "NewOaUserEntity")
public class OaUserEntity extends OaStructEntity {

    /**
     * Local primary key of the row (isId = true). It is kept apart from the server-side user id,
     * which is stored in the netId column.
     */
    @Column(name = "localId",isId = true)
    private int localId;

    /**
     * Boxed Integer, so the server id can hold null.
     */
    private @Column(name = "netId") Integer id;//用户id
    private @Column(name = "username") String username;//用户名
    private @Column(name = "realname") String realname;//真名称
    private @Column(name = "mobilephone") String mobilephone;//手机号
    private @Column(name = "macaddress") String macaddress;
    private @Column(name = "teamId") Integer teamId;//加入的团队id
    private @Column(name = "teamOrgId") Integer teamOrgId;
    private @Column(name = "joinday") long joinday;//加入时间
    private @Column(name = "headPic") String headPic;//头像
    private @Column(name = "nickName") String nickName;//昵称
    private @Column(name = "loginOaUserId") Integer loginOaUserId;//登陆用户的id

    private int picType;///此次操作对图片的处理方式
    private boolean isLeader;//是否是领导

    public int getPicType() {
        return picType;
    }

    public void setPicType(int picType) {
        this.picType = picType;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getMobilephone() {
        return mobilephone;
    }

    public void setMobilephone(String mobilephone) {
        this.mobilephone = mobilephone;
    }

    public String getMacaddress() {
        return macaddress;
    }

    public void setMacaddress(String macaddress) {
        this.macaddress = macaddress;
    }

    public Integer getTeamId() {
        return teamId;
    }

    public void setTeamId(Integer teamId) {
        this.teamId = teamId;
    }

    public Integer getTeamOrgId() {
        return teamOrgId;
    }

    public void setTeamOrgId(Integer teamOrgId) {
        this.teamOrgId = teamOrgId;
    }

    public long getJoinday() {
        return joinday;
    }

    public void setJoinday(long joinday) {
        this.joinday = joinday;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public Integer getLoginOaUserId() {
        return loginOaUserId;
    }

    public void setLoginOaUserId(Integer loginOaUserId) {
        this.loginOaUserId = loginOaUserId;
    }

    public boolean getIsLeader() {
        return isLeader;
    }

    public void setIsLeader(boolean isLeader) {
        this.isLeader = isLeader;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality rests on username alone, compared ignoring case; id, realname and every other
        // field are not considered.
        if(obj instanceof OaUserEntity){
            return ((OaUserEntity)obj).getUsername().equalsIgnoreCase(this.getUsername());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Case-insensitive hash of username, consistent with equals.
        if (username == null) {
            return 0;
        }
        // Each character is case-folded through upper and then lower case, matching how
        // equalsIgnoreCase compares characters, and folded in with the String.hashCode
        // 31-multiplier scheme. For example, "Ab" and "aB" both give 31*97+98 = 3105, so users
        // that are equal under equals share a hash.
        int h = 0;
        for (int i = 0; i < username.length(); i++) {
            h = 31 * h + Character.toLowerCase(Character.toUpperCase(username.charAt(i)));
        }
        return h;
    }
}
