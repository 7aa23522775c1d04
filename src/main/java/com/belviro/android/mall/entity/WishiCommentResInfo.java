package com.belviro.android.mall.entity;

import java.io.Serializable;
import java.util.List;

public class WishiCommentResInfo implements Serializable {
    private int currentPageNo;
    private String pageFlag;
    private List<Object> list;

    public int getCurrentPageNo() {
        return currentPageNo;
    }

    public void setCurrentPageNo(int currentPageNo) {
        this.currentPageNo = currentPageNo;
    }

    public String getPageFlag() {
        return pageFlag;
    }

    public void setPageFlag(String pageFlag) {
        this.pageFlag = pageFlag;
    }

    public List<Object> getList() {
        return list;
    }

    public void setList(List<Object> list) {
        this.list = list;
    }
}
