package com.belviro.android.tradecircle.entity.myArea;

/**
 * A follow relation: followname follows befollowname; eachFollow: both ways.
 */
public class FollowPeple {
    /** Id of the follow, sent back as lastId to page on. */
    private Integer id;

    private String followname;

    private String befollowname;

    private String nickName;

    private String headPic;

    private Boolean eachFollow;

    public String getFollowname() {
        return followname;
    }

    public void setFollowname(String followname) {
        this.followname = followname;
    }

    public String getBefollowname() {
        return befollowname;
    }

    public void setBefollowname(String befollowname) {
        this.befollowname = befollowname;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public Boolean getEachFollow() {
        return eachFollow;
    }

    public void setEachFollow(Boolean eachFollow) {
        this.eachFollow = eachFollow;
    }

    public Integer getId() {
        return id;
    }
}
