package com.belviro.android.circle.vo;

import com.belviro.android.circle.dto.CommentCircleEntity;
import com.belviro.android.circle.dto.EnumLocalCircleVoType;

import java.util.List;

/**
 * Row listing the comments of a circle.
 */
public class CommentVo extends SuperCircleVo {

    private List<CommentCircleEntity> commentCircleEntities;

    public CommentVo(Integer localCircleId, Integer subjectId, List<CommentCircleEntity> commentCircleEntities) {
        setType(EnumLocalCircleVoType.COMMENT.name());
        setLocalCircleId(localCircleId);
        setSubjectId(subjectId);
        this.commentCircleEntities = commentCircleEntities;
    }

    public List<CommentCircleEntity> getCommentCircleEntities() {
        return commentCircleEntities;
    }

    public void setCommentCircleEntities(List<CommentCircleEntity> commentCircleEntities) {
        this.commentCircleEntities = commentCircleEntities;
    }
}
