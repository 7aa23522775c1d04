/*
 * Wraps the DcaSdk voice-box SDK in one process-wide object that handles login, skill-token
 * binding, device alias sync and thin device, media, alarm and web-page calls. Requests go out
 * through mRequsetVm, and their results come back through the LiveData observers registered in the
 * init block, which store the token and start the next step. Login runs tokenDuiVoiceBox, then
 * linkAccount, then wheatherCheck, getSkillVersion, checkWhetherBinded, getTokenForApp and
 * updateSkillBind. The network-setup path enters at getSkillVersion with jump2Add set, so it can
 * end in jump2AddSpeach. Shared mutable state lives in mSpeachToken, mSpeachSkillToken,
 * mWifiResetVo and the three sync fields.
 */
package com.belviro.android.storemonitor.utils

import android.Manifest
import android.app.Activity
import android.app.Application
import androidx.lifecycle.ViewModelProvider
import com.quavador.dca.Callback
import com.quavador.dca.Callback2
import com.quavador.dca.DcaListener
import com.quavador.dca.DcaSdk
import com.quavador.dca.device.bean.DeviceBean
import com.quavador.dca.entity.child.MusicBean
import com.quavador.dca.entity.device.AlarmDateBean
import com.quavador.dca.entity.device.DeviceBasicInfo
import com.quavador.dca.entity.device.DeviceStatus
import com.quavador.dca.entity.music.PlaySongListRequest
import com.quavador.dca.entity.music.PlayerListResponse
import com.quavador.dca.entity.user.AboutUsBean
import com.quavador.dca.mqtt.MqttManager
import com.quavador.dca.smartHome.bean.ApplianceAliasSyncRequest
import com.quavador.dca.smartHome.bean.SmartHomeSkillDetail
import com.quavador.dca.smartHome.bean.SmartHomeTokenRequest
import com.quavador.dca.web.WebType
import com.quavador.dca.web.WebViewFragment
import com.quavador.dca.web.WebViewParam
import com.quavador.dui.account.AccountListener
import com.quavador.dui.account.AccountManager
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.meari.sdk.MeariUser
import com.meari.sdk.listener.MeariDeviceListener
import com.belviro.android.common.activity.NewApplication
import com.belviro.android.storemonitor.SmModuleChangeManager
import com.belviro.android.storemonitor.bean.SpeachDcaDto
import com.belviro.android.storemonitor.bean.SpeachSkillTokenDto
import com.belviro.android.storemonitor.bean.SpeachTokenDto
import com.belviro.android.storemonitor.bean.WifiResetVo
import com.belviro.android.storemonitor.view.SpeachConfigStepsActivity
import com.belviro.android.vm.RequestViewModel
import com.belviro.collect_library.utils.HmCRxPermissionUtil
import com.belviro.collect_library.utils.KotlinCustomUtil
import java.io.IOException

object AISpeachHelper {
    /**
     * Always true here, so each environment switch below picks its first branch.
     */
    val isOfficial: Boolean = true

    val apiKey = if (isOfficial) "YOUR_API_KEY" else "YOUR_TEST_API_KEY"
    val apiSecret = if (isOfficial) "YOUR_API_SECRET" else "YOUR_TEST_API_SECRET"
    val manufacture_secret =
        if (isOfficial) "YOUR_MANUFACTURE_SECRET" else "YOUR_TEST_MANUFACTURE_SECRET"
    /**
     * Passed to WebViewParam in webviewSkill.
     */
    val aliasKey = if (isOfficial) "prod" else "test"
    val clientId = if (isOfficial) "YOUR_CLIENT_ID" else "YOUR_TEST_CLIENT_ID"

    //默认设备名称
    val DEFAULT_DEVICE_NAME = "小蒙机器人"
    val DEVICE_TYPE = "音箱"

    /**
     * Built once, on first use, through AndroidViewModelFactory against the application instance,
     * so it belongs to no activity. The init block observes its LiveData with observeForever for
     * the life of the process.
     */
    val mRequsetVm: RequestViewModel by lazy {
        ViewModelProvider.AndroidViewModelFactory.getInstance(NewApplication.instance as Application).create(
            RequestViewModel::class.java)
    }
    /**
     * Set by both token-success observers and cleared by both error observers. Its schemeId gates
     * setSpeachLoginState. Its skillId, skillVersion and productId feed every skill request, and
     * getSkillVersion writes skillVersion into this same object.
     */
    var mSpeachToken: SpeachTokenDto? = null//思必驰相关token
    var mSpeachSkillToken: SpeachSkillTokenDto? = null//技能相关token


