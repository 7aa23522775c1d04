/*
 * Holds one request's settings: a request code chosen from the companion constants, an optional
 * module type, the hint text for the user and optional listeners and carried parameters.
 * ChciReqParamHelper fills an instance and stores it before it starts ChciCheckActivity.
 */
package com.belviro.android.chci

import com.belviro.android.chci.openchci.persenter.AdbLisner
import com.belviro.android.chci.openchci.persenter.GoToOlderLisner
import com.belviro.android.chci.openchci.persenter.LoginCloudLisner
import com.belviro.android.hmt.util.CarryParams

/** 参数封装
 *
 */
class ChciReqParam(){
    /**
     * Codes are plain Ints. 111, 112 and 1211 sit outside the 1–11 run, so a new code must not
     * reuse any of them.
     */
    companion object {
        const val REQ_HOME= 1;
        const val REQ_CLOUD = 2;//跳转云中心
        const val REQ_BACKGROUND = 3;//底层
        const val REQ_FOREGROUND = 4;//上层
        const val REQ_ADB = 5;//获取adb
        const val REQ_CREATE_CIRCLE = 6;//创建商圈
        const val REQ_ENTER_CHINA_AREA_GROUP = 7;//跳转中国集群
        const val REQ_LOGIN_CLOUD_IDENTITY = 8;//云终端身份登录
        const val READ_STATE = 9;
        const val SYSTEM_NOTIFICATIONS_CLOUD = 10;
        const val SYSTEM_DIGITAL_CHINA = 11;
        const val REQ_HOME_INDEX = 111;
        const val REQ_HOME_OPEN_STORE = 112;//云商开店

        const val Mall_IS_CHCI = 1211


        const val HINT_CIRCLE = "仅云终端用户可以创建商圈"
        const val HINT_CHAT = "仅云终端用户可以享受中国集群"
        const val HINT_DEAFULT = "您不是云终端用户，请联系当地服务商"
    }

    //用于展示code和文字
    var reqCode = -1;
    /**
     * A value of -1 means unset. In ChciReqParamHelper, only jumpHomeIndex and openStore assign
     * it.
     */
    var moduleType = -1;
    //每个模块进来自己重新定义自己的提示
    var hintStr = HINT_DEAFULT;
    var callback: UserUICallback? = null
    var param: CarryParams? = null;
    var requestCallBack :RequestCallback? = null;
    //获取adb通知调用
    var adbLisenter : AdbLisner? = null;
    //登录通知调用
    var loginLisenter : LoginCloudLisner? = null;
    //跳转我的订单
    var goToOlderLisenter : GoToOlderLisner? = null;

}
