package com.belviro.collect_library.oa.entity;

import com.belviro.collect_library.comm.entity.oa.OaUserEntity;
import com.belviro.collect_library.comm.entity.oa.TeamOrganizationalNew;

import java.io.Serializable;
import java.util.List;

/**
 * The whole company structure as the new structure request gives it: the company (name,
 * originator and its user), its top-level teams.
 */
public class StructResultEntityNew implements Serializable {
    private Integer id;
    private String name;
    private String location;
    private String originator;
    private String originatorName;
    private String createTime;
    private List<TeamOrganizationalNew> teamOrganizationals;
    private OaUserEntity originatorUser;
    private boolean bindMobileMac;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getOriginator() {
        return originator;
    }

    public void setOriginator(String originator) {
        this.originator = originator;
    }

    public String getOriginatorName() {
        return originatorName;
    }

    public void setOriginatorName(String originatorName) {
        this.originatorName = originatorName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public List<TeamOrganizationalNew> getTeamOrganizationals() {
        return teamOrganizationals;
    }

    public void setTeamOrganizationals(List<TeamOrganizationalNew> teamOrganizationals) {
        this.teamOrganizationals = teamOrganizationals;
    }

    public OaUserEntity getOriginatorUser() {
        return originatorUser;
    }

    public void setOriginatorUser(OaUserEntity originatorUser) {
        this.originatorUser = originatorUser;
    }

    public boolean isBindMobileMac() {
        return bindMobileMac;
    }

    public void setBindMobileMac(boolean bindMobileMac) {
        this.bindMobileMac = bindMobileMac;
    }
}
