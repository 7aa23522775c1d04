package com.belviro.android.tradecircle.entity.myArea;

import java.util.List;

/**
 * A reply to the user: to a topic (circleSubject) or a comment, with the replies under it;
 * msgtime epoch milliseconds as text.
 */
public class MessageReplyVo {

    private CircleSubject circleSubject;

    private Comment comment;

    private List<CommentReply> lists;

    private String contend;

    private String replyNickName;

    private String replyHeadPic;

    private String msgtime;

    public CircleSubject getCircleSubject() {
        return circleSubject;
    }

    public void setCircleSubject(CircleSubject circleSubject) {
        this.circleSubject = circleSubject;
    }

    public Comment getComment() {
        return comment;
    }

    public void setComment(Comment comment) {
        this.comment = comment;
    }

    public List<CommentReply> getLists() {
        return lists;
    }

    public void setLists(List<CommentReply> lists) {
        this.lists = lists;
    }

    public String getContend() {
        return contend;
    }

    public void setContend(String contend) {
        this.contend = contend;
    }

    public String getReplyNickName() {
        return replyNickName;
    }

    public void setReplyNickName(String replyNickName) {
        this.replyNickName = replyNickName;
    }

    public String getReplyHeadPic() {
        return replyHeadPic;
    }

    public void setReplyHeadPic(String replyHeadPic) {
        this.replyHeadPic = replyHeadPic;
    }

    public String getMsgtime() {
        return msgtime;
    }

    public void setMsgtime(String msgtime) {
        this.msgtime = msgtime;
    }
}
