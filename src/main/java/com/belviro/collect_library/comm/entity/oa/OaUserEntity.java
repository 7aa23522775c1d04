package com.belviro.collect_library.comm.entity.oa;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A member of the company structure, handed between the OA screens as a Parcelable.
 */
public class OaUserEntity implements Parcelable {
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
    private int type;
    private int loginOaUserId;
    private String joinday;

    public OaUserEntity() {
    }

    protected OaUserEntity(Parcel in) {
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
        type = in.readInt();
        loginOaUserId = in.readInt();
        joinday = in.readString();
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
        dest.writeInt(type);
        dest.writeInt(loginOaUserId);
        dest.writeString(joinday);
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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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
}
