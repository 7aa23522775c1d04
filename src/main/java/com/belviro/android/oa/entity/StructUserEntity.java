package com.belviro.android.oa.entity;

/**
 * A changed user of the company structure.
 */
public class StructUserEntity {

    private StructReceiveEntity.IncrementUpdate incrementUpdate;
    private OaUserEntity oaUser;

    public StructReceiveEntity.IncrementUpdate getIncrementUpdate() {
        return incrementUpdate;
    }

    public OaUserEntity getOaUser() {
        return oaUser;
    }
}
