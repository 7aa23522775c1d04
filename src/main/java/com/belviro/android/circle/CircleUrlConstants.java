package com.belviro.android.circle;

import com.belviro.android.common.activity.MyApplication;

/**
 * Friend circle (fc) endpoints on the circle server, built from MyApplication.EXHIBATION_HOST
 * when this class is first used.
 */
public class CircleUrlConstants {

    private static final String FC = MyApplication.EXHIBATION_HOST + "/fc";

    //朋友圈列表
    public static final String CIRCLE_LIST = FC + "/fcSubject/get.do";
    //单条圈子
    public static final String CIRCLE_LIST_ITEM = FC + "/fcSubject/getDetail.do";
    //我的圈子
    public static final String MY_CIRCLE_LIST = FC + "/fcSubject/getMy.do";
    //别人的圈子
    public static final String OTHER_CIRCLE_LIST = FC + "/fcSubject/getOther.do";
    //删除圈子
    public static final String CIRCLE_DELETE = FC + "/fcSubject/remove.do";
    //点赞 / 取消点赞
    public static final String CIRCLE_PRASIZE = FC + "/fcLike/save.do";
    public static final String CANCEL_PRASIZE = FC + "/fcLike/remove.do";
    //评论 / 删除评论
    public static final String CIRCLE_COMMENT = FC + "/fcComment/save.do";
    public static final String COMMENT_DELETE = FC + "/fcComment/remove.do";
    //红点 (新圈子、新通知)
    public static final String GET_RED = FC + "/fcNotice/getRed.do";
    //通知列表
    public static final String CIRCLE_NOTICE = FC + "/fcNotice/get.do";
    //通知版本更新
    public static final String VERION_UPDATE = FC + "/fcNotice/updateVersion.do";
    //背景图
    public static final String GET_MY_BG = FC + "/fcSelfBackground/getMy.do";
    public static final String GET_OTHER_BG = FC + "/fcSelfBackground/getOther.do";
    public static final String SET_MY_BG = FC + "/fcSelfBackground/save.do";
}
