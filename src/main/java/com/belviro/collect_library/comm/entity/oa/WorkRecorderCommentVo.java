package com.belviro.collect_library.comm.entity.oa;

import java.io.Serializable;
import java.util.List;

/**
 * The answer of the comment request: one page of the comments on a log.
 */
public class WorkRecorderCommentVo extends MallBaseData implements Serializable {
    private List<WorkRecorderComment> commentVos;

    public List<WorkRecorderComment> getCommentVos() {
        return commentVos;
    }

    public void setCommentVos(List<WorkRecorderComment> commentVos) {
        this.commentVos = commentVos;
    }
}
