/*
 * Holds the request paths the app calls: the six oa/task paths are relative strings with no host,
 * while the message-history and chat-background URLs are absolute, built by putting
 * MyApplication.HMT_HOST in front of each path.
 */
package com.belviro.android.hmt.im.constants;

import com.belviro.android.common.activity.MyApplication;

public class UrlConstants {
    public static final String acceptTask = "oa/task/accept.do";                                  //确认任务
    public static final String removeTask = "oa/task/remove.do";                                  //删除任务
    public static final String restartTask = "oa/task/restart.do";                                //恢复任务
    public static final String suspendTask = "oa/task/suspend.do";                                //中止任务
    public static final String finishTask = "oa/task/finish.do";                                  //完成任务
    public static final String getOaTask = "oa/task/list.do";                                     //获取当前用户的所有事务

    /**
     * Field names and path segments differ, so match by the string rather than the name; for
     * example, getPrivateNRFrist15 resolves to HMT_HOST + "/getPrivateMsgFromFirstIdWithSelf.do".
     */
    public static final String getGroupMsgFromLastIdNoSelf = MyApplication.HMT_HOST + "/getGroupMsgFromLastIdNoSelf" + ".do";
    public static final String getPrivateNRFrist15 = MyApplication.HMT_HOST + "/getPrivateMsgFromFirstIdWithSelf" + ".do";
    public static final String getGroupNRFrist15 = MyApplication.HMT_HOST + "/getGroupMsgFromFirstIdWithSelf" + ".do";
    public static final String getPrivateNRLoadMore = MyApplication.HMT_HOST + "/getPrivateMsgFromFirstIdNoSelf" + ".do";
    public static final String getGroupNRLoadMore = MyApplication.HMT_HOST + "/getGroupMsgFromFirstIdNoSelf" + ".do";

    public static final String getSystemChatBgs = MyApplication.HMT_HOST + "/chat_bg/get_list.do";
}