    /**
     * Stored by addBeforeCheck and read later by jump2AddSpeach, once the whole token chain has
     * finished.
     */
    var mWifiResetVo: WifiResetVo? = null


    /**
     * Set by applianceAliasSyncCheck and cleared on every path that ends a sync chain, so at most
     * one chain runs at a time.
     */
    var mIsDevicesSyncing = false//是否正在同步
    var mSyncDevicesResult = false//同步结果，false为未同步或同步失败
    /**
     * Counts retries after transport failures in applianceAliasSync and is reset to 0 whenever a
     * chain ends.
     */
    var mSyncCount = 0
    var TOTAL_SYNC_COUNT = 10 // 同步次数

    /**
     * All three must hold: the current module's flag, the account manager's logged-in state, and a
     * non-empty access token. With no current module, the result is false.
     */
    fun isSpeachLogined(): Boolean {
        val currentModule = SmModuleChangeManager.getCurrentModule()
        var mSpeachLogined = currentModule?.mSpeachLogined ?: false
        LogUtils.e("isSpeachLogined", mSpeachLogined)
        LogUtils.e("isSpeachLogined", mSpeachLogined && AccountManager.getInstance().isLogined && !AccountManager.getInstance().accessToken.isNullOrEmpty())
        return mSpeachLogined && AccountManager.getInstance().isLogined && !AccountManager.getInstance().accessToken.isNullOrEmpty()
    }

    val DCA_SUCCESS = 200

    /**
     * Both calls share one tryCatchPrint block, so if initialize throws, initMqtt is not reached.
     */
    fun init(context: Application) {
        KotlinCustomUtil.tryCatchPrint {
            DcaSdk.initialize(context, apiKey, apiSecret) // 使用通用认证方式进行初始化

            MqttManager.getInstance().initMqtt(context)
        }
    }



    //无条件有账号进行登录
    fun loginWithNoCheck() {
        // Clears the old token before asking for a new one. The answer arrives in the
        // tokenDuiVoiceBoxSuccess or tokenDuiVoiceBoxError observer, not here.
        logout()//关闭旧账号
        mRequsetVm.tokenDuiVoiceBox()
    }

    /**
     * Does nothing while mSpeachToken is null. On success it marks the module as logged in and
     * continues the chain through wheatherCheck. On error it only clears the flag.
     */
    fun linkAccount() {
        KotlinCustomUtil.tryCatchPrint {
            mSpeachToken?.let {
                LogUtils.e("manufacture_secret", manufacture_secret == "YOUR_MANUFACTURE_SECRET")
                AccountManager.getInstance().linkAccount(
                    it.uid, it.token, manufacture_secret, object : AccountListener {
                        override fun onSuccess() {
                            LogUtils.e("思必驰登录成功-linkAccount")
                            setSpeachLoginState(true)
                            wheatherCheck()
                        }

                        override fun onError(code: Int, message: String?) {
                            LogUtils.e("思必驰登录失败，$code,$message")
                            setSpeachLoginState(false)
                        }
                    })
            }
        }
    }

    /**
     * The flag changes only when the current module's id equals the token's schemeId. A token
     * fetched for another module, or no module, leaves every flag as it was.
     */
    fun setSpeachLoginState(success: Boolean) {
        SmModuleChangeManager.getCurrentModule()?.let {
            if (it.id == mSpeachToken?.schemeId) {
                it.mSpeachLogined = success
            }
        }
    }

    fun update() {
        KotlinCustomUtil.tryCatchPrint {
        }
    }

    fun logout() {
        KotlinCustomUtil.tryCatchPrint {
            AccountManager.getInstance().clearToken()
        }
    }


    //检查token是否需要再次登录
    fun wheatherCheck() {
        // The chain goes on only when hasVoiceBox is exactly true. A null token or a null flag
        // stops it here.
        if (mSpeachToken?.hasVoiceBox == true) {
            getSkillVersion()
        }
    }

