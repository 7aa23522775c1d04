/*
 * Response envelope whose resInfo payload is kept as an untyped Object, left for callers to cast.
 */
package com.belviro.android.oa.entity;

import com.belviro.collect_library.comm.entity.oa.MallBaseData;

/**
 * 扫码上传公共结果
 */
public class ScanEntity2 extends MallBaseData {
    private Object resInfo;

    public Object getResInfo() {
        return resInfo;
    }

    public void setResInfo(Object resInfo) {
        this.resInfo = resInfo;
    }
}
