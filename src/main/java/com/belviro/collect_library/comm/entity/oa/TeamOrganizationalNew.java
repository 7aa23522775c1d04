package com.belviro.collect_library.comm.entity.oa;

import android.os.Parcel;
import android.os.Parcelable;

import com.belviro.collect_library.oa_system.entity.OaStructEntity;

import java.util.List;

/**
 * A department or team of the company structure as the new structure request gives it (item type
 * 2): its members (OaUserEntity), its sub-teams, and leader, the user name of its leader.
 */
public class TeamOrganizationalNew extends OaStructEntity {
    private int id;
    private String name;
    private String introduction;
    private String leader;
    private int fatherId;
    private int teamId;
    private String createTime;
    private List<OaUserEntity> oaUsers;
    private List<TeamOrganizationalNew> sonTeamOrganizationals;
    private int sort;
    private int status;

    public TeamOrganizationalNew() {
    }

    /**
     * Reads what writeToParcel writes, in the same order, after the node's own fields.
     */
    protected TeamOrganizationalNew(Parcel in) {
        super(in);
        id = in.readInt();
        name = in.readString();
        introduction = in.readString();
        leader = in.readString();
        fatherId = in.readInt();
        teamId = in.readInt();
        createTime = in.readString();
        oaUsers = in.createTypedArrayList(OaUserEntity.CREATOR);
        sonTeamOrganizationals = in.createTypedArrayList(CREATOR);
        sort = in.readInt();
        status = in.readInt();
    }

    public static final Parcelable.Creator<TeamOrganizationalNew> CREATOR = new Parcelable.Creator<TeamOrganizationalNew>() {
        @Override
        public TeamOrganizationalNew createFromParcel(Parcel in) {
            return new TeamOrganizationalNew(in);
        }

        @Override
        public TeamOrganizationalNew[] newArray(int size) {
            return new TeamOrganizationalNew[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(introduction);
        dest.writeString(leader);
        dest.writeInt(fatherId);
        dest.writeInt(teamId);
        dest.writeString(createTime);
        dest.writeTypedList(oaUsers);
        dest.writeTypedList(sonTeamOrganizationals);
        dest.writeInt(sort);
        dest.writeInt(status);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Teams use item type 2.
     */
    @Override
    public int getItemType() {
        return 2;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getLeader() {
        return leader;
    }

    public void setLeader(String leader) {
        this.leader = leader;
    }

    public int getFatherId() {
        return fatherId;
    }

    public void setFatherId(int fatherId) {
        this.fatherId = fatherId;
    }

    public int getTeamId() {
        return teamId;
    }

    public void setTeamId(int teamId) {
        this.teamId = teamId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public List<OaUserEntity> getOaUsers() {
        return oaUsers;
    }

    public void setOaUsers(List<OaUserEntity> oaUsers) {
        this.oaUsers = oaUsers;
    }

    public List<TeamOrganizationalNew> getSonTeamOrganizationals() {
        return sonTeamOrganizationals;
    }

    public void setSonTeamOrganizationals(List<TeamOrganizationalNew> sonTeamOrganizationals) {
        this.sonTeamOrganizationals = sonTeamOrganizationals;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Two teams are the same team when id and teamId match.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof TeamOrganizationalNew) {
            TeamOrganizationalNew other = (TeamOrganizationalNew) obj;
            return other.id == id && other.teamId == teamId;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 31 * id + teamId;
    }
}
