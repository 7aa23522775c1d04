package com.belviro.android.data.bean;

/**
 * The reply envelope whose resInfo holds one object.
 */
public class BaseResultBeanObj<T> extends BaseResult {

    private T resInfo;

    public T getResInfo() {
        return resInfo;
    }

    public void setResInfo(T resInfo) {
        this.resInfo = resInfo;
    }
}
