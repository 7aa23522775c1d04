package com.belviro.android.mall.entity;

import java.io.Serializable;
import java.util.List;

public class GoodsJudgeResInfo implements Serializable {
    private String commentCount;
    private int currentPageNo;
    private int pageFlag;
    private List<GoodsJudgeDetailEntity> list;
    private Double goodRate;

    public String getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public int getCurrentPageNo() {
        return currentPageNo;
    }

    public void setCurrentPageNo(int currentPageNo) {
        this.currentPageNo = currentPageNo;
    }

    public int getPageFlag() {
        return pageFlag;
    }

    public void setPageFlag(int pageFlag) {
        this.pageFlag = pageFlag;
    }

    public List<GoodsJudgeDetailEntity> getList() {
        return list;
    }

    public void setList(List<GoodsJudgeDetailEntity> list) {
        this.list = list;
    }

    public Double getGoodRate() {
        return goodRate;
    }

    public void setGoodRate(Double goodRate) {
        this.goodRate = goodRate;
    }
}
