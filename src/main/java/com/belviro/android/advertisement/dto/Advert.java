package com.belviro.android.advertisement.dto;

/**
 * One promotion row: type 1 website, 2 shop, 3 custom; status 0 bidding off, 1 on; yesterday's
 * figures as the server formats them.
 */
public class Advert {

    private int adId;
    private int type;
    private int status;
    private String yesterdayShow;
    private String yesterdayClick;
    private String yesterdayCost;
    private String imageCount;

    public int getAdId() {
        return adId;
    }

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getYesterdayShow() {
        return yesterdayShow;
    }

    public String getYesterdayClick() {
        return yesterdayClick;
    }

    public String getYesterdayCost() {
        return yesterdayCost;
    }

    public String getImageCount() {
        return imageCount;
    }
}
