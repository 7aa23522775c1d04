/*
 * Response entity that adds one untyped resInfo payload, with getter and setter, to MallBaseData's
 * fields.
 */
package com.belviro.android.chci.entity;

import com.belviro.collect_library.comm.entity.oa.MallBaseData;

public class AddMapMarkerEntity extends MallBaseData {

    private Object resInfo;

    public Object getResInfo() {
        return resInfo;
    }

    public void setResInfo(Object resInfo) {
        this.resInfo = resInfo;
    }

}
