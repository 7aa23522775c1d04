/*
 * Holds endpoint URLs as static constants, most built from host fields of MyApplication plus a
 * path, and one absolute third-party alarm-list URL.
 */
package com.belviro.android.common.network;

import com.belviro.android.common.activity.MyApplication;

public class UrlConstants {
    /**
     * Static final values are computed once when UrlConstants is first loaded, so each reflects
     * the MyApplication host fields at that moment; later changes to those hosts are not picked
     * up.
     */
    public static final String CHCI_STATUS_NEW = MyApplication.CHCI_MOBILE_OPEN_HOST + "/app/v2/chciStatus.vhtm";
    public static final String MSGLISTURL = "https://open.ys7.com/api/lapp/alarm/list";
    public static final String SYSTEM_NOTICE = MyApplication.HMT_HOST + "/system_notice/get.do";
    public static final String YUNJI_INFO = MyApplication.IM_ADMIN_HOST + "/phone/gather/get.do";
    public static final String WORK_NOTICE = MyApplication.HMT_HOST + "/work_notice/get.do";
    public static final String WORK_NOTICE_ISREAD = MyApplication.HMT_HOST + "/work_notice/read.do";
    public static final String GET_EXAMINEINFO = MyApplication.OA_HOST + "/getApplication.do";
    public static final String GET_PROJECTUSERSTATUS = MyApplication.OA_HOST + "/oa/projectUser/showProjectUserStatus.do";
    //我的日报评论
    public static final String GET_COMMENT=MyApplication.OA_HOST+"/recorder/getComments.do";
    //保存评论
    public static final String SEND_COMMENT=MyApplication.OA_HOST+"/recorder/saveComment.do";
    //计算加班时长
    public static final String CALCTIME=MyApplication.OA_HOST+"/getOverTimeTimeLength.do";

}
