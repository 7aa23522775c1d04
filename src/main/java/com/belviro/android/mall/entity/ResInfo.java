package com.belviro.android.mall.entity;

import java.util.List;

/**
 * A page of the store list reply: the stores, the page number, and pageFlag (-1 when no page
 * follows).
 */
public class ResInfo {
    private List<StoreEntity> list;
    private int currentPageNo;
    private int pageFlag;

    public List<StoreEntity> getList() {
        return list;
    }

    public int getCurrentPageNo() {
        return currentPageNo;
    }

    public int getPageFlag() {
        return pageFlag;
    }
}
