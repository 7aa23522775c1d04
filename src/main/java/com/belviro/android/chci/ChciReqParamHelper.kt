package com.belviro.android.chci

import com.belviro.android.chci.activity.ChciCheckActivity
import com.belviro.android.chci.openchci.persenter.AdbLisner
import com.belviro.android.chci.openchci.persenter.GoToOlderLisner
import com.belviro.android.chci.openchci.persenter.LoginCloudLisner

/**
 * Singleton that keeps one current request in mChciReqParam, plus three independent values:
 * errorForwardUrl, status and showPop. Each entry method builds a fresh ChciReqParam or takes the
 * caller's object. It then stamps a reqCode, and sometimes a hint, moduleType or listener. After
 * that it calls ChciCheckActivity.start(). The request is always assigned before start() is
 * called. A later call replaces the earlier request, so only the most recent one is held.
 */
object ChciReqParamHelper {

    /**
     * Starts as a blank request with reqCode -1 and the default hint. Every jump method replaces
     * or mutates it.
     */
    private var mChciReqParam = ChciReqParam();

    fun getMChciReqParam(): ChciReqParam {
        return mChciReqParam
    }

    fun setMChciReqParam(chciReqParam: ChciReqParam){
        mChciReqParam = chciReqParam
    }

    private var errorForwardUrl: String = ""
    fun getErrorForwardUrl(): String {
        return errorForwardUrl
    }

    fun setErrorForwardUrl(errorForwardUrl: String) {
        this.errorForwardUrl = errorForwardUrl
    }

    /**
     * Initial value is -1. Nothing in this object sets it except setStatus.
     */
    private var status: Int = -1

    fun getStatus(): Int {
        return status
    }

    fun setStatus(status: Int) {
        this.status = status
    }

    private var showPop = false

    fun getShowPop(): Boolean {
        return showPop
    }

    fun setShowPop(showPop: Boolean) {
        this.showPop = showPop
    }

    /**
     * 创建商圈
     */
    fun createCircle(chciReqParam: ChciReqParam){
        // The caller's own object is stored and mutated, not a copy. The caller therefore sees its
        // hintStr and reqCode overwritten.
        mChciReqParam = chciReqParam
        mChciReqParam.hintStr = ChciReqParam.HINT_CIRCLE;
        mChciReqParam.reqCode = ChciReqParam.REQ_CREATE_CIRCLE;
        ChciCheckActivity.start()
    }

    /**
     * 中国集群
     */
    fun jumpChinaAreaGroup(chciReqParam: ChciReqParam){
        mChciReqParam = chciReqParam
        mChciReqParam.hintStr = ChciReqParam.HINT_CHAT;
        mChciReqParam.reqCode = ChciReqParam.REQ_ENTER_CHINA_AREA_GROUP;
        ChciCheckActivity.start()
    }

    /**
     * 跳转云中心
     */
    fun jumpCloud() {
        // This overload builds a fresh request with REQ_CLOUD. The overload that takes a
        // ChciReqParam uses SYSTEM_NOTIFICATIONS_CLOUD instead.
        mChciReqParam = ChciReqParam()
        mChciReqParam.reqCode = ChciReqParam.REQ_CLOUD;
        ChciCheckActivity.start()
    }

    fun lookCloud(){
        mChciReqParam = ChciReqParam()
        mChciReqParam.reqCode = ChciReqParam.READ_STATE;
        ChciCheckActivity.start()
    }

    /**
     * 跳转云中心
     */
    fun jumpCloud(chciReqParam: ChciReqParam) {
        mChciReqParam = chciReqParam
        mChciReqParam.reqCode = ChciReqParam.SYSTEM_NOTIFICATIONS_CLOUD;
        ChciCheckActivity.start()
    }

    fun jumpBackground(){
        // Passes null so the overload falls back to a new default request.
        jumpBackground(null);
    }

    /**
     * 跳转底层
     */
    fun jumpBackground(chciReqParam: ChciReqParam?){
        var chciReqParam= chciReqParam
        // A null argument is replaced by a fresh ChciReqParam, so the following !! cannot throw.
        if (chciReqParam == null) {
            chciReqParam = ChciReqParam()
        }
        mChciReqParam = chciReqParam!!
        mChciReqParam.reqCode = ChciReqParam.REQ_BACKGROUND;

        ChciCheckActivity.start()
    }

    /**
     * Pairs REQ_HOME_INDEX with the given moduleType on a fresh request.
     */
    fun jumpHomeIndex(moduleType: Int){
        mChciReqParam = ChciReqParam()
        mChciReqParam.reqCode = ChciReqParam.REQ_HOME_INDEX;
        mChciReqParam.moduleType = moduleType;
        ChciCheckActivity.start()
    }

    /**
     * 云商开店
     */
    fun openStore(moduleType: Int){
        mChciReqParam = ChciReqParam()
        mChciReqParam.reqCode = ChciReqParam.REQ_HOME_OPEN_STORE;
        mChciReqParam.moduleType = moduleType;
        ChciCheckActivity.start()
    }

    fun changeHomeModule(chciReqParam: ChciReqParam?){
        var chciReqParam= chciReqParam
        if (chciReqParam == null) {
            chciReqParam = ChciReqParam()
        }
        mChciReqParam = chciReqParam!!
        mChciReqParam.reqCode = ChciReqParam.REQ_HOME;

        ChciCheckActivity.start()
    }

    /**
     * 数字中国
     */
    fun changeDigitalChina(chciReqParam: ChciReqParam?){
        var chciReqParam= chciReqParam
        if (chciReqParam == null) {
            chciReqParam = ChciReqParam()
        }
        mChciReqParam = chciReqParam!!
        mChciReqParam.reqCode = ChciReqParam.SYSTEM_DIGITAL_CHINA;

        ChciCheckActivity.start()
    }

    /**
     * 以给定的请求码跳转
     */
    fun jumpChciWebFunc(type: Int){
        // Any Int is stored as reqCode without checking it against the constants. For example,
        // jumpChciWebFunc(9) sets READ_STATE just as lookCloud() does.
        mChciReqParam = ChciReqParam()
        mChciReqParam.reqCode = type;
        ChciCheckActivity.start()
    }

    /**
     * 跳转上层
     */
    fun jumpForeground(){
        mChciReqParam = ChciReqParam()
        mChciReqParam.reqCode = ChciReqParam.REQ_FOREGROUND;
        ChciCheckActivity.start()
    }

    /**
     * 获取adb 修改通知
     */
    fun getAdbStatus(adbLisner: AdbLisner){
        mChciReqParam = ChciReqParam()
        // The listener rides on a fresh request, so listeners from any earlier request are
        // dropped.
        mChciReqParam.adbLisenter = adbLisner
        mChciReqParam.reqCode = ChciReqParam.REQ_ADB;

        ChciCheckActivity.start()
    }

    /**
     * 云终端身份登录
     */
    fun jumpLoginStatus(adbLisner: LoginCloudLisner){
        mChciReqParam = ChciReqParam()
        mChciReqParam.loginLisenter = adbLisner
        mChciReqParam.reqCode = ChciReqParam.REQ_LOGIN_CLOUD_IDENTITY;

        ChciCheckActivity.start()
    }

    fun goToOrder(goToOlderLisner: GoToOlderLisner){
        mChciReqParam = ChciReqParam()
        mChciReqParam.goToOlderLisenter = goToOlderLisner
        // Stores Mall_IS_CHCI (1211) as the code for this order request.
        mChciReqParam.reqCode = ChciReqParam.Mall_IS_CHCI

        ChciCheckActivity.start()
    }
}
