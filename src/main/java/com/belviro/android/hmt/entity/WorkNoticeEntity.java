package com.belviro.android.hmt.entity;

import com.belviro.hmt.domain.WorkNotice;
import java.io.Serializable;
import java.util.List;

public class WorkNoticeEntity implements Serializable {

    private int state;
    private ResInfo resInfo;

    public WorkNoticeEntity() {
    }

    public int getState() {
        return state;
    }

    public ResInfo getResInfo() {
        return resInfo;
    }


    /** One page of the user's work notices. */
    public static class ResInfo implements Serializable {

        private List<WorkNotice> workNotices;

        public List<WorkNotice> getWorkNotices() {
            return workNotices;
        }
    }
}