    /**
     * Same as calling the two-argument form with a toast and automatic login.
     */
    fun checkAndLogin(): Boolean {
        return checkAndLogin(true, true)
    }

    //检测是否登录 无登录即登录
    fun checkAndLogin(autoLogin: Boolean, showToast: Boolean): Boolean {
        // Returns false at once without waiting for the login it may start. A caller must check
        // again after the token observers have run.
        if (!isSpeachLogined()) {
            if (showToast) {
                ToastUtils.showShort(DCA_LOGIN_INFO)
            }
            if (autoLogin) {
                loginWithNoCheck()
            }
            return false
        }
        return true
    }

    //wifi配网前检查
    fun addBeforeCheck(wifiResetVo: WifiResetVo) {
        // The stored value is kept for jump2AddSpeach. The addTokenDuiVoiceBoxSuccess observer
        // then sets jump2Add to true and goes straight to getSkillVersion, skipping linkAccount.
        mWifiResetVo = wifiResetVo
        mRequsetVm.addBeforeGetTokenDuiVoiceBox()
    }

    //------------------网络请求------------------------start

    //查询智能家居技能
    fun getSmartSkill() {
        // Only logs the outcome. Nothing else reads the result.
        DcaSdk.getSmartHomeManager()
            .querySmartHomeSkill(object : DcaListener {
                override fun onFailure(e: IOException?) {
                    LogUtils.e("getSmartSkill,${e?.message}")
                }

                override fun onResult(httpResponseCode: Int, body: String?) {
                    LogUtils.e("getSmartSkill,$httpResponseCode,$body")
                }
            })
    }

    //2、查询技能知识库信息接口
    fun getSkillVersion() {
        // Writes the returned version into the shared token before checkWhetherBinded, which sends
        // that version. A failure is logged and the chain stops.
        mSpeachToken?.let {
            DcaSdk.getSmartHomeManager().querySmartHomeSkillDetail(
                it.skillId, object : Callback<SmartHomeSkillDetail> {
                    override fun onSuccess(response: SmartHomeSkillDetail) {
                        it.skillVersion = response.getVersion()
                        checkWhetherBinded()
                    }

                    override fun onFailure(code: Int, error: String?) {
                        LogUtils.e("getSkillVersion,$code,$error")
                    }
                })
        }
    }


    //查询用户是否绑定App账号
    fun checkWhetherBinded() {
        // Continues to getTokenForApp only when the code is 200 and the parsed body has a non-null
        // result. Any other response ends the chain after logging.
        mSpeachToken?.let {
            DcaSdk.getSmartHomeManager()
                .querySmartHomeAccountStatus(it.skillId, it.skillVersion, it.productId,
                    object : DcaListener {
                        override fun onFailure(e: IOException?) {
                            LogUtils.e("checkWhetherBinded - fail,$e")
                        }

                        override fun onResult(httpResponseCode: Int, body: String) {
                            LogUtils.e("checkWhetherBinded - success,$httpResponseCode,$body")
                            if (httpResponseCode == DCA_SUCCESS) {
                                val fromJson =
                                    GsonUtils.fromJson(body, SpeachDcaDto::class.java)
                                fromJson?.let {
                                    fromJson.result?.let {
                                        mRequsetVm.getTokenForApp()
                                    }
                                }
                            }


                        }
                    })
        }
    }

    /**
     * Opens the setup screen only for add-path tokens, which have jump2Add true, and only while a
     * WifiResetVo is stored. On the login path jump2Add is false, so the chain ends here.
     */
    internal fun jump2AddSpeach() {
        //进入wifi配网
        if (mSpeachToken?.jump2Add == true && mWifiResetVo != null) {
            SpeachConfigStepsActivity.start(
                NewApplication.instance,
                mWifiResetVo!!)
        }
    }

