package com.belviro.android.hmt.constants;

import com.belviro.android.common.activity.MyApplication;

/**
 * Request addresses of the cloud-talk pages.
 */
public class HmtConstans {

    /**
     * Area groups of a layer (parameter currentLayer; the whole tree when absent).
     * The path is not named by any caller; it follows the "groupIndex" request key and the
     * HMT_HOST ".do" paths beside it.
     */
    public static final String AREA_GROUP_URL = MyApplication.HMT_HOST + "/areaGroup/groupIndex.do";
}
