package com.belviro.android.seller.entity;

import java.io.Serializable;
import java.util.List;

public class SellStockResInfo implements Serializable {
    private int isLastPage;
    private int pageNo;
    private List<SockSaleEntity> list;

    public int getIsLastPage() {
        return isLastPage;
    }

    public void setIsLastPage(int isLastPage) {
        this.isLastPage = isLastPage;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public List<SockSaleEntity> getList() {
        return list;
    }

    public void setList(List<SockSaleEntity> list) {
        this.list = list;
    }
}
