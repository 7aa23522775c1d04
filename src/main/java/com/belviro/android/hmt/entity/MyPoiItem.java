package com.belviro.android.hmt.entity;

import com.amap.api.services.core.PoiItem;

import java.io.Serializable;

/**
 * A place of the map search list and whether it is the chosen one.
 */
public class MyPoiItem implements Serializable {

    private PoiItem poiItem;
    private boolean select;

    public MyPoiItem() {
    }

    public PoiItem getPoiItem() {
        return poiItem;
    }

    public void setPoiItem(PoiItem poiItem) {
        this.poiItem = poiItem;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
