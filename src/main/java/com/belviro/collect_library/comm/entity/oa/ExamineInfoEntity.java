package com.belviro.collect_library.comm.entity.oa;

import java.io.Serializable;

/**
 * The answer of the application detail request (and of the attendance picture upload): the
 * application in resInfo.examineInfo.
 */
public class ExamineInfoEntity extends MallBaseData implements Serializable {
    private ResInfoBean resInfo;

    public ResInfoBean getResInfo() {
        return resInfo;
    }

    public void setResInfo(ResInfoBean resInfo) {
        this.resInfo = resInfo;
    }

    public static class ResInfoBean implements Serializable {
        private ExamineInfo examineInfo;

        public ExamineInfo getExamineInfo() {
            return examineInfo;
        }

        public void setExamineInfo(ExamineInfo examineInfo) {
            this.examineInfo = examineInfo;
        }
    }
}
