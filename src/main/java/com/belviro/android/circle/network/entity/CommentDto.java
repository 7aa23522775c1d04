package com.belviro.android.circle.network.entity;

import com.belviro.android.data.bean.BaseResultBeanObj;

/**
 * Reply of a comment: the comment as saved.
 */
public class CommentDto extends BaseResultBeanObj<CommentDto.ResInfo> {

    public static class ResInfo {
        private FCComment fcComment;

        public FCComment getFcComment() {
            return fcComment;
        }
    }
}
