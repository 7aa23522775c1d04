/*
 * Logs in to the camera cloud and opens the camera monitor screen once a session exists.
 * initMeariSdk starts the SDK on its own looper thread and builds two view models whose LiveData
 * outputs are observed forever, so each result starts the next step. For company or manager roles,
 * a user-name lookup first sets the collect user. Then cameraRedirect stores the redirect JSON, a
 * video login (general or by stored meari ids) returns login JSON, and loginMRCloud passes both to
 * the SDK. initMeariSdk must run first, because until then both view models are null and every
 * safe call on them does nothing.
 */
package com.belviro.collect_library.utils

import android.app.Application
import android.app.Dialog
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.meari.sdk.MeariSdk
import com.meari.sdk.MeariUser
import com.meari.sdk.bean.UserInfo
import com.meari.sdk.callback.ILoginCallback
import com.meari.sdk.callback.IResultCallback
import com.belviro.base_library.BaseApplication
import com.belviro.base_library.dialog.LoadingDialogUtil
import com.belviro.base_library.manager.EventBusManager
import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.MyMessageHandler
import com.belviro.collect_library.MyProcessLifecycleObserver
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.storemonitor.CameraRightClickCallBack
import com.belviro.collect_library.storemonitor.DeviceFuncCallBack
import com.belviro.collect_library.storemonitor.MeariCameraMonitorActivityNew
import com.belviro.collect_library.vm.AdOutdoorViewModel
import com.belviro.collect_library.vm.CommonRequestViewModel

/**
 * A single shared object, so the redirect JSON, the meari ids and the retry count are shared by
 * every caller and every login in progress.
 */
object MeariHelper : MyProcessLifecycleObserver() {
    private var mCommonRequstVm:CommonRequestViewModel ?= null
    var mOutDoorViewModel:AdOutdoorViewModel ?= null
    var mLoading: Dialog ?= null
    const val ERROR_LOGIN = "获取信息失败，请稍后再试"
    /**
     * Set by the redirect observer and read by loginMRCloud, so the redirect step must finish
     * before the SDK login.
     */
    private var redictJson = ""
    /**
     * When non-empty, login and logout target these ids instead of the general user; a successful
     * SDK login clears it.
     */
    private var meariIds = ""
    var loginNumber = 0
    private var iSHuDie = false


    fun initMeariSdk(context:Application){
        // This thread blocks in Looper.loop for the life of the process; initMRVM runs on the
        // calling thread right away and does not wait for the SDK to finish initialising.
        Thread {
            runCatching {
                // The SDK needs a looper on its own init thread
                Looper.prepare()
                MeariSdk.init(context, MyMessageHandler(context))
                MeariSdk.getInstance().isDebug = true
                Looper.loop()
            }.onFailure {
                LogUtils.e(it)
            }
        }.start()

        initMRVM()
    }

    fun showLoadingPop(hint:String?){
        mLoading =
            LoadingDialogUtil.createLoadingDialog(BaseApplication.context, hint)
    }

    fun hideLoadingPop(){
        LoadingDialogUtil.closeDialog(mLoading)
    }

    /**
     * When no session exists, this shows a toast, starts a login and returns without opening the
     * screen, so the caller has to call again once login succeeds.
     */
    fun start4MeariCamera(hmDeviceId:String, meariId: String, sharedScheme:Boolean, sharedSchemeUsername: String?, callback: CameraRightClickCallBack?, erCallBack: DeviceFuncCallBack?= null){
        runCatching{
            if (!isMRLogin()){
                ToastUtils.showShort("设备离线：错误码10086")
                loginMR()
                return
            }

            MeariCameraMonitorActivityNew.start(hmDeviceId,meariId,sharedScheme,sharedSchemeUsername,callback,erCallBack)
        }.onFailure {
            LogUtils.e(it)
        }
    }

    fun start4MeariCamera(hmDeviceId:String, meariId: String, meariIds:String, sharedScheme:Boolean,sharedSchemeUsername: String?, callback: CameraRightClickCallBack?, erCallBack: DeviceFuncCallBack?= null){
        runCatching{
            if (!isMRLogin()){
                ToastUtils.showShort("设备离线：错误码10086")
                // The ids are stored before login so that the redirect observer picks
                // videoLoginsByMeariId.
                setMeariIds(meariIds)
                loginMR()
                return
            }

            MeariCameraMonitorActivityNew.start(hmDeviceId,meariId,sharedScheme,sharedSchemeUsername,callback,erCallBack)
        }.onFailure {
            LogUtils.e(it)
        }
    }

    private fun deleteMeari(deviceId:String){
        mCommonRequstVm?.removeCamera(deviceId)
    }

