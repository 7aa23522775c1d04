package com.belviro.collect_library.comm.entity.oa;

import java.io.Serializable;

/**
 * The answer of the team rule request: today's punch state in resInfo.
 */
public class PunchStartReceiveEntity extends MallBaseData implements Serializable {
    private PunchStartResEntity resInfo;

    public PunchStartResEntity getResInfo() {
        return resInfo;
    }

    public void setResInfo(PunchStartResEntity resInfo) {
        this.resInfo = resInfo;
    }
}
