package com.belviro.android.news.entity;

import java.io.Serializable;

/**
 * Query of the local store list: screen title, search key, trade layer, page, and the position
 * (dimension is the latitude).
 */
public class HyStoreListParams implements Serializable {
    private String title;
    private String searchKey;
    private String tradeLayer;
    private int pageNum;
    private int pageSize;
    private double dimension;
    private double longitude;

    public String getTitle() {
        return title;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public String getTradeLayer() {
        return tradeLayer;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public double getDimension() {
        return dimension;
    }

    public double getLongitude() {
        return longitude;
    }
}
