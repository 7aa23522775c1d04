package com.belviro.android.seller.entity;

import java.io.Serializable;
import java.util.List;

public class WishResInfo implements Serializable {
    private int isLastPage;
    private int pageNo;
    private List<SellwishDetailEntity> list;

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

    public List<SellwishDetailEntity> getList() {
        return list;
    }

    public void setList(List<SellwishDetailEntity> list) {
        this.list = list;
    }
}
