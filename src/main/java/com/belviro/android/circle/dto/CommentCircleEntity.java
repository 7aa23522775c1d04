/*
 * Maps one circle comment to an xUtils database table and is Serializable, so it can be passed as
 * a whole object. A row holds a local id next to the server ids of the comment and of its circle,
 * plus the commenter's and the replied-to user's names. Two getters fall back from nickname to
 * user name when no nickname was set. equals and hashCode both key on the server comment id, so
 * hash sets and list lookups treat any two objects with the same server id as one comment.
 */
package com.belviro.android.circle.dto;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 评论表
 */
@Table(name = "CommentCircleEntity")
public class CommentCircleEntity implements Serializable {

    //id
    @Column(name = "id", isId = true)
    private Integer id;

    //登录用户id
    @Column(name = "loginUser")
    private String loginUser;

    //朋友圈（服务器）ID
    @Column(name = "circleNetId")
    private Integer circleNetId;

    //评论(服务器)ID
    @Column(name = "circleCommentNetId")
    private Integer circleCommentNetId;

    //评论员川名
    @Column(name = "circleCommentUserName")
    private String circleCommentUserName;

    //评论员昵称
    @Column(name = "circleCommentNickName")
    private String circleCommentNickName;

    //评论内容
    @Column(name = "circleCommentContent")
    private String circleCommentContent;

    //评论时间
    @Column(name = "commentTime")
    private Long commentTime;

    //回复用户名
    @Column(name = "replyUser")
    private String replyUser;

    //回复用户昵称
    @Column(name = "circleReplyNickName")
    private String circleReplyNickName;

    //评论员头像
    @Column(name = "headPic")
    private String headPic;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getCircleNetId() {
        return circleNetId;
    }

    public void setCircleNetId(Integer circleNetId) {
        this.circleNetId = circleNetId;
    }

    public String getLoginUser() {
        return loginUser;
    }

    public void setLoginUser(String loginUser) {
        this.loginUser = loginUser;
    }

    /**
     * Fills a missing nickname with the commenter's user name and writes it back into the field,
     * so the first call changes the object's state without a setter; with nickname null and user
     * name "u1" it returns "u1" and later calls keep returning "u1" even if the user name changes.
     */
    public String getCircleCommentNickName() {
        if (circleCommentNickName == null) {
            circleCommentNickName = circleCommentUserName;
        }
        return circleCommentNickName;
    }

    public void setCircleCommentNickName(String circleCommentNickName) {
        this.circleCommentNickName = circleCommentNickName;
    }

    public String getCircleCommentContent() {
        return circleCommentContent;
    }

    public void setCircleCommentContent(String circleCommentContent) {
        this.circleCommentContent = circleCommentContent;
    }

    public String getReplyUser() {
        return replyUser;
    }

    public void setReplyUser(String replyUser) {
        this.replyUser = replyUser;
    }

    /**
     * Same write-back fallback as the commenter nickname, here from replyUser; if replyUser is
     * also null the result is null and the next call tries the fallback again.
     */
    public String getCircleReplyNickName() {
        if (circleReplyNickName == null) {
            circleReplyNickName = replyUser;
        }
        return circleReplyNickName;
    }

    public void setCircleReplyNickName(String circleReplyNickName) {
        this.circleReplyNickName = circleReplyNickName;
    }

    public Integer getCircleCommentNetId() {
        return circleCommentNetId;
    }

    public void setCircleCommentNetId(Integer circleCommentNetId) {
        this.circleCommentNetId = circleCommentNetId;
    }

    public String getCircleCommentUserName() {
        return circleCommentUserName;
    }

    public void setCircleCommentUserName(String circleCommentUserName) {
        this.circleCommentUserName = circleCommentUserName;
    }

    public Long getCommentTime() {
        return commentTime;
    }

    public void setCommentTime(Long commentTime) {
        this.commentTime = commentTime;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    /**
     * Equality uses only the server comment id. A row read from the database therefore matches one
     * built from a push when the ids agree, whatever the other fields hold. A comment without a
     * server id is equal only to itself.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommentCircleEntity)) {
            return false;
        }
        // A null id on the other side fails the explicit check, and a null id on this side fails
        // because Integer.equals returns false for a null argument, so a missing id on either side
        // gives false.
        Integer otherNetId = ((CommentCircleEntity) obj).getCircleCommentNetId();
        return otherNetId != null && otherNetId.equals(this.getCircleCommentNetId());
    }

    @Override
    public int hashCode() {
        // Hashes the same field equals compares, so equal comments always hash alike; every
        // comment without a server id lands on 0, which is harmless because such objects only
        // equal themselves.
        return circleCommentNetId == null ? 0 : circleCommentNetId.hashCode();
    }
}
