package com.belviro.android.advertisement.dto;

/**
 * Reply of the advert entrance: state 1 opens url in a browser, 2 opens the promotion screen.
 */
public class GoInAdvert {

    private int state;
    private String url;

    public int getState() {
        return state;
    }

    public String getUrl() {
        return url;
    }
}
