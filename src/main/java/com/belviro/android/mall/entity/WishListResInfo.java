package com.belviro.android.mall.entity;

import java.io.Serializable;
import java.util.List;

public class WishListResInfo implements Serializable {
    private int currentPageNo;
    private List<Object> list;
    private String pageFlag;

    public int getCurrentPageNo() {
        return currentPageNo;
    }

    public void setCurrentPageNo(int currentPageNo) {
        this.currentPageNo = currentPageNo;
    }

    public List<Object> getList() {
        return list;
    }

    public void setList(List<Object> list) {
        this.list = list;
    }

    public String getPageFlag() {
        return pageFlag;
    }

    public void setPageFlag(String pageFlag) {
        this.pageFlag = pageFlag;
    }
}
