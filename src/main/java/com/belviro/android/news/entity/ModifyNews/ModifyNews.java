package com.belviro.android.news.entity.ModifyNews;

import java.util.List;

/**
 * Reply of phone/loadPhoneInfoIOS.vhtm: a published news item to edit, with its area and its categories (top one first).
 */
public class ModifyNews {

    private NewsArea area;
    private List<HmClass> listClass;
    private NewsInfo info;

    public NewsArea getArea() {
        return area;
    }

    public void setArea(NewsArea area) {
        this.area = area;
    }

    public List<HmClass> getListClass() {
        return listClass;
    }

    public void setListClass(List<HmClass> listClass) {
        this.listClass = listClass;
    }

    public NewsInfo getInfo() {
        return info;
    }

    public void setInfo(NewsInfo info) {
        this.info = info;
    }
}
