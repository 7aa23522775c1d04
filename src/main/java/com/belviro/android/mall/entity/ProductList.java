/*
 * Holds the resInfo payload as an ArrayList of ProductInfo rather than a List, so the setter
 * accepts only ArrayList instances.
 */
package com.belviro.android.mall.entity;

import com.belviro.collect_library.comm.entity.oa.MallBaseData;

import java.util.ArrayList;

public class ProductList extends MallBaseData {

    private ArrayList<ProductInfo> resInfo;

    public ArrayList<ProductInfo> getResInfo() {
        return resInfo;
    }

    public void setResInfo(ArrayList<ProductInfo> resInfo) {
        this.resInfo = resInfo;
    }


}
