package com.belviro.android.news.entity;

/**
 * Reply payload of a tap on an offline store: the url of its operation page.
 */
public class HungYunStateVo {
    private String operateUrl;

    public String getOperateUrl() {
        return operateUrl;
    }
}
