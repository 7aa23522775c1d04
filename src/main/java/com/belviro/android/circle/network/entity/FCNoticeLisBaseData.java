/*
 * Response wrapper that adds an FCNoticeList payload, in resInfo, to the shared MallBaseData
 * envelope so Gson can map a notice-list response.
 */
package com.belviro.android.circle.network.entity;

import com.belviro.collect_library.comm.entity.oa.MallBaseData;

public class FCNoticeLisBaseData extends MallBaseData {
    private FCNoticeList resInfo;

    public FCNoticeList getResInfo() {
        return resInfo;
    }

    public void setResInfo(FCNoticeList resInfo) {
        this.resInfo = resInfo;
    }
}
