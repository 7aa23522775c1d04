/*
 * Holds one page of a store search result: paging numbers, a promoter flag and three lists of
 * HungYunAdapterVo entries for stores, recommendations and local results. It is a plain bean whose
 * setters store values without checks, so any list is null until set.
 */
package com.belviro.android.mallnew.vo;

import com.belviro.android.news.entity.HungYunAdapterVo;

import java.util.List;

public class SearchStoreVo {

    private int pageNum;
    private int pageSize;
    /**
     * The field is named isMarketPromoter, while its setter is setMarketPromoter and its getter
     * isMarketPromoter().
     */
    private boolean isMarketPromoter;//是否市场推广员
    private List<HungYunAdapterVo> stores;
    private List<HungYunAdapterVo> recommend;//推荐表
    private List<HungYunAdapterVo> local;

    public List<HungYunAdapterVo> getLocal() {
        return local;
    }

    public void setLocal(List<HungYunAdapterVo> local) {
        this.local = local;
    }

    public List<HungYunAdapterVo> getRecommend() {
        return recommend;
    }

    public void setRecommend(List<HungYunAdapterVo> recommend) {
        this.recommend = recommend;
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

    /**
     * The accessor pair uses the name StoreList, but it reads and writes the field stores.
     */
    public List<HungYunAdapterVo> getStoreList() {
        return stores;
    }

    public void setStoreList(List<HungYunAdapterVo> storeList) {
        this.stores = storeList;
    }

    public boolean isMarketPromoter() {
        return isMarketPromoter;
    }

    public void setMarketPromoter(boolean marketPromoter) {
        isMarketPromoter = marketPromoter;
    }
}
