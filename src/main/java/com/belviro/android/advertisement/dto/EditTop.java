package com.belviro.android.advertisement.dto;

/**
 * Head of an advert being edited (adVo): title, link of a custom advert, daily limit and cost per
 * click as numeric strings.
 */
public class EditTop {

    private String title;
    private String link;
    private String dayLimit;
    private String cpc;

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }

    public String getDayLimit() {
        return dayLimit;
    }

    public String getCpc() {
        return cpc;
    }
}
