package com.belviro.android.oa.entity;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 公司团队实体
 */
@Table(name = "NewCompanyTeamEntity")
public class CompanyTeamEntity {
    /**
     * Row key of the local table. It is separate from the server id, which is stored in the netId
     * column.
     */
    @Column(name = "localId", isId = true)
    private int localId;

    private @Column(name = "netId") int id;//团队id
    private @Column(name = "name") String name;//团队名称
    private @Column(name = "location") String location;//所在地
    private @Column(name = "createTime") long createTime;//创建时间
    private @Column(name = "originator") String originator;//创建者
    private @Column(name = "originatorName") String originatorName;
    private @Column(name = "loginOaUserId") Integer loginOaUserId;//登陆用户的id

    public int getId() {
        return id;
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

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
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

    public Integer getLoginOaUserId() {
        return loginOaUserId;
    }

    public void setLoginOaUserId(Integer loginOaUserId) {
        this.loginOaUserId = loginOaUserId;
    }
}
