package com.belviro.android.news.entity;

import java.util.List;

/**
 * One page of the news list with whether a next page follows.
 */
public class AdminListEntity {

    private List<HotNewsSearchVo> list;
    private boolean isHaveNextPage;

    public List<HotNewsSearchVo> getList() {
        return list;
    }

    public void setList(List<HotNewsSearchVo> list) {
        this.list = list;
    }

    public boolean isHaveNextPage() {
        return isHaveNextPage;
    }

    public void setIsHaveNextPage(boolean isHaveNextPage) {
        this.isHaveNextPage = isHaveNextPage;
    }
}
