package com.belviro.android.oa.entity;

/**
 * One row of the company structure list: a layer (TeamOrganizational, type 2) or a user
 * (OaUserEntity, type 1).
 */
public class OaStructEntity {

    private int type;

    public void setType(int type) {
        this.type = type;
    }
}
