package com.belviro.android.hmt.entity;

import com.belviro.hmt.domain.WorkNotice;
import java.io.Serializable;
import java.util.List;

public class WorkNoticeEntity implements Serializable {

    private String state;
    private List<WorkNotice> resInfo;

    public WorkNoticeEntity() {
    }

    public String getState() {
        return state;
    }

    public List<WorkNotice> getResInfo() {
        return resInfo;
    }

}
