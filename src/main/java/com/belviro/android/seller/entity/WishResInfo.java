package com.belviro.android.seller.entity;

import java.io.Serializable;
import java.util.List;

public class WishResInfo implements Serializable {
    private boolean isLastPage;
    private int pageNo;
    private List<Object> list;

    public boolean isIsLastPage() {
        return isLastPage;
    }

    public void setIsLastPage(boolean isLastPage) {
        this.isLastPage = isLastPage;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public List<Object> getList() {
        return list;
    }

    public void setList(List<Object> list) {
        this.list = list;
    }
}
