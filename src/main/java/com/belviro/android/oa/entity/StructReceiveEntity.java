package com.belviro.android.oa.entity;

import java.util.List;

/**
 * An incremental update of the company structure: the layers and users changed since the stored
 * versions, the team, and the originator when the company passes to a new one.
 */
public class StructReceiveEntity {

    private ResInfoBean resInfo;

    public ResInfoBean getResInfo() {
        return resInfo;
    }

    public static class ResInfoBean {

        private List<StructLayerEntity> listOrgIs;
        private List<StructUserEntity> listOrgUserIs;
        private CompanyTeamEntity team;
        private OaUserEntity originator;

        public List<StructLayerEntity> getListOrgIs() {
            return listOrgIs;
        }

        public List<StructUserEntity> getListOrgUserIs() {
            return listOrgUserIs;
        }

        public CompanyTeamEntity getTeam() {
            return team;
        }

        public OaUserEntity getOriginator() {
            return originator;
        }
    }

    /**
     * What happened to one layer or user: status 0 added, 1 deleted, 2 changed; version the
     * structure version of the change; relationId the server id of the changed layer.
     */
    public static class IncrementUpdate {

        private int status;
        private long version;
        private int relationId;

        public int getStatus() {
            return status;
        }

        public long getVersion() {
            return version;
        }

        public int getRelationId() {
            return relationId;
        }
    }
}
