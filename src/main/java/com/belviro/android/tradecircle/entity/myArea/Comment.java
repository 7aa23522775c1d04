package com.belviro.android.tradecircle.entity.myArea;

/**
 * A comment on a topic.
 */
public class Comment {

    private String commentator;

    private String nickName;

    private String contend;

    public String getCommentator() {
        return commentator;
    }

    public void setCommentator(String commentator) {
        this.commentator = commentator;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getContend() {
        return contend;
    }

    public void setContend(String contend) {
        this.contend = contend;
    }
}
