package com.belviro.android.tradecircle.entity.myArea;

import com.belviro.android.tradecircle.entity.circle.CircleJoinAuthority;

import java.util.List;

/**
 * A trade circle with its detail, as the server sends it.
 */
public class CircleVo extends Circle {

    private Integer id;

    private String introduce;

    private String kqName;

    private String type;

    private Boolean isFollow;

    private int followNum;

    private int memberCount;

    private int subjectNum;

    private int lastDaySubjectNum;

    private String createtime;

    private List<String> images;

    private CircleJoinAuthority joinAuthority;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getKqName() {
        return kqName;
    }

    public void setKqName(String kqName) {
        this.kqName = kqName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Boolean getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(Boolean isFollow) {
        this.isFollow = isFollow;
    }

    public int getFollowNum() {
        return followNum;
    }

    public void setFollowNum(int followNum) {
        this.followNum = followNum;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public int getSubjectNum() {
        return subjectNum;
    }

    public void setSubjectNum(int subjectNum) {
        this.subjectNum = subjectNum;
    }

    public int getLastDaySubjectNum() {
        return lastDaySubjectNum;
    }

    public void setLastDaySubjectNum(int lastDaySubjectNum) {
        this.lastDaySubjectNum = lastDaySubjectNum;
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

    public CircleJoinAuthority getJoinAuthority() {
        return joinAuthority;
    }

    public void setJoinAuthority(CircleJoinAuthority joinAuthority) {
        this.joinAuthority = joinAuthority;
    }
}
