package com.belviro.collect_library.comm.entity.oa;

import java.io.Serializable;
import java.util.List;

/**
 * The answer of the application and approval list requests: one page of applications.
 */
public class ExamineListEntity extends MallBaseData implements Serializable {
    private List<ExamineInfo> applicationList;

    public List<ExamineInfo> getApplicationList() {
        return applicationList;
    }

    public void setApplicationList(List<ExamineInfo> applicationList) {
        this.applicationList = applicationList;
    }
}
