package com.belviro.collect_library.comm.entity.oa;

import android.os.Parcel;
import android.os.Parcelable;

import com.belviro.collect_library.oa_system.entity.OaStructEntity;

/**
 * A member of the company structure, handed between the OA screens as a Parcelable. As a node of
 * the structure lists it is item type 1; type and the selected mark are the node's
 * (OaStructEntity); isLeader marks the leader of the team it is listed under.
 */
public class OaUserEntity extends OaStructEntity {
    private int id;
    private String username;
    private String realname;
    private String nickName;
    private String headPic;
    private int picType;
    private String mobilephone;
    private String macaddress;
    private int teamId;
    private int teamOrgId;
    private int loginOaUserId;
    private String joinday;
    private boolean isLeader;

    public OaUserEntity() {
    }

    protected OaUserEntity(Parcel in) {
        super(in);
        id = in.readInt();
        username = in.readString();
        realname = in.readString();
        nickName = in.readString();
        headPic = in.readString();
        picType = in.readInt();
        mobilephone = in.readString();
        macaddress = in.readString();
        teamId = in.readInt();
        teamOrgId = in.readInt();
        loginOaUserId = in.readInt();
        joinday = in.readString();
        isLeader = in.readByte() != 0;
    }

    public static final Creator<OaUserEntity> CREATOR = new Creator<OaUserEntity>() {
        @Override
        public OaUserEntity createFromParcel(Parcel in) {
            return new OaUserEntity(in);
        }

        @Override
        public OaUserEntity[] newArray(int size) {
            return new OaUserEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(id);
        dest.writeString(username);
        dest.writeString(realname);
        dest.writeString(nickName);
        dest.writeString(headPic);
        dest.writeInt(picType);
        dest.writeString(mobilephone);
        dest.writeString(macaddress);
        dest.writeInt(teamId);
        dest.writeInt(teamOrgId);
        dest.writeInt(loginOaUserId);
        dest.writeString(joinday);
        dest.writeByte((byte) (isLeader ? 1 : 0));
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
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

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public int getPicType() {
        return picType;
    }

    public void setPicType(int picType) {
        this.picType = picType;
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

    public int getTeamId() {
        return teamId;
    }

    public void setTeamId(int teamId) {
        this.teamId = teamId;
    }

    public int getTeamOrgId() {
        return teamOrgId;
    }

    public void setTeamOrgId(int teamOrgId) {
        this.teamOrgId = teamOrgId;
    }

    public int getLoginOaUserId() {
        return loginOaUserId;
    }

    public void setLoginOaUserId(int loginOaUserId) {
        this.loginOaUserId = loginOaUserId;
    }

    public String getJoinday() {
        return joinday;
    }

    public void setJoinday(String joinday) {
        this.joinday = joinday;
    }

    public boolean getIsLeader() {
        return isLeader;
    }

    public void setIsLeader(boolean isLeader) {
        this.isLeader = isLeader;
    }

    /**
     * People use item type 1.
     */
    @Override
    public int getItemType() {
        return 1;
    }
}
