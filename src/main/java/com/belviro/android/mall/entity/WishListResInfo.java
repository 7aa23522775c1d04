package com.belviro.android.mall.entity;

import java.io.Serializable;
import java.util.List;

public class WishListResInfo implements Serializable {
    private int currentPageNo;
    private List<WishDetailEntity> list;
    private int pageFlag;

    public int getCurrentPageNo() {
        return currentPageNo;
    }

    public void setCurrentPageNo(int currentPageNo) {
        this.currentPageNo = currentPageNo;
    }

    public List<WishDetailEntity> getList() {
        return list;
    }

    public void setList(List<WishDetailEntity> list) {
        this.list = list;
    }

    public int getPageFlag() {
        return pageFlag;
    }

    public void setPageFlag(int pageFlag) {
        this.pageFlag = pageFlag;
    }
}
