package com.belviro.collect_library.comm.entity.oa;

import java.io.Serializable;

/**
 * The answer of the approval look-up and of the attendance submit: state 0 for success (resInfo
 * then holds the application), 1 for a refusal with stateInfo as the message.
 */
public class ExamineInfoEntity implements Serializable {

    private int state;
    private String stateInfo;
    private ResInfo resInfo;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getStateInfo() {
        return stateInfo;
    }

    public void setStateInfo(String stateInfo) {
        this.stateInfo = stateInfo;
    }

    public ResInfo getResInfo() {
        return resInfo;
    }

    public void setResInfo(ResInfo resInfo) {
        this.resInfo = resInfo;
    }

    public static class ResInfo implements Serializable {

        private ExamineInfo examineInfo;

        public ExamineInfo getExamineInfo() {
            return examineInfo;
        }

        public void setExamineInfo(ExamineInfo examineInfo) {
            this.examineInfo = examineInfo;
        }

    }
}
