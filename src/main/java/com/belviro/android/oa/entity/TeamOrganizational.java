/*
 * Maps one department of a team to the xUtils table NewTeamOrganizational and inherits from
 * OaStructEntity. Equality uses the pair of department id and team id. The same id under two
 * different teams therefore gives two distinct entries in sets and maps.
 */
package com.belviro.android.oa.entity;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 部门团队实体
 */
@Table(name = "NewTeamOrganizational")
public class TeamOrganizational extends OaStructEntity {
    /**
     * Local primary key (isId = true), separate from the server-side id stored in the netId
     * column.
     */
    @Column(name = "localId",isId = true)
    private int localId;

    private @Column(name = "netId") int id;//部门表id
    private @Column(name = "name") String name;//部门名称
    private @Column(name = "introduction") String introduction;//部门介绍
    private @Column(name = "leader") String leader;//主管领导
    private @Column(name = "fatherId") int fatherId;//上级部门id
    private @Column(name = "teamId") int teamId;//所属团队id
    private @Column(name = "createTime") long createTime;//创建时间
    /**
     * This column holds a whole OaUserEntity object rather than a user id.
     */
    private @Column(name = "oaUsers") OaUserEntity oaUsers;//所属用户
    private @Column(name = "sort") int sort;//排序
    private @Column(name = "loginOaUserId") Integer loginOaUserId;//登陆用户的id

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

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public OaUserEntity getOaUsers() {
        return oaUsers;
    }

    public void setOaUsers(OaUserEntity oaUsers) {
        this.oaUsers = oaUsers;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public Integer getLoginOaUserId() {
        return loginOaUserId;
    }

    public void setLoginOaUserId(Integer loginOaUserId) {
        this.loginOaUserId = loginOaUserId;
    }

    @Override
    public boolean equals(Object obj) {
        if(obj instanceof TeamOrganizational){
            TeamOrganizational org = (TeamOrganizational)obj;
            // Only id and teamId decide equality; name, sort, fatherId and the other fields are
            // ignored.
            return org.getId() == this.id && org.teamId == this.teamId;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines the same two fields that equals compares, so equal departments hash alike. For
        // example, id 3 and teamId 7 give 31*3+7 = 100; int overflow simply wraps.
        return 31 * id + teamId;
    }
}
