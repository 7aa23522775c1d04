package com.belviro.android.news.entity;

import com.belviro.android.agricultural.common.data.BaseMultiItem;

import java.util.List;

/**
 * One page of the local store list as the store screens show it: the rows, and whether the user
 * is a market promoter.
 */
public class HungYunVo {
    private List<BaseMultiItem> storeList;
    private boolean marketPromoter;

    public List<BaseMultiItem> getStoreList() {
        return storeList;
    }

    public void setStoreList(List<BaseMultiItem> storeList) {
        this.storeList = storeList;
    }

    public boolean isMarketPromoter() {
        return marketPromoter;
    }

    public void setMarketPromoter(boolean marketPromoter) {
        this.marketPromoter = marketPromoter;
    }
}