    private fun initMRVM(){
        val factory = ViewModelProvider.AndroidViewModelFactory
            .getInstance(BaseApplication.context as Application)
        mCommonRequstVm = factory.create(CommonRequestViewModel::class.java)

        mOutDoorViewModel = factory.create(AdOutdoorViewModel::class.java)

        // observeForever has no lifecycle owner, and no shown code removes these observers, so
        // they stay registered for as long as the view models exist.
        mCommonRequstVm?.mCameraRedirectSuccess?.observeForever {
            redictJson = it
            if (meariIds.isEmpty()){
                mCommonRequstVm?.videoLogin()
            }else{
                mCommonRequstVm?.videoLoginsByMeariId(meariIds)
            }
        }

        mCommonRequstVm?.mVideoLoginSuccess?.observeForever {
            loginMRCloud(it)
        }

        mCommonRequstVm?.mVideoLoginError?.observeForever {
            // Retries stop after two: counts 0 and 1 retry and move to 1 and 2; at 2 no retry is
            // made, and the count still rises to 3.
            if (loginNumber < 2)
            mCommonRequstVm?.videoLogin()
            loginNumber++
        }

        mCommonRequstVm?.removeSuccess?.observeForever {
            //重新获取
            EventBusManager.INSTNNCE.post(EventMsg.UpdateDeviceEvent(true))
        }

        mCommonRequstVm?.removeError?.observeForever {
            LogUtils.e("${it.errorCode},${it.errorMessage}")
        }

        // Company and manager logins pass through here first, so the collect user is set before
        // the redirect request.
        mOutDoorViewModel?.getUserNameByAreaLayerSuccess?.observeForever {
            CollectSdk.setCollectUser(it.userName)
            LogUtils.e("userName",it.userName)

            mCommonRequstVm?.cameraRedirect()
        }
        mOutDoorViewModel?.getUserNameByAreaLayerFail?.observeForever {
            LogUtils.e("获取用户名错误")
        }

        mCommonRequstVm?.mVideoLogoutSuccess?.observeForever {
            //不处理
        }
        mCommonRequstVm?.mVideoLogoutError?.observeForever {
            //不处理
        }
        mCommonRequstVm?.mVideoLogoutsByMeariIdSuccess?.observeForever {
            //不处理
        }
        mCommonRequstVm?.mVideoLogoutsByMeariIdError?.observeForever {
            //不处理
        }
    }

    internal fun loginMRCloud(loginJson: String){
        LogUtils.e("loginMRCloud",loginJson)
        runCatching {
            // Needs both the stored redirect JSON and the login JSON handed in from the
            // video-login observer.
            MeariUser.getInstance().loginWithExternalData(redictJson, loginJson, object : ILoginCallback {
                override fun onSuccess(userInfo: UserInfo) {
                    CollectSdk.mManagementloginSuccessCallBack?.onMeariSuccessCallBack()
                    LogUtils.e("觅睿账号登录成功，" + userInfo)
                    setMeariIds()
                    // The success callback and the login event only fire after a rename, so when
                    // the nickname already equals the account, neither is sent.
                    if (MeariUser.getInstance().userInfo.nickName != MeariUser.getInstance().userInfo.userAccount) {
                        MeariUser.getInstance().renameNickname(MeariUser.getInstance().userInfo.userAccount, object : IResultCallback {
                            override fun onSuccess() {
                                CollectSdk.mMeariCallBack?.MeariCallBack(true)
                                EventBusManager.INSTNNCE.post(EventMsg.NoticeMeariLoginSuccess())
                                LogUtils.e("觅睿账号设置昵称成功，" + MeariUser.getInstance().userInfo.nickName)
                            }

                            override fun onError(p0: Int, p1: String?) {
                                LogUtils.e("觅睿账号设置昵称失败，" + p0 + "," + p1)
                            }
                        })
                    }
                }

                override fun onError(i: Int, s: String) {
                    LogUtils.e("觅睿账号登录失败，" + i + "," + s)
                    // Manager and company roles log out as collectUser, which may be null and then
                    // becomes ""; other roles fall back to cloudSign when collectUser is null or
                    // empty.
                    var collectUser :String?= if (CollectSdk.mRole == "manager" || CollectSdk.mRole == "company") {
                        CollectSdk.collectUser
                    } else {
                        if (!CollectSdk.collectUser.isNullOrEmpty()) CollectSdk.collectUser else CollectSdk.cloudSign
                    }
                    LogUtils.e("loginMRCloud",meariIds)
                    if (meariIds.isEmpty()){
                        mCommonRequstVm?.videoLogout(collectUser?:"")
                    }else{
                        mCommonRequstVm?.videoLogoutsByMeariId(meariIds)
                    }
                    CollectSdk.mMeariCallBack?.MeariCallBack(false)
                }

            })
        }.onFailure {
            LogUtils.e(it)
        }
    }

    /**
     * 登录觅睿云
     */
    fun loginMR(){
        // The role picks the first step: company and manager look up the user name, and all other
        // roles go straight to the redirect.
        if (CollectSdk.mRole == "company" || CollectSdk.mRole == "manager") {
            mOutDoorViewModel?.getUserNameByAreaLayer()
        }else{
            mCommonRequstVm?.cameraRedirect()
        }
    }

    /**
     * 登录觅睿云
     */
    fun loginMaoYuan(){
        // Fixes the collect user before the redirect, so this login skips the role-based user
        // lookup.
        CollectSdk.collectUser = "sample_user"

        mCommonRequstVm?.cameraRedirect()
    }

    /**
     * 登录觅睿云
     */
    fun intellingenceLoginMR(relationUserName:String?){
        // Begins at the redirect step, the same as the non-manager branch of loginMR.
        mCommonRequstVm?.cameraRedirect()
    }

    fun setMeariIds(){
        meariIds = ""
    }

     fun setMeariIds(meariId:String){
        meariIds = meariId
    }

    fun setIsHuDie(iSHuDie:Boolean){
        this.iSHuDie = iSHuDie
    }

    /**
     * Counts as logged in only when the SDK reports a login, user info exists and its token is
     * non-empty, so a login without a token still starts a new login.
     */
    fun isMRLogin():Boolean = MeariUser.getInstance().isLogin && MeariUser.getInstance().userInfo != null && !MeariUser.getInstance().userInfo.userToken.isNullOrEmpty()

    fun logout(){
    }

}
