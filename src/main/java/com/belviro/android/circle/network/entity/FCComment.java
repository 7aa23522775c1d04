package com.belviro.android.circle.network.entity;

import com.belviro.android.circle.dto.CommentCircleEntity;
import com.belviro.android.common.activity.NewApplication;

/**
 * A comment on a circle post as the server sends it (in a subject's fcComments, in the
 * comment reply and in the "fcComment" push). Key names follow FCSubjectAbsract: markName is the
 * nickname, userHeadPic the avatar.
 */
public class FCComment {

    private Integer id;
    private Integer subjectId;
    private String userName;
    private String markName;
    private String userHeadPic;
    private String replyName;
    private String replyMarkName;
    private String content;
    private Long pubDate;

    public Integer getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * The local row for this comment, owned by the logged-in user.
     */
    public CommentCircleEntity getLocal() {
        CommentCircleEntity commentCircleEntity = new CommentCircleEntity();
        commentCircleEntity.setLoginUser(NewApplication.instance.getLoginUserName());
        commentCircleEntity.setCircleNetId(subjectId);
        commentCircleEntity.setCircleCommentNetId(id);
        commentCircleEntity.setCircleCommentUserName(userName);
        commentCircleEntity.setCircleCommentNickName(markName);
        commentCircleEntity.setCircleCommentContent(content);
        commentCircleEntity.setCommentTime(pubDate);
        commentCircleEntity.setReplyUser(replyName);
        commentCircleEntity.setCircleReplyNickName(replyMarkName);
        commentCircleEntity.setHeadPic(userHeadPic);
        return commentCircleEntity;
    }
}
