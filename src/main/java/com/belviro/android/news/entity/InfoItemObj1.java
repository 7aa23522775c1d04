package com.belviro.android.news.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * A news item of the information lists. infoType 1 is news, 2 an ad (shown from adDisplay).
 * viewType is the row layout the server chose: 1 video, 2 three pictures, 3 one picture, 4 text,
 * 11 and 12 the small and big ad; the multi-type adapters use it as the item type.
 */
public class InfoItemObj1 extends InfoBaseObj implements MultiItemEntity {

    private Integer id;
    private int infoId;
    private String title;
    private String content;
    private String summary;
    private String imageLink;
    private String imageLinkFasc;
    private List<String> listSrc;
    private String vidloSrc;
    private String vidloImgSrc;
    private String areaName;
    private String fromToday;
    private long pubDate;
    private String chanelId;
    private String xiaoClassName;
    private String threeClass;
    private String tabtype;
    private String ifSoft;
    private String yzdUrl;
    private String infoUrl;
    private Integer infoType;
    private int viewType;
    // Picture size worked out once its image has loaded (the list's column width and scaled height).
    public Integer width;
    public Integer height;
    private int fromType;
    private String connectAddress;
    private String mediaSource;
    private String userPic;
    private String userName;
    private AdDisplay adDisplay;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public int getInfoId() {
        return infoId;
    }

    public void setInfoId(int infoId) {
        this.infoId = infoId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getImageLink() {
        return imageLink;
    }

    public void setImageLink(String imageLink) {
        this.imageLink = imageLink;
    }

    public String getImageLinkFasc() {
        return imageLinkFasc;
    }

    public void setImageLinkFasc(String imageLinkFasc) {
        this.imageLinkFasc = imageLinkFasc;
    }

    public List<String> getListSrc() {
        return listSrc;
    }

    public void setListSrc(List<String> listSrc) {
        this.listSrc = listSrc;
    }

    public String getVidloSrc() {
        return vidloSrc;
    }

    public void setVidloSrc(String vidloSrc) {
        this.vidloSrc = vidloSrc;
    }

    public String getVidloImgSrc() {
        return vidloImgSrc;
    }

    public void setVidloImgSrc(String vidloImgSrc) {
        this.vidloImgSrc = vidloImgSrc;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getFromToday() {
        return fromToday;
    }

    public void setFromToday(String fromToday) {
        this.fromToday = fromToday;
    }

    public long getPubDate() {
        return pubDate;
    }

    public void setPubDate(long pubDate) {
        this.pubDate = pubDate;
    }

    public String getChanelId() {
        return chanelId;
    }

    public void setChanelId(String chanelId) {
        this.chanelId = chanelId;
    }

    public String getXiaoClassName() {
        return xiaoClassName;
    }

    public void setXiaoClassName(String xiaoClassName) {
        this.xiaoClassName = xiaoClassName;
    }

    public String getThreeClass() {
        return threeClass;
    }

    public void setThreeClass(String threeClass) {
        this.threeClass = threeClass;
    }

    public String getTabtype() {
        return tabtype;
    }

    public void setTabtype(String tabtype) {
        this.tabtype = tabtype;
    }

    public String getIfSoft() {
        return ifSoft;
    }

    public void setIfSoft(String ifSoft) {
        this.ifSoft = ifSoft;
    }

    public String getYzdUrl() {
        return yzdUrl;
    }

    public void setYzdUrl(String yzdUrl) {
        this.yzdUrl = yzdUrl;
    }

    public String getInfoUrl() {
        return infoUrl;
    }

    public void setInfoUrl(String infoUrl) {
        this.infoUrl = infoUrl;
    }

    public Integer getInfoType() {
        return infoType;
    }

    public void setInfoType(Integer infoType) {
        this.infoType = infoType;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public int getFromType() {
        return fromType;
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    public String getConnectAddress() {
        return connectAddress;
    }

    public void setConnectAddress(String connectAddress) {
        this.connectAddress = connectAddress;
    }

    public String getMediaSource() {
        return mediaSource;
    }

    public void setMediaSource(String mediaSource) {
        this.mediaSource = mediaSource;
    }

    public String getUserPic() {
        return userPic;
    }

    public void setUserPic(String userPic) {
        this.userPic = userPic;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public AdDisplay getAdDisplay() {
        return adDisplay;
    }

    public void setAdDisplay(AdDisplay adDisplay) {
        this.adDisplay = adDisplay;
    }

    @Override
    public int getItemType() {
        return viewType;
    }

    /**
     * The ad shown in place of a news item.
     */
    public static class AdDisplay implements Serializable {

        private Integer id;
        private Integer adId;
        private Integer adType;
        private Integer mediaResourceId;
        private String title;
        private String imageUrl;
        private String link;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public Integer getAdId() {
            return adId;
        }

        public void setAdId(Integer adId) {
            this.adId = adId;
        }

        public Integer getAdType() {
            return adType;
        }

        public void setAdType(Integer adType) {
            this.adType = adType;
        }

        public Integer getMediaResourceId() {
            return mediaResourceId;
        }

        public void setMediaResourceId(Integer mediaResourceId) {
            this.mediaResourceId = mediaResourceId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }
}