    //5、远程更新技能accessToken信息接口
    fun updateSkillBind() {
        // Needs both the voice-box token string and a skill token. Ids missing from mSpeachToken
        // are sent as empty strings.
        var skillToken: String? = mSpeachToken?.token
        if (skillToken.isNullOrEmpty() || mSpeachSkillToken == null) {
            LogUtils.e("token为空")
            return
        }
        mSpeachSkillToken?.let {
            val tokenReq = SmartHomeTokenRequest()

            tokenReq.productId = mSpeachToken?.productId ?: ""
            tokenReq.skillId = mSpeachToken?.skillId ?: ""
            tokenReq.skillVersion = mSpeachToken?.skillVersion ?: ""

            tokenReq.smartHomeAccessToken =

                mSpeachSkillToken?.access_token ?: ""

            tokenReq.smartHomeRefreshToken = mSpeachSkillToken?.refresh_token ?: ""
            // A null expires_in is sent as 0.
            tokenReq.accessTokenExpiresIn = it.expires_in?.toLong() ?: 0L
            DcaSdk.getSmartHomeManager()
                .updateSmartHomeTokenInfo(tokenReq, object : DcaListener {
                    override fun onResult(httpResponseCode: Int, body: String) {
                        LogUtils.e("updateSmartHomeTokenInfo - successs,$httpResponseCode,$body")

                        if (httpResponseCode == DCA_SUCCESS) {
                            //结束
                            jump2AddSpeach()
                        }

                    }

                    override fun onFailure(e: IOException) {
                        LogUtils.e("updateSmartHomeTokenInfo - error,${e.message}")
                    }
                })
        }

    }

    //6、同步用户设备别名信息
    fun applianceAliasSyncCheck(productId: String?) {
        // Only one sync chain runs at a time. The flag is cleared when a request returns, the
        // retries run out, or the token is not ready.
        if (mIsDevicesSyncing) return
        // Set before the request goes out, so a second check made while one is in flight returns
        // at the line above.
        mIsDevicesSyncing = true
        applianceAliasSync(productId)
    }

    fun applianceAliasSync(productId: String?) {
        // Clearing the flag and the counter here lets a later applianceAliasSyncCheck start a
        // fresh chain.
        if (mSpeachToken?.skillId.isNullOrEmpty() || mSpeachToken?.skillVersion.isNullOrEmpty()) {
            LogUtils.e("mSpeachToken不可为空")
            mIsDevicesSyncing = false
            mSyncCount = 0
            return
        }
        val skillResult = ApplianceAliasSyncRequest()
        // A null productId is sent as an empty string.
        skillResult.productId = productId ?: ""
        val skillList = mutableListOf<ApplianceAliasSyncRequest.SkillListBean>()
        val skill = ApplianceAliasSyncRequest.SkillListBean()
        skill.skillId =
            mSpeachToken?.skillId
        skill.skillVersion =
            mSpeachToken?.skillVersion
        skillList.add(skill)
        skillResult.skillList = skillList
        DcaSdk.getSmartHomeManager()
            .applianceAliasSync(skillResult, object : DcaListener {
                override fun onResult(httpResponseCode: Int, body: String?) {
                    if (httpResponseCode == DCA_SUCCESS) {
                        // A non-200 result marks the sync as failed and ends it, and the response
                        // is logged either way.
                        mSyncDevicesResult = true//同步结果，false为未同步或同步失败
                        mIsDevicesSyncing = false
                        mSyncCount = 0
                    } else {
                        mSyncDevicesResult = false
                        mIsDevicesSyncing = false
                        mSyncCount = 0
                    }
                    LogUtils.e("同步成功，$httpResponseCode,$body")
                }

                override fun onFailure(e: IOException?) {
                    // Each transport failure below the limit re-sends at once. Failures arrive
                    // with the count at 0, 1, … 10, and the one at 10 stops the chain, so a
                    // request that always fails is sent 11 times.
                    if (mSyncCount == TOTAL_SYNC_COUNT) {
                        mSyncDevicesResult = false
                        mIsDevicesSyncing = false
                        mSyncCount = 0
                        LogUtils.e("同步失败，${e?.message}")
                    } else {
                        // Calls applianceAliasSync directly rather than the check, so
                        // mIsDevicesSyncing stays true across retries. The count goes up after the
                        // request has been issued.
                        applianceAliasSync(productId)
                        mSyncCount++
                    }
                }
            })
    }

    //------------------网络请求------------------------end

    //-------------------功能相关------------------------start
    fun unbindDevice(serialNum: String?) {
        // Sets the SDK's current device id before unbinding, so later calls with no id act on that
        // device. An empty or null serial does nothing, and both results are ignored.
        KotlinCustomUtil.tryCatchPrint {
            if (serialNum.isNullOrEmpty()) return
            DcaSdk.setCurrentDeviceId(serialNum)
            DcaSdk.getDeviceManager().unbindDevice(object : Callback2 {
                override fun onSuccess() {
                }

                override fun onFailure(code: Int, error: String?) {
                }
            })

        }
    }


