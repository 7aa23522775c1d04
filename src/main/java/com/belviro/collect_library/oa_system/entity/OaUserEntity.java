package com.belviro.collect_library.oa_system.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * OA 人员: a member of a company or project. status 0 means the person can still be added to the
 * project.
 */
public class OaUserEntity extends OaStructEntity {
    private int id;
    private String username;
    private String realname;
    private String mobilephone;
    private String macaddress;
    private int teamId;
    private int teamOrgId;
    private String headPic;
    private String nickName;
    private int status;

    public OaUserEntity() {
        super();
    }

    /**
     * The read order must match writeToParcel exactly, with the parent fields read first.
     */
    protected OaUserEntity(Parcel in) {
        super(in);
        id = in.readInt();
        username = in.readString();
        realname = in.readString();
        mobilephone = in.readString();
        macaddress = in.readString();
        teamId = in.readInt();
        teamOrgId = in.readInt();
        headPic = in.readString();
        nickName = in.readString();
        status = in.readInt();
    }

    /**
     * People use item type 1.
     */
    @Override
    public int getItemType() {
        return 1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(id);
        dest.writeString(username);
        dest.writeString(realname);
        dest.writeString(mobilephone);
        dest.writeString(macaddress);
        dest.writeInt(teamId);
        dest.writeInt(teamOrgId);
        dest.writeString(headPic);
        dest.writeString(nickName);
        dest.writeInt(status);
    }

    @Override
    public int describeContents() {
        return 0;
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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
