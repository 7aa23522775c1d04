package com.belviro.paylibrary.data.dto;

import java.io.Serializable;

/**
 * 带数据的接口结果：state 为 0 时 resInfo 有值
 */
public class BaseResultBeanObj<T> extends BaseResult implements Serializable {

    private T resInfo;

    public T getResInfo() {
        return resInfo;
    }

    public void setResInfo(T resInfo) {
        this.resInfo = resInfo;
    }
}
