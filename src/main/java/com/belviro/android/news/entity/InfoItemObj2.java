package com.belviro.android.news.entity;

import java.util.List;

/**
 * A news list row that shows several news items together.
 */
public class InfoItemObj2 extends InfoBaseObj {

    private List<InfoItemObj1> list;

    public List<InfoItemObj1> getList() {
        return list;
    }

    public void setList(List<InfoItemObj1> list) {
        this.list = list;
    }
}
