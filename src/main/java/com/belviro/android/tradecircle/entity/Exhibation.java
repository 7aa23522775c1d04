package com.belviro.android.tradecircle.entity;

import java.io.Serializable;
import java.util.List;

/**
 * An exhibition in the exhibition lists. Times are epoch milliseconds; nowDate is the server's
 * time of the reply, for the countdown to the start.
 */
public class Exhibation implements Serializable {

    private int id;

    private String name;

    private String summary;

    private String headpic;

    private String username;

    private String kqName;

    //FIXED_EXHIBITION 常年展会
    private String type;

    private int status;

    private long starttime;

    private long endtime;

    private long nowDate;

    private int boothnum;

    private int validBoothCount;

    private int exhibitCount;

    private int sellerCount;

    private int lookcount;

    //VIDEO 视频, 否则图片
    private String publicityway;

    private String video;

    private String videoPic;

    private List<String> images;

    private boolean follow;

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

    public long getNowDate() {
        return nowDate;
    }

    public void setNowDate(long nowDate) {
        this.nowDate = nowDate;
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

    public int getSellerCount() {
        return sellerCount;
    }

    public void setSellerCount(int sellerCount) {
        this.sellerCount = sellerCount;
    }

    public int getLookcount() {
        return lookcount;
    }

    public void setLookcount(int lookcount) {
        this.lookcount = lookcount;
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

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public boolean isFollow() {
        return follow;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }
}
