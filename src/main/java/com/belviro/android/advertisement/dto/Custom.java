package com.belviro.android.advertisement.dto;

/**
 * One custom advert of the list (adVo): status 0 bidding off, 1 on.
 */
public class Custom {

    private int id;
    private String title;
    private String link;
    private int status;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
