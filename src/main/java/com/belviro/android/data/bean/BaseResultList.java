package com.belviro.android.data.bean;

import java.util.List;

/**
 * The reply envelope whose resInfo holds a list.
 */
public class BaseResultList<T> extends BaseResult {

    private List<T> resInfo;

    public List<T> getResInfo() {
        return resInfo;
    }

    public void setResInfo(List<T> resInfo) {
        this.resInfo = resInfo;
    }
}
