/*
 * Maps one like on a circle post to an xUtils database table and is Serializable, so it can be
 * passed as a whole object. A row holds a local id, the server ids of the like and of its circle,
 * the liker's name, nickname and head picture, and a creation time. The nickname getter falls back
 * to the user name when no nickname was set. equals and hashCode both key only on the server like
 * id, so collections treat any two objects with the same server id as the same like.
 */
package com.belviro.android.circle.dto;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "PraiseCircleEntity")
public class PraiseCircleEntity implements Serializable {

    //Id
    @Column(name = "id", isId = true)
    private Integer id;

    //登录用户
    @Column(name = "loginUser")
    private String loginUser;

    //点赞表(网络) ID
    @Column(name = "circlePraiseNetId")
    private Integer circlePraiseNetId;

    //朋友圈网络ID
    @Column(name = "circleNetId")
    private Integer circleNetId;

    //点赞用户名
    @Column(name = "circlePraiseUserName")
    private String circlePraiseUserName;

    //点赞用户昵称
    @Column(name = "circlePraiseNickName")
    private String circlePraiseNickName;

    //点赞用户头像
    @Column(name = "headPic")
    private String headPic;

    //点赞时间
    @Column(name = "createTime")
    private Long createTime;


    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getLoginUser() {
        return loginUser;
    }

    public void setLoginUser(String loginUser) {
        this.loginUser = loginUser;
    }

    /**
     * Copies the user name into a null nickname and keeps it in the field, so after the first call
     * the nickname no longer follows later changes to the user name; if both are null it returns
     * null.
     */
    public String getCirclePraiseNickName() {
        if (circlePraiseNickName == null) {
            circlePraiseNickName = circlePraiseUserName;
        }
        return circlePraiseNickName;
    }

    public void setCirclePraiseNickName(String circlePraiseNickName) {
        this.circlePraiseNickName = circlePraiseNickName;
    }

    public Integer getCirclePraiseNetId() {
        return circlePraiseNetId;
    }

    public void setCirclePraiseNetId(Integer circlePraiseNetId) {
        this.circlePraiseNetId = circlePraiseNetId;
    }

    public Integer getCircleNetId() {
        return circleNetId;
    }

    public void setCircleNetId(Integer circleNetId) {
        this.circleNetId = circleNetId;
    }

    public String getCirclePraiseUserName() {
        return circlePraiseUserName;
    }

    public void setCirclePraiseUserName(String circlePraiseUserName) {
        this.circlePraiseUserName = circlePraiseUserName;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Returns false at once when this object has no server id, so such a like equals only
        // itself; a null id on the other side also fails, since Integer.equals is false for null.
        if (!(obj instanceof PraiseCircleEntity) || this.getCirclePraiseNetId() == null) {
            return false;
        }
        return this.getCirclePraiseNetId().equals(((PraiseCircleEntity) obj).getCirclePraiseNetId());
    }

    @Override
    public int hashCode() {
        // Uses the same field as equals, so likes that are equal share a hash code; all likes
        // lacking a server id hash to 0.
        return circlePraiseNetId == null ? 0 : circlePraiseNetId.hashCode();
    }
}
