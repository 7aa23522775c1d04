package com.belviro.collect_library.comm.entity.oa;

import java.io.Serializable;

/**
 * The answer of the clock request: the punch just made in resInfo.clockRecorder.
 */
public class PunchReceiveEntity extends MallBaseData implements Serializable {
    private ResInfoBean resInfo;

    public ResInfoBean getResInfo() {
        return resInfo;
    }

    public void setResInfo(ResInfoBean resInfo) {
        this.resInfo = resInfo;
    }

    public static class ResInfoBean implements Serializable {
        private PunchInfoEntity clockRecorder;

        public PunchInfoEntity getClockRecorder() {
            return clockRecorder;
        }

        public void setClockRecorder(PunchInfoEntity clockRecorder) {
            this.clockRecorder = clockRecorder;
        }
    }
}
