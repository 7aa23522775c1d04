package com.belviro.android.seller.entity;

import java.io.Serializable;
import java.util.List;

public class JudgeListResInfo implements Serializable {
    private int isLastPage;
    private int pageNo;
    private List<JudgeListDetailEntity> list;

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

    public List<JudgeListDetailEntity> getList() {
        return list;
    }

    public void setList(List<JudgeListDetailEntity> list) {
        this.list = list;
    }
}
