/*
 * Adds a MarketResInfoSummary payload as resInfo to MallBaseData, and it stays null until the
 * setter assigns it.
 */
package com.belviro.android.mall.entity;

import com.belviro.collect_library.comm.entity.oa.MallBaseData;

public class MarketGoodsSummary extends MallBaseData {
    private MarketResInfoSummary resInfo;

    public MarketResInfoSummary getResInfo() {
        return resInfo;
    }

    public void setResInfo(MarketResInfoSummary resInfo) {
        this.resInfo = resInfo;
    }
}
