package com.belviro.android.mall.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a category's products: pageFlag is -1 on the last page, currentPageNo the page
 * sent.
 */
public class CateProductList implements Serializable {
    private int pageFlag;
    private int currentPageNo;
    private List<GoodsListEntity> list;

    public int getPageFlag() {
        return pageFlag;
    }

    public int getCurrentPageNo() {
        return currentPageNo;
    }

    public List<GoodsListEntity> getList() {
        return list;
    }
}
