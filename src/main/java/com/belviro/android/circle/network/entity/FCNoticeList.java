/*
 * Holds the notices of a notice-list response in fcNotices, which stays null when the JSON has no
 * such field.
 */
package com.belviro.android.circle.network.entity;

import com.belviro.collect_library.comm.entity.oa.MallBaseData;

import java.util.List;

public class FCNoticeList extends MallBaseData {
    private List<FCNotice> fcNotices;

    public List<FCNotice> getFcNotices() {
        return fcNotices;
    }

    public void setFcNotices(List<FCNotice> fcNotices) {
        this.fcNotices = fcNotices;
    }
}
