package com.belviro.android.circle.event;

/**
 * Open the comment input for a circle (subjectId); replyName / replyNickeName: the commenter
 * answered, empty for a comment on the circle itself.
 */
public class CommentEvent {

    private Integer subjectId;

    private String replyName;

    private String replyNickeName;

    public CommentEvent(Integer subjectId, String replyName, String replyNickeName) {
        this.subjectId = subjectId;
        this.replyName = replyName;
        this.replyNickeName = replyNickeName;
    }

    public Integer getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(Integer subjectId) {
        this.subjectId = subjectId;
    }

    public String getReplyName() {
        return replyName;
    }

    public void setReplyName(String replyName) {
        this.replyName = replyName;
    }

    public String getReplyNickeName() {
        return replyNickeName;
    }

    public void setReplyNickeName(String replyNickeName) {
        this.replyNickeName = replyNickeName;
    }
}
