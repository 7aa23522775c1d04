/*
 * Coordinates sharing Meari cameras between store users through one process-wide object, so every
 * field here is state kept between calls. checkAndShare checks the request and routes it by share
 * type. One-to-one and many-to-one requests go straight to shareUserCheck. One-to-many stores the
 * device id, asks RequestViewModel for the family's linked users on an IO coroutine, and continues
 * in the init observer, which builds the names message and calls shareWithUsers. shareUserCheck
 * only resolves a device id and reports it through mMeariShareCallback, while shareDevice and
 * cancelShare are the methods that call MeariUser directly.
 */
package com.belviro.android.storemonitor.utils

import android.app.Application
import android.content.Context
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.meari.sdk.MeariUser
import com.meari.sdk.callback.IResultCallback
import com.belviro.android.common.activity.NewApplication
import com.belviro.android.data.storemonitor.SharePeopleDto
import com.belviro.android.storemonitor.MeariShareCallback
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.BaseApplication
import com.belviro.base_library.dialog.CustomTipsDialog
import com.belviro.base_library.dialog.CustomTipsDialogUtils
import com.belviro.base_library.dialog.DialogConfirmBean
import com.belviro.collect_library.utils.MeariHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * describe：门店管理（特殊版本）觅睿分享助手
 */
object SMSpecialMeariShareHelper {
    const val SHARETYPE_O2O = "oneDevice2oneUser"//一个设备分享给一个用户
    const val SHARETYPE_O2M = "oneDevice2manyUser"//一个设备分享给多个用户
    const val SHARETYPE_M2O = "manyDevice2oneUser"//多个设备分享给一个用户

    val USER_NOT_EXIST:String = "该用户暂未使用过IOT模块，请通知该用户更新最新版本App并登录IOT后重新分享"

    /**
     * The single %s receives the joined user names; until the observer runs, mAddUserNotExist
     * holds this template with the placeholder still unfilled.
     */
    private val mAddUserNotExistTemplate:String = "检测到添加该摄像机的家庭有共享给%s这些用户，这些用户暂未使用过IOT模块，请通知这些用户更新" +
            "最新版本App并登录IOT后重新分享"
    var mAddUserNotExist:String = mAddUserNotExistTemplate

    val phoneCode: String = "86" //区号
    /**
     * Passed as the access flag to MeariUser.shareDevice.
     */
    val shareAccessSign: Int = 1 //可访问标志

    /**
     * Only its first entry is used by the many-to-one path; an empty list or an empty first entry
     * ends in onNoMeariCamera.
     */
    var mSharedList: MutableList<String> = mutableListOf()
    /**
     * Set by getUsersAndShare and read by shareUserCheck for the one-to-one and one-to-many types.
     * Because it is kept between calls, a later one-to-one request reuses whatever id was stored
     * last.
     */
    var mMeariDeviceId: String = ""

    /**
     * Replaced on each checkAndShare, so results of earlier pending work are reported to the
     * newest callback.
     */
    var mMeariShareCallback: MeariShareCallback? = null

    /**
     * Built on first access through the application-scoped AndroidViewModelFactory, so it is tied
     * to no screen. The init block touches it, so the first use of this object creates it.
     */
    val mRequsetVM: RequestViewModel by lazy {
        ViewModelProvider.AndroidViewModelFactory.getInstance(BaseApplication.getContext() as Application)
            .create(RequestViewModel::class.java)
    }

