package com.belviro.collect_library.comm.entity.oa;

import java.io.Serializable;
import java.util.List;

/**
 * The answer of the month's punch history request: one record per day in resInfo.listRecorder.
 */
public class PunchHistoryEntity extends MallBaseData implements Serializable {
    private ResInfoBean resInfo;

    public ResInfoBean getResInfo() {
        return resInfo;
    }

    public void setResInfo(ResInfoBean resInfo) {
        this.resInfo = resInfo;
    }

    public static class ResInfoBean implements Serializable {
        private List<RecorderEntity> listRecorder;

        public List<RecorderEntity> getListRecorder() {
            return listRecorder;
        }

        public void setListRecorder(List<RecorderEntity> listRecorder) {
            this.listRecorder = listRecorder;
        }
    }
}
