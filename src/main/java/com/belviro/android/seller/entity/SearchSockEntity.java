/*
 * Extends MallBaseData with one resInfo field of type SearchSockResInfo, exposed through a plain
 * getter and setter.
 */
package com.belviro.android.seller.entity;

import com.belviro.collect_library.comm.entity.oa.MallBaseData;

public class SearchSockEntity extends MallBaseData {
    private SearchSockResInfo resInfo;

    public SearchSockResInfo getResInfo() {
        return resInfo;
    }

    public void setResInfo(SearchSockResInfo resInfo) {
        this.resInfo = resInfo;
    }
}
