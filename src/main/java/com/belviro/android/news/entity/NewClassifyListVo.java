package com.belviro.android.news.entity;

import java.util.List;

/**
 * Reply of the news classify list.
 */
public class NewClassifyListVo {

    private List<NewClassifyVo> listCla;

    public List<NewClassifyVo> getListCla() {
        return listCla;
    }

    public void setListCla(List<NewClassifyVo> listCla) {
        this.listCla = listCla;
    }
}
