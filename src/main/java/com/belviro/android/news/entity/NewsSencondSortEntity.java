package com.belviro.android.news.entity;

import java.util.List;

/**
 * Reply of the news sort tree: first-level sorts, each with its second-level ones.
 */
public class NewsSencondSortEntity {

    private List<Node> listCla;

    public List<Node> getListCla() {
        return listCla;
    }

    public void setListCla(List<Node> listCla) {
        this.listCla = listCla;
    }
}
