package com.belviro.android.hmt.entity;

import java.io.Serializable;

public class FriendVoAbstracIncreateEntity implements Serializable {

    private int state;
    private String resInfo;
    private String version;
    private String status;
    private String relationId;

    public FriendVoAbstracIncreateEntity() {
    }

    public int getState() {
        return state;
    }

    public String getResInfo() {
        return resInfo;
    }

    public String getVersion() {
        return version;
    }

    public String getStatus() {
        return status;
    }

    public String getRelationId() {
        return relationId;
    }

}