    fun changeGroup() {

    }


    /**
     * Takes no device id and relies on the SDK's current device id.
     */
    fun getDeviceBasicInfo(callback: Callback<DeviceBasicInfo>) {
        KotlinCustomUtil.tryCatchPrint {
            DcaSdk.getDeviceManager().getDeviceBasicInfo(callback)
        }
    }


    fun setVolume(volume: Int) {
        KotlinCustomUtil.tryCatchPrint {
            // Only the exact "device is offline" error shows a toast. Every other failure is
            // silent.
            DcaSdk.getMediaCtrlManager().setVolume(volume, object : Callback2 {
                override fun onSuccess() {

                }

                override fun onFailure(code: Int, error: String?) {
                    if(error!= null&&  error == "device is offline" ){
                        ToastUtils.showShort("设备已离线")
                    }

                }
            } )
        }
    }

    fun queryDevices(callback: Callback<List<DeviceBean>?>) {
        KotlinCustomUtil.tryCatchPrint {
            DcaSdk.getDeviceManager().queryDevices(callback)
        }
    }

    fun getDeviceStatus(callback: Callback<DeviceStatus?>) {
        KotlinCustomUtil.tryCatchPrint {
            DcaSdk.getDeviceManager().getDeviceStatus(callback)
        }
    }

    fun getMusicPlayList(callback: Callback<PlayerListResponse?>) {
        KotlinCustomUtil.tryCatchPrint {
            // Passes 0 and Int.MAX_VALUE as the list range arguments.
            DcaSdk.getMediaCtrlManager().getMusicPlayList(0, Int.MAX_VALUE, callback)
        }
    }

    fun playSongList(request: PlaySongListRequest, callback: Callback2) {
        KotlinCustomUtil.tryCatchPrint {
            DcaSdk.getMediaCtrlManager().playSongList(request, callback)
        }
    }

    fun playMusicInPlayListByIndex(callback: Callback2) {
        KotlinCustomUtil.tryCatchPrint {
            // Always asks for index 0 of the play list.
            DcaSdk.getMediaCtrlManager().playMusicInPlayListByIndex(0, callback);
        }
    }

    fun setVbPause(callback: Callback2) {
        KotlinCustomUtil.tryCatchPrint {
            DcaSdk.getMediaCtrlManager().pause(callback)
        }
    }


    fun setVbPlayPrev(callback: Callback<MusicBean>) {
        KotlinCustomUtil.tryCatchPrint {
            DcaSdk.getMediaCtrlManager().playPrev(callback)
        }
    }

    fun setVbPlayNext(callback: Callback<MusicBean>) {
        KotlinCustomUtil.tryCatchPrint {
            DcaSdk.getMediaCtrlManager().playNext(callback)
        }
    }

    fun setVbResume(callback: Callback2) {
        KotlinCustomUtil.tryCatchPrint {
            DcaSdk.getMediaCtrlManager().resume(callback)
        }
    }

    fun loadAboutUsMsgData(callback: Callback<AboutUsBean?>) {
        KotlinCustomUtil.tryCatchPrint {
            DcaSdk.getAppManager().loadAboutUsMsgData(callback)
        }
    }

    fun getAlarmList() {
        KotlinCustomUtil.tryCatchPrint {
            // Both outcomes are ignored, as they are in addAlarm and delAlarm.
            DcaSdk.getDeviceManager().getAlarmList(object : Callback<List<AlarmDateBean>> {
                override fun onSuccess(response: List<AlarmDateBean>) {

                }

                override fun onFailure(code: Int, error: String) {

                }
            })
        }
    }

    fun addAlarm(alarmDateBean: AlarmDateBean) {
        KotlinCustomUtil.tryCatchPrint {
            DcaSdk.getDeviceManager().addAlarm(alarmDateBean, object : Callback2 {
                override fun onSuccess() {

                }

                override fun onFailure(code: Int, error: String) {

                }
            })
        }
    }

