package com.belviro.collect_library.comm.entity.oa;

import java.io.Serializable;

/**
 * A comment on a work log: its text, date (milliseconds) and the commenting user's name and head
 * picture.
 */
public class WorkRecorderComment implements Serializable {
    private int id;
    private String workComment;
    private long workCommentDate;
    private String userRealname;
    private String userHeadPic;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getWorkComment() {
        return workComment;
    }

    public void setWorkComment(String workComment) {
        this.workComment = workComment;
    }

    public long getWorkCommentDate() {
        return workCommentDate;
    }

    public void setWorkCommentDate(long workCommentDate) {
        this.workCommentDate = workCommentDate;
    }

    public String getUserRealname() {
        return userRealname;
    }

    public void setUserRealname(String userRealname) {
        this.userRealname = userRealname;
    }

    public String getUserHeadPic() {
        return userHeadPic;
    }

    public void setUserHeadPic(String userHeadPic) {
        this.userHeadPic = userHeadPic;
    }
}
