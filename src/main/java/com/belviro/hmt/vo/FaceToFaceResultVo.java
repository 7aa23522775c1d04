package com.belviro.hmt.vo;

import com.belviro.hmt.domain.UserInfo;
import java.io.Serializable;
import java.util.List;

/**
 * 面对面建群结果
 */
public class FaceToFaceResultVo implements Serializable {

    public static final long serialVersionUID = 1L;

    private String uuid;
    private List<UserInfo> members;
    /** true: the group for this number is already created (join it), false: create it. */
    private Boolean ifCreated;

    public Boolean getIfCreated() {
        return ifCreated;
    }

    public void setIfCreated(Boolean ifCreated) {
        this.ifCreated = ifCreated;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public List<UserInfo> getMembers() {
        return members;
    }

    public void setMembers(List<UserInfo> members) {
        this.members = members;
    }
}
