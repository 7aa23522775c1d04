package com.belviro.android.tradecircle.entity.myArea;

import java.io.Serializable;
import java.util.List;

/**
 * A topic (post) of a trade circle. contend is its html text; createtime epoch milliseconds as
 * text.
 */
public class CircleSubjectVo implements Serializable {

    private Integer id;

    private int circleid;
    /** In a favorites list: the id of the topic favored (id is then the paging cursor). */
    private Integer subjectId;

    private String circleName;

    private String title;

    private String contend;

    private String username;

    private User user;

    private String createtime;

    private List<String> images;

    private int likeCount;

    private boolean like;

    private boolean collect;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public int getCircleid() {
        return circleid;
    }

    public void setCircleid(int circleid) {
        this.circleid = circleid;
    }

    public String getCircleName() {
        return circleName;
    }

    public void setCircleName(String circleName) {
        this.circleName = circleName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContend() {
        return contend;
    }

    public void setContend(String contend) {
        this.contend = contend;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public boolean isLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    public boolean isCollect() {
        return collect;
    }

    public void setCollect(boolean collect) {
        this.collect = collect;
    }

    public Integer getSubjectId() {
        return subjectId;
    }
}
