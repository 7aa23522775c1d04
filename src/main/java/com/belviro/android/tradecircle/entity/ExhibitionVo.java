package com.belviro.android.tradecircle.entity;

import com.belviro.android.tradecircle.entity.circle.UserVo;

import java.io.Serializable;
import java.util.List;

/**
 * An exhibition with its owner, booths and chat group, as the exhibition detail sends it. Times
 * are epoch milliseconds.
 */
public class ExhibitionVo implements Serializable {

    private int id;

    private String name;

    private String summary;

    private String headpic;

    private String username;

    private UserVo user;

    private String kqName;

    private String kqlayer;

    private int status;

    private long starttime;

    private long endtime;

    private int boothnum;

    private int validBoothCount;

    private int exhibitCount;

    private int followCount;

    private String publicityway;

    private String video;

    private String videoPic;

    private boolean follow;

    private boolean joinGroup;

    private CustomGroup customGroup;

    private List<ExhibitionBoothVo> boothVos;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getHeadpic() {
        return headpic;
    }

    public void setHeadpic(String headpic) {
        this.headpic = headpic;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public UserVo getUser() {
        return user;
    }

    public void setUser(UserVo user) {
        this.user = user;
    }

    public String getKqName() {
        return kqName;
    }

    public void setKqName(String kqName) {
        this.kqName = kqName;
    }

    public String getKqlayer() {
        return kqlayer;
    }

    public void setKqlayer(String kqlayer) {
        this.kqlayer = kqlayer;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getStarttime() {
        return starttime;
    }

    public void setStarttime(long starttime) {
        this.starttime = starttime;
    }

    public long getEndtime() {
        return endtime;
    }

    public void setEndtime(long endtime) {
        this.endtime = endtime;
    }

    public int getBoothnum() {
        return boothnum;
    }

    public void setBoothnum(int boothnum) {
        this.boothnum = boothnum;
    }

    public int getValidBoothCount() {
        return validBoothCount;
    }

    public void setValidBoothCount(int validBoothCount) {
        this.validBoothCount = validBoothCount;
    }

    public int getExhibitCount() {
        return exhibitCount;
    }

    public void setExhibitCount(int exhibitCount) {
        this.exhibitCount = exhibitCount;
    }

    public int getFollowCount() {
        return followCount;
    }

    public void setFollowCount(int followCount) {
        this.followCount = followCount;
    }

    public String getPublicityway() {
        return publicityway;
    }

    public void setPublicityway(String publicityway) {
        this.publicityway = publicityway;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getVideoPic() {
        return videoPic;
    }

    public void setVideoPic(String videoPic) {
        this.videoPic = videoPic;
    }

    public boolean isFollow() {
        return follow;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }

    public boolean isJoinGroup() {
        return joinGroup;
    }

    public void setJoinGroup(boolean joinGroup) {
        this.joinGroup = joinGroup;
    }

    public CustomGroup getCustomGroup() {
        return customGroup;
    }

    public void setCustomGroup(CustomGroup customGroup) {
        this.customGroup = customGroup;
    }

    public List<ExhibitionBoothVo> getBoothVos() {
        return boothVos;
    }

    public void setBoothVos(List<ExhibitionBoothVo> boothVos) {
        this.boothVos = boothVos;
    }
}
