/*
 * Response wrapper on MallBaseData whose resInfo holds a single OAUser; ResInfo is a non-static
 * inner class, so each instance belongs to an enclosing OAUserEntitys.
 */
package com.belviro.android.oa.entity;

import com.belviro.collect_library.comm.entity.oa.MallBaseData;
import com.belviro.collect_library.comm.entity.oa.OAUser;

public class OAUserEntitys extends MallBaseData {

    private ResInfo resInfo;

    public ResInfo getResInfo() {
        return resInfo;
    }

    public void setResInfo(ResInfo resInfo) {
        this.resInfo = resInfo;
    }
    public class ResInfo{
        private OAUser oaUser;

        public OAUser getOaUser() {
            return oaUser;
        }

        public void setOaUser(OAUser oaUser) {
            this.oaUser = oaUser;
        }
    }



}
