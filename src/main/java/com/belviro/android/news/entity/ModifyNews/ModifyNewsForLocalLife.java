package com.belviro.android.news.entity.ModifyNews;

import java.util.List;

/**
 * Reply of phone/loadBdshInfoIOS.vhtm: a published local-life item to edit, with its area and its categories (top one first).
 */
public class ModifyNewsForLocalLife {

    private NewsArea area;
    private List<HmClass> listClass;
    private LocalLifeInfo info;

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

    public LocalLifeInfo getInfo() {
        return info;
    }

    public void setInfo(LocalLifeInfo info) {
        this.info = info;
    }
}
