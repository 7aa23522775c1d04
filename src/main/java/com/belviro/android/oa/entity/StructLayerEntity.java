package com.belviro.android.oa.entity;

/**
 * A changed layer of the company structure.
 */
public class StructLayerEntity {

    private StructReceiveEntity.IncrementUpdate incrementUpdate;
    private TeamOrganizational teamOrganizational;

    public StructReceiveEntity.IncrementUpdate getIncrementUpdate() {
        return incrementUpdate;
    }

    public TeamOrganizational getTeamOrganizational() {
        return teamOrganizational;
    }
}