    fun delAlarm(list: List<Int>) {
        KotlinCustomUtil.tryCatchPrint {
            DcaSdk.getDeviceManager().delAlarm(list, object : Callback2 {
                override fun onSuccess() {

                }

                override fun onFailure(code: Int, error: String) {

                }
            })
        }
    }

    /**
     * A null or unlisted type gets the default title.
     */
    fun webviewSkillTitle(webType: WebType?): String {
        var str = "音箱功能"
        when (webType) {
            WebType.DIALOG_MESSGAE -> {
                str = "唤醒记录"
            }
            WebType.CUSTOM_QA_CREATE -> {
                str = "创建自定义对话"
            }
            else -> {
                str = "音箱功能"
            }
        }
        return str
    }

    fun webviewSkill(webType: WebType, productId: String): WebViewFragment {
        // The device name is the SDK's current device id, or an empty string if there is none.
        // aliasKey follows isOfficial.
        val param: WebViewParam = WebViewParam.Builder()
            .productId(productId)
            .aliasKey(aliasKey)
            .deviceName(DcaSdk.getCurrentDeviceId() ?:"")
            .hideTitle(false)
            .webType(webType).build()
        var dcaWebViewFragment = DcaSdk.getDcaWebViewFragment(param)
        return dcaWebViewFragment
    }

    fun queryDialog(productId: String) {
        // Sends the current device id, an empty string and 10 with the product id. The response
        // body is only logged.
        DcaSdk.getDialogueManager().queryDialogRecord(
            DcaSdk.getCurrentDeviceId(), productId, "", 10,
            object : DcaListener {
                override fun onResult(httpResponseCode: Int, body: String) {
                    LogUtils.e("httpResponseCode : $httpResponseCode, $body")
                    if (httpResponseCode == DCA_SUCCESS) {
                    }
                }

                override fun onFailure(e: IOException) {
                    LogUtils.e("onFailure ")
                    e.printStackTrace()
                }
            })
    }

    //截图
    fun screenshot(context: Activity, path: String) {
        // Nothing happens unless both storage permissions are granted. The directory at path is
        // created first and deleted again if the snapshot fails. A null controller means no
        // snapshot and no cleanup.
        KotlinCustomUtil.tryCatchPrint {
            HmCRxPermissionUtil.request(context, object : HmCRxPermissionUtil.OnRequestPermissionListener2{
                override fun onRequestPermission(isGranted: Boolean) {
                    if(!isGranted) return
                    FileUtils.createOrExistsDir(path)
                    val meariController = MeariUser.getInstance().controller
                    meariController?.snapshot(
                        path,
                        object : MeariDeviceListener {
                            override fun onSuccess(message: String) {
                                LogUtils.e("截图成功")
                            }

                            override fun onFailed(message: String) {
                                LogUtils.e("截图失败:$message")
                                FileUtils.delete(path)
                            }
                        })
                }
            },Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }

    val DCA_LOGIN_INFO = "获取信息异常，请稍候"

    /**
     * Runs once, on first access to the object. The two token-success observers differ only in
     * jump2Add and in their next step, while both error observers drop the token and clear the
     * login flag. getTokenForAppSuccess stores the skill token and then calls updateSkillBind,
     * which reads it.
     */
    init {
        mRequsetVm.apply {
            tokenDuiVoiceBoxSuccess.observeForever {
                mSpeachToken = it
                it.jump2Add = false
                linkAccount()
            }
            tokenDuiVoiceBoxError.observeForever {
                mSpeachToken = null
                setSpeachLoginState(false)
            }

            addTokenDuiVoiceBoxSuccess.observeForever {
                mSpeachToken = it
                it.jump2Add = true
                getSkillVersion()
            }
            addTokenDuiVoiceBoxError.observeForever {
                mSpeachToken = null
                setSpeachLoginState(false)
            }
            getTokenForAppSuccess.observeForever {
                mSpeachSkillToken = it
                updateSkillBind()
            }
            getTokenForAppError.observeForever {
                mSpeachSkillToken = null
            }
        }

        // 未登录时没有 Token 去登录 MQTT 时出现onNeedLogin() 回调，这时，我们需要再次发起完整的登录流程
        DcaSdk.setNeedOnLoginListener { loginWithNoCheck() }

        TOTAL_SYNC_COUNT = 10 // 同步设备次数
    }
}
