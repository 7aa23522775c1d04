package com.belviro.collect_library.comm.entity.oa;

import java.io.Serializable;

/**
 * The answer of the OA user request: the signed-in OA user in resInfo.
 */
public class OAUserVo extends MallBaseData implements Serializable {
    private OaUserEntity resInfo;

    public OaUserEntity getResInfo() {
        return resInfo;
    }

    public void setResInfo(OaUserEntity resInfo) {
        this.resInfo = resInfo;
    }
}