    init {
        // Observes forever without a lifecycle owner, so it stays registered for the life of the
        // process. Names are joined with a full-width comma between entries and none after the
        // last: for users a, b, c the text becomes "a，b，c". A null entry contributes "null".
        mRequsetVM.mListCommonShareSuccess.observeForever(Observer {
            var userName = ""
            it.forEachIndexed { index, sharePeopleDto ->
                userName+=sharePeopleDto?.toUserName+"${when (index) {
                    in 0 until it.size - 1 -> "，"
                    else -> ""
                }}"
            }
            // The formatted text is stored here. initAddNotExistDialog reads
            // this field, so it shows the names only if it is built after this observer has run.
            mAddUserNotExist = String.format(mAddUserNotExistTemplate,userName)
            shareWithUsers(it)
        })
        mRequsetVM.mListCommonShareError.observeForever(Observer {

        })
    }

    private var mShareEmptyDialog: CustomTipsDialog? = null
    /**
     * 初始化对话框
     */
    fun initNotExistDialog(context:Context){
        // The dialog is only created and stored here; showing it is left to the caller, and
        // confirm just dismisses it.
        val dialogConfirmBean: DialogConfirmBean = DialogConfirmBean.Builder()
            .confirmButtonText("确定")
            .title("温馨提示")
            .content(USER_NOT_EXIST)
            .build() as DialogConfirmBean
        mShareEmptyDialog = CustomTipsDialogUtils.createDialog(context,dialogConfirmBean, object : CustomTipsDialogUtils.DialogConfirmCallBack {
            override fun confirm() {
                mShareEmptyDialog?.dismiss()
            }
        })
    }
    private var mAddShareEmptyDialog: CustomTipsDialog? = null
    /**
     * 添加摄像时 然后检查到有已添加用户 初始化对话框
     */
    fun initAddNotExistDialog(context:Context){
        // Like initNotExistDialog, this only builds the dialog, and each call replaces the
        // previous instance.
        val dialogConfirmBean: DialogConfirmBean = DialogConfirmBean.Builder()
            .confirmButtonText("确定")
            .title("温馨提示")
            .content(mAddUserNotExist)
            .build() as DialogConfirmBean
        mAddShareEmptyDialog = CustomTipsDialogUtils.createDialog(context,dialogConfirmBean, object : CustomTipsDialogUtils.DialogConfirmCallBack {
            override fun confirm() {
                mAddShareEmptyDialog?.dismiss()
            }
        })
    }
    /**
     * 觅睿分享类 统一处理
     * shareType=  oneDevice2oneUser //一个设备分享给一个用户
     *             oneDevice2manyUser //一个设备分享给多个用户 （一个设备分享给关联的用户）
     *             manyDevice2oneUser //多个设备分享给一个用户 （相关的多个设备分享到这个用户）
     * toUserName 被分享登录名
     * meariId 觅睿硬件id
     */
    var mShareCount = 0 //当前回调分享次数
    var mTotalShareCount = 0 //需回调总次数
    fun checkAndShare(shareParam: ShareParam){
        // Counters and callback are reset before any validation, so even a rejected request clears
        // the previous state.
        mShareCount = 0 //当前回调分享次数
        mTotalShareCount = 0 //需回调总次数
        mMeariShareCallback = shareParam.shareCallback
        //无shareType 直接返回
        if(shareParam.shareType.isNullOrEmpty()){
            ToastUtils.showShort("参数异常")
            return
        }
        //无自己用户名 直接返回
        if(NewApplication.instance.loginUserName.isNullOrEmpty()){
            ToastUtils.showShort("当前登录已经失效了，请重新登录哦")
            return
        }
        //自己给自己分享 直接返回
        if(shareParam.toUserName == NewApplication.instance.loginUserName){
            ToastUtils.showShort("无法${when(shareParam.shareType){
                SHARETYPE_O2O -> "分享"
                SHARETYPE_O2M -> "共享"
                SHARETYPE_M2O -> "共享"
                else -> ""
            }}设备给自己")
            return
        }
        // If there is no Meari session, this starts a login and returns without sharing, so the
        // caller must call checkAndShare again once logged in.
        if (!MeariHelper.isMRLogin()) {
            ToastUtils.showShort("获取信息失败，请稍后再试")
            MeariHelper.loginMR()
        }else{
            when(shareParam.shareType){
                SHARETYPE_O2O ->  {

                    // For one-to-one, the target name is required only when no device id is
                    // stored; with a stored id, an empty name is passed on as "".
                    if(mMeariDeviceId.isEmpty()){
                        //参数判断
                        if(shareParam.toUserName.isNullOrEmpty()){
                            ToastUtils.showShort("参数异常")
                            return
                        }
                    }

                    mMeariShareCallback?.onStartShareMeariCamera()
                    shareUserCheck(shareParam.toUserName?:"",shareParam.shareType!!)
                }
                SHARETYPE_M2O ->  {
                    //参数判断
                    if(shareParam.toUserName.isNullOrEmpty()){
                        ToastUtils.showShort("参数异常")
                        return
                    }
                    mMeariShareCallback?.onStartShareMeariCamera()
                    shareUserCheck(shareParam.toUserName?:"",shareParam.shareType!!)
                }
                SHARETYPE_O2M ->  {
                    //参数判断
                    if(shareParam.schemeId.isNullOrEmpty() || shareParam.meariId.isNullOrEmpty()){
                        ToastUtils.showShort("参数异常")
                        return
                    }
                    mMeariShareCallback?.onStartShareMeariCamera()
                    getUsersAndShare(shareParam.schemeId?:"",shareParam.meariId?:"")
                }
                else ->{
                    ToastUtils.showShort("无法识别的分享类型哦")
                }
            }
        }
    }


    /**
     * 分享用户摄像机监看
     * toUserName:分享目标
     */
    fun shareUserCheck(toUserName:String,shareType:String){
        try {
            // Any other share type yields an empty id and so the same onNoMeariCamera result. The
            // return inside the if-expression leaves the whole method before any success callback.
            val meariId =
                //多个设备分享给一个用户
                if(shareType == SHARETYPE_M2O){
                    if(mSharedList.isNotEmpty() && mSharedList[0]?.isNotEmpty() == true){
                        mSharedList[0]
                    }else{
                        LogUtils.e("无共享的摄像头设备")
                        mMeariShareCallback?.onNoMeariCamera()
                        return
                    }
                }
                //一个设备分享给一个或多个用户
                else if(shareType == SHARETYPE_O2O || shareType == SHARETYPE_O2M){
                    mMeariDeviceId
                }
                else{
                    ""
                }
            if(meariId.isEmpty()){
                LogUtils.e("无觅睿id")
                mMeariShareCallback?.onNoMeariCamera()
                return
            }
            // Success here means only that an id was found; nothing is shared through the SDK at
            // this point.
            mMeariShareCallback?.onShareMeariCameraSuccess(toUserName,meariId)
        }catch (t: Throwable){
            LogUtils.e(t)
        }
    }

    /**
     * 获取添加该摄像机的家庭关联用户列表，并分享给每个人
     */
    fun getUsersAndShare(schemeId:String,meariId:String){
        // Must be stored before the request starts, because the per-user checks triggered by the
        // observer read it.
        mMeariDeviceId = meariId
        GlobalScope.launch(Dispatchers.IO) {
            mRequsetVM.listCommonShare(schemeId)
        }
    }

    fun shareWithUsers(list:List<SharePeopleDto?>?){
        // Runs on an IO thread, so each callback from shareUserCheck reaches mMeariShareCallback
        // off the main thread. A null entry or null name is checked as "".
        GlobalScope.launch(Dispatchers.IO) {
            list?.forEach {
                shareUserCheck(it?.toUserName?:"",SHARETYPE_O2M)
            }
        }
    }

    /**
     * 觅睿硬件id 分享给 登录用户
     */
    fun shareDevice(toUserName:String,meariId:String){
        try {
            // Each result, success or error, increments mShareCount. Only the call that makes it
            // equal mTotalShareCount reports through onShareMeariCameraSuccess, with that last
            // call's user and id: for a total of 3, the third callback reports. The total must be
            // set to the number of calls beforehand, since checkAndShare resets it to 0.
            MeariUser.getInstance()
                .shareDevice(toUserName, meariId, shareAccessSign,
                    object : IResultCallback {
                        override fun onSuccess() {
                            LogUtils.e("分享成功，${toUserName},${meariId}")
                            mShareCount++
                            if(mShareCount == mTotalShareCount){
                                mMeariShareCallback?.onShareMeariCameraSuccess(toUserName,meariId)
                            }
                        }

                        override fun onError(errorCode: Int, error: String) {
                            LogUtils.e("分享失败，${toUserName},${meariId} \n ${errorCode},${error}")
                            mShareCount++
                            if(mShareCount == mTotalShareCount){
                                when(errorCode){
                                    1011 -> {
                                        mMeariShareCallback?.onShareMeariCameraSuccess(toUserName,meariId)
                                    }
                                    else -> {
                                        mMeariShareCallback?.onShareMeariCameraSuccess(toUserName,meariId)
                                    }
                                }
                            }
                        }

                    })
        }catch (t: Throwable){
            LogUtils.e(t)
        }
    }

    /**
     * 遍历相关摄像机，不发起取消分享
     * isShareAll: 是否遍历当前所有摄像机
     */
    fun cancelShares(toUserName:String,isShareAll:Boolean){
        if(isShareAll){

            mSharedList.forEach {
            }
        }else{
            if(!mMeariDeviceId.isNullOrEmpty()){
            }
        }
    }

    /**
     * 相关硬件id 取消分享
     */
    fun cancelShare(toUserName:String,meariId:String){
        try {
            // Results are only logged; mMeariShareCallback is not told about either outcome.
            MeariUser.getInstance().cancelShareDevice(toUserName, meariId,
                    object : IResultCallback {
                        override fun onSuccess() {
                            LogUtils.e("取消分享成功，${toUserName},${meariId}")
                        }

                        override fun onError(errorCode: Int, error: String) {
                            LogUtils.e("取消分享失败，${toUserName},${meariId} \n ${errorCode},${error}")
                        }

                    })
        }catch (t: Throwable){
            LogUtils.e(t)
        }
    }
}
