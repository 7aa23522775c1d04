package com.belviro.android.tradecircle.entity.myArea;

/**
 * A reply under a comment: replyname answers bereplyname.
 */
public class CommentReply {

    private String replyname;

    private String replyNickName;

    private String bereplyname;

    private String bereplyNickName;

    private String contend;

    public String getReplyname() {
        return replyname;
    }

    public void setReplyname(String replyname) {
        this.replyname = replyname;
    }

    public String getReplyNickName() {
        return replyNickName;
    }

    public void setReplyNickName(String replyNickName) {
        this.replyNickName = replyNickName;
    }

    public String getBereplyname() {
        return bereplyname;
    }

    public void setBereplyname(String bereplyname) {
        this.bereplyname = bereplyname;
    }

    public String getBereplyNickName() {
        return bereplyNickName;
    }

    public void setBereplyNickName(String bereplyNickName) {
        this.bereplyNickName = bereplyNickName;
    }

    public String getContend() {
        return contend;
    }

    public void setContend(String contend) {
        this.contend = contend;
    }
}
