/*
 * Runs the Wi-Fi setup of a voice box over Bluetooth, then authorizes it and registers it, all as
 * one chain of asynchronous callbacks. initView starts a 120 s overall timeout and sends the Wi-Fi
 * credentials over the BLE link. A successful link swaps that timeout for a 60 s poll of the
 * device's network state. The first online reply runs code-verifier generation, auth-code fetch,
 * deviceAuth, an optional SDK bind and then the server-side add through RequestViewModel. Whether
 * that add is followed by a name/position update or by a plain success event depends on
 * mWifiResetVo. Any failing step calls setFailUI, which releases the link, timers and animation
 * and shows the error panel.
 */
package com.belviro.android.storemonitor.view

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.quavador.dca.Callback
import com.quavador.dca.Callback2
import com.quavador.dca.DcaSdk
import com.quavador.dca.device.bean.DeviceBean
import com.quavador.dca.entity.device.DcaAuthCodeResult
import com.quavador.dca.entity.device.DeviceNetState
import com.quavador.dca.mqtt.MqttManager
import com.quavador.dca.netconfig.NetworkConfigClient
import com.quavador.dca.netconfig.link.ble.BleLinkManager
import com.quavador.dui.account.AccountManager
import com.quavador.dui.account.OAuthManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityBleConfigingBinding
import com.belviro.android.common.util.EventBusUtils
import com.belviro.android.storemonitor.SMEventMsg
import com.belviro.android.storemonitor.SmModuleChangeManager
import com.belviro.android.storemonitor.bean.DuiVoiceBoxAddParam
import com.belviro.android.storemonitor.bean.WifiResetVo
import com.belviro.android.storemonitor.utils.AISpeachHelper
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.dialog.CustomTipsDialog
import com.belviro.base_library.dialog.CustomTipsDialogUtils
import com.belviro.base_library.dialog.DialogQuestionBean
import com.belviro.collect_library.utils.KotlinCustomUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BleWifiConfigingActivity : BaseDataBindActivity<ActivityBleConfigingBinding>() {
    /**
     * Filled from the launching intent in initView and checked for null or empty in setupWifi
     * before anything is sent to the device.
     */
    var mWifiName: String? = null
    var mWifiPsw: String? = null
    var mBluetoothDevice: BluetoothDevice? = null
    /**
     * Set from the id delivered by addDuiVoiceBoxSuccess, then used by the update call and carried
     * in the bind-success event.
     */
    var mSpeachBoxDeviceId:String? = null
    /**
     * A non-null value with isAddNew false turns the flow into a reset, so a name/position update
     * follows the add; otherwise a bare success event is posted.
     */
    var mWifiResetVo: WifiResetVo? = null
    var mCodeVerifier: String? = null
    val mRequstVm: RequestViewModel by lazy { ViewModelProvider(this)[RequestViewModel::class.java] }
    /**
     * Built in setupWifi and passed both to the network-config call and to every getDeviceNetWork
     * poll, so the same value must be used for the whole session.
     */
    var uid: String = ""
    /**
     * Stays null until the first online poll reply; getOAuth and sendOAuthInfo read its clientId
     * and productId, so they must only run after it is set.
     */
    private var mDeviceNetState: DeviceNetState? = null
    var mAuthCodeResult: DcaAuthCodeResult? = null
    /**
     * Handle of the 3 s device-online poll, started only after the BLE link succeeds.
     */
    private var mDisposable: Disposable? = null
    /**
     * Handle of the 120 s overall timeout started in initView and ended once the BLE link reports
     * success.
     */
    private var mOvertimeDisposable: Disposable? = null
    var count = 0
    /**
     * Set inside changeUI's coroutine; when true, the back and cancel buttons close everything at
     * once instead of asking through mCancelDialog.
     */
    var mIsError = false

    companion object {
        const val KEY_WIFI_NAME = "wifiName"
        const val KEY_WIFI_PSW = "wifiPsw"
        const val KEY_BLUETOOTH = "bluetoothDevice"
        @JvmStatic
        fun start(context: Context, wifiName:String, wifiPsw:String, bluetoothDevice:BluetoothDevice?, resetVo:WifiResetVo) {
            val starter = Intent(context, BleWifiConfigingActivity::class.java)
                .putExtra(KEY_WIFI_NAME, wifiName)
                .putExtra(KEY_WIFI_PSW, wifiPsw)
                .putExtra(KEY_BLUETOOTH, bluetoothDevice)
                .putExtra("resetWifiVo", resetVo)
            context.startActivity(starter)
        }
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_ble_configing
    }

    override fun onDestroy() {
        release()
        super.onDestroy()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mWifiName = intent.getStringExtra(KEY_WIFI_NAME)
        mWifiPsw = intent.getStringExtra(KEY_WIFI_PSW)
        mBluetoothDevice = intent.getParcelableExtra(KEY_BLUETOOTH)
        mWifiResetVo= intent.getSerializableExtra("resetWifiVo") as WifiResetVo?
        mDataBind.title.tvTitle.text = "配置网络"
        mDataBind.title.ivBack.setImageResource(R.mipmap.icon_home_back_short)

        // The timeout starts before setupWifi, so a link attempt that never reports back still
        // ends in the error panel after 120 ticks.
        mDataBind.ivWhen.start()
        startOvertimeCountDown()
        setupWifi()
        // Reached after bindHMDevice's server add; a reset first updates name and position, while
        // a new add posts success straight away.
        mRequstVm.addDuiVoiceBoxSuccess.observe(this, Observer {
            mSpeachBoxDeviceId = it
            if (mWifiResetVo != null && !mWifiResetVo!!.isAddNew){
                updateNameAndPos()
            }else {
                addHmSuccess()
            }
        })
        mRequstVm.addDuiVoiceBoxError.observe(this, Observer {
            addHmFail()
        })
        mRequstVm.updateDuiVoiceBoxSuccess.observe(this, Observer {
            resetWifiResult(true)
        })
        // A failed update still calls resetWifiResult, which skips the toast but posts the same
        // bind-success event as a successful one.
        mRequstVm.updateDuiVoiceBoxError.observe(this, Observer {
            resetWifiResult(false)
        })
        val listener = View.OnClickListener {
            when (it.id) {
                R.id.iv_back, R.id.tvCancel -> {
                    if (mIsError){
                        cancelConfig(SHUT_ALL_PAGE)
                    }else{
                        //取消配置
                        mCancelDialog!!.show()
                    }
                }
                R.id.tvReConfig -> {
                    // Re-configure tears this page down through cancelConfig and asks listeners to
                    // restart setup.
                    cancelConfig(RESTART)
                }
            }
        }
        onClick(listener, mDataBind.title.ivBack, mDataBind.tvCancel, mDataBind.tvReConfig)
    }

    fun changeUI(error:Boolean){
        // 切换主线程
        lifecycleScope.launch(Dispatchers.Main){
            mIsError = error
            if (error){
                // Stopping the link, both timers and the animation first keeps a late poll tick or
                // timeout from firing again behind the error panel.
                release()
                mDataBind.clConfigError.visibility = View.VISIBLE
                mDataBind.clConfiging.visibility = View.GONE
            }else{
                mDataBind.clConfigError.visibility = View.GONE
                mDataBind.clConfiging.visibility = View.VISIBLE
            }
        }
    }
    fun setupWifi(){
        KotlinCustomUtil.catch {
            // The uid is the user id and the current millisecond time joined by an underscore,
            // e.g. user "u1" at 1234 ms gives "u1_1234".
            uid = mutableListOf(AccountManager.getInstance().userId, System.currentTimeMillis()).joinToString("_")
            if (mWifiName.isNullOrEmpty()){
                ToastUtils.showShort("参数异常")
                setFailUI()
                return
            }
            // Password and Bluetooth device are both required; each missing parameter shows the
            // same toast and goes to the error panel without touching the link.
            if (mWifiPsw.isNullOrEmpty() || mBluetoothDevice == null){
                ToastUtils.showShort("参数异常")
                setFailUI()
                return
            }
            if (uid.isEmpty()){
                ToastUtils.showShort("参数异常")
                setFailUI()
                return
            }
            //进行配网操作
            mClient.configNetworkForRemoteDevice(
                mLinkManager, mBluetoothDevice,
                mWifiName, mWifiPsw, uid, mNetworkConfigListener
            )
        }
    }

    /**
     * 蓝牙连接回调
     */
    private fun linkBleResult(resultCode: Int?, jsonFromServer: String?) {
        //配网结束，执行重试逻辑，检查设备是否上线
        if (resultCode == 0){
            // Result code 0 means the device took the credentials, so the overall timeout is
            // dropped and the 60 s online poll takes over.
            LogUtils.e("蓝牙连接成功 $jsonFromServer")
            //扫描设备
            stopOvertimeTimer()
            startCountDown()
        }else{
            LogUtils.e("蓝牙连接失败 $resultCode,$jsonFromServer")
            ToastUtils.showLong("蓝牙连接失败")
            // Any non-zero or null result code fails at once; no link retry is made here.
            setFailUI()
        }
    }

    /**
     * 重试获取设备上线状态信息
     */
    private fun getDeviceNetWork() {
        // Called on each poll tick; each call is a separate asynchronous request keyed by the
        // session uid.
        KotlinCustomUtil.catch {
            LogUtils.e("getDeviceNetWork  uid = $uid")
            // 耗时，此处异步
            DcaSdk.getDeviceManager().getDeviceNetWork(
                uid,
                object : Callback<DeviceNetState> {
                    override fun onFailure(errCode: Int, errMsg: String) {
                        LogUtils.e(
                            "repeateGetDeviceNetwork \n errCode = " + errCode
                                    + " , errMsg = " + errMsg
                        )

                        // A failed request ends the whole flow, whereas an offline reply only
                        // waits for the next tick.
                        setFailUI()
                    }

                    override fun onSuccess(deviceNetState: DeviceNetState) {
                        LogUtils.e(
                            "repeateGetDeviceNetwork \n getProductId = " + deviceNetState.productId
                                    + " , isNetworkConnected = " + deviceNetState.isNetworkConnected
                                    + " , clientId = " + deviceNetState.clientId
                                    + " , deviceId = " + deviceNetState.deviceId
                        )

                        // An offline reply is ignored; the next poll tick asks again. The poll is
                        // only stopped after deviceAuth succeeds. Only the first online reply is acted on.
                        if (deviceNetState.isNetworkConnected && mDeviceNetState == null) {
                            // Saves the Wi-Fi password in shared preferences under the Wi-Fi name
                            // as key, and only once the device is seen online.
                            SPStaticUtils.put(mWifiName?:"",mWifiPsw?:"")
                            // The current device id must be set here, because sendOAuthInfo later
                            // reads it back as the bound device's name.
                            DcaSdk.setCurrentDeviceId(deviceNetState.deviceId)
                            MqttManager.getInstance().initMqtt(this@BleWifiConfigingActivity)

                            mDeviceNetState = deviceNetState
                            getOAuth()
                        }
                    }
                })
        }
    }


    /**
     * 获取 设备 授权，耗时，异步操作
     */
    fun getOAuth() {
        KotlinCustomUtil.catch {
            // The verifier is kept in mCodeVerifier so that the auth-code request and deviceAuth
            // both use the same value, as the code-verifier scheme requires.
            val codeVerifier = OAuthManager.getInstance().genCodeVerifier()
            LogUtils.e("getOAuth  codeVerifier generated")

            var clientId = ""
            if (!TextUtils.isEmpty(mDeviceNetState!!.clientId)) {
                clientId = mDeviceNetState!!.clientId
            } else {
                LogUtils.e("设备未上报 clientId ")
            }
            LogUtils.e("getOAuth getCurrentUserId : " +
                    AccountManager.getInstance().userId + " , clientId = " + clientId
            )
            mCodeVerifier = codeVerifier

            getSpeachAuthInfo()
        }
    }
    fun getSpeachAuthInfo(){
        // mClientId comes from AISpeachHelper at construction, not from the device's reported
        // clientId; an empty value fails the flow.
        if (mClientId.isNullOrEmpty() || mCodeVerifier.isNullOrEmpty()){
            LogUtils.e("getOAuth 请检查是否登录并传入参数 ")
            setFailUI()
            return
        }
        DcaSdk.getDeviceManager().getDcaAuthCode(mClientId, mCodeVerifier,
            object : Callback<DcaAuthCodeResult> {
                override fun onFailure(errCode: Int, errMsg: String) {
                    LogUtils.e("getOAuth errCode : $errCode , errMsg = $errMsg")
                    setFailUI()
                }

                override fun onSuccess(authCodeResult: DcaAuthCodeResult) {
                    LogUtils.e("onSuccess: $authCodeResult")
                    // The returned code is passed on together with the stored verifier that
                    // produced it.
                    mAuthCodeResult = authCodeResult
                    //发送授权信息
                    sendOAuthInfo(authCodeResult.code, mCodeVerifier)
                }
            })
    }

    /**
     * 发送oauth信息给 设备
     */
    fun sendOAuthInfo(authCode: String?, codeVerifier: String?) {
        KotlinCustomUtil.catch {
            // Both values must be non-empty before deviceAuth; either empty ends the flow.
            if (authCode.isNullOrEmpty()||codeVerifier.isNullOrEmpty()){
                LogUtils.e("获取信息异常，authCode empty = ${authCode.isNullOrEmpty()},codeVerifier empty = ${codeVerifier.isNullOrEmpty()}")
                setFailUI()
                return@catch
            }
            DcaSdk.getDeviceManager().deviceAuth(false, authCode, codeVerifier,
                object : Callback2 {
                    override fun onFailure(errCode: Int, errMsg: String) {
                        LogUtils.e("sendOAuthInfo  errCode = $errCode , errMsg = $errMsg")
                        setFailUI()
                    }

                    override fun onSuccess() {
                        LogUtils.e("deviceAuth  onSuccess")
                        //绑定设备
                        stopTimer()
                        // A null or empty boxName, as for a first add with no name given, falls
                        // back to AISpeachHelper.DEFAULT_DEVICE_NAME; otherwise the user's name is
                        // the alias.
                        var deviceAlias = if (mWifiResetVo?.boxName.isNullOrEmpty()) AISpeachHelper.DEFAULT_DEVICE_NAME else mWifiResetVo?.boxName

                        if (!TextUtils.isEmpty(deviceAlias)) {
                            //绑定设备
                            val deviceBean = DeviceBean()
                            // deviceName holds the id set through setCurrentDeviceId when the
                            // device first came online, and it later becomes the server-side
                            // serial number.
                            deviceBean.deviceName = DcaSdk.getCurrentDeviceId()
                            deviceBean.productId = mDeviceNetState?.productId ?: ""
                            deviceBean.deviceAlias = deviceAlias
                            deviceBean.deviceType = AISpeachHelper.DEVICE_TYPE
                            bindDevice(deviceBean)
                        } else {
                            LogUtils.e("onSuccess 设备昵称不能为空 ")
                            setFailUI()
                        }
                    }
                })
        }
    }

    /**
     * 绑定设备
     */
    fun bindDevice(deviceBean: DeviceBean) {
        // Only when the current module has ownScheme true does the SDK bind run first; false or a
        // missing module goes straight to the server add.
        if (SmModuleChangeManager.getCurrentModule()?.ownScheme == true){
            KotlinCustomUtil.catch {
                LogUtils.e("bindDevice  deviceBean = $deviceBean")
                DcaSdk.getDeviceManager().bindDevice(deviceBean, object : Callback2 {
                    override fun onSuccess() {
                        LogUtils.e("bindDevice  onSuccess")
                        bindHMDevice(deviceBean)
                    }
                    override fun onFailure(errCode: Int, errMsg: String) {
                        LogUtils.e("bindDevice  errCode = $errCode , errMsg = $errMsg")
                        setFailUI()
                    }
                })
            }
        }else{
            bindHMDevice(deviceBean)
        }
    }


    fun queryDevices(){
        KotlinCustomUtil.catch {
            DcaSdk.getDeviceManager().queryDevices(object : Callback<List<DeviceBean>> {
                override fun onFailure(errCode: Int, errMsg: String) {
                    LogUtils.e("queryDevices errCode = $errCode , errMsg = $errMsg")
                    setFailUI()
                }
                override fun onSuccess(deviceBeans: List<DeviceBean>) {
                    // The first returned list is kept in mDeviceList; later calls leave it as it
                    // was.
                    if (mIsFirstCheck){
                        mDeviceList = deviceBeans
                        mIsFirstCheck = false
                    }
                    var isBind = false
                    var deviceBean:DeviceBean? = null
                    var msg = ""
                    deviceBeans.forEach {
                        msg += "${it.deviceName},"
                        // A device counts as bound when its deviceName equals the device id from
                        // the online reply, and that case reports success without any server add.
                        if (it.deviceName == mDeviceNetState?.deviceId){
                            isBind = true
                            deviceBean = it
                        }
                    }
                    LogUtils.e("queryDevices 设备个数：${deviceBeans.size},$msg")
                    if (isBind){
                        addHmSuccess()
                    }else{
                        deviceBean?.let { it ->
                            bindHMDevice(it)
                        }
                    }
                }

            })
        }
    }

    private fun bindHMDevice(deviceBean: DeviceBean){
        val param = DuiVoiceBoxAddParam()
        // schemeId is set only when a current module with an id exists; otherwise the param keeps
        // its default.
        SmModuleChangeManager.getCurrentModule()?.id?.let { param.schemeId = it }
        param.serialNum = deviceBean.deviceName
        param.deviceType = 121
        param.name = deviceBean.deviceAlias
        mRequstVm.addDuiVoiceBox(param)
    }
    var mIsFirstCheck = true
    var mDeviceList: List<DeviceBean> = ArrayList()
    /**
     * Read once when the activity object is created and used for every auth-code request.
     */
    val mClientId: String = AISpeachHelper.clientId

    val mLinkManager: BleLinkManager by lazy { BleLinkManager.getInstance(this) }
    val mClient: NetworkConfigClient by lazy { NetworkConfigClient() }
    /**
     * Routes the network-config result into linkBleResult, which decides between polling and
     * failure.
     */
    val mNetworkConfigListener = NetworkConfigClient.NetworkConfigListener { resultCode, jsonFromServer -> linkBleResult(resultCode, jsonFromServer) }

    /**
     * Built on first use; left re-runs configuration, right ends it and closes all pages, and both
     * dismiss the dialog first.
     */
    val mCancelDialog: CustomTipsDialog? by lazy {
        val bean = DialogQuestionBean.Builder()
            .leftButtonText("重新配置")
            .rightButtonText("结束配置")
            .content("正在努力添加小蒙机器人哦，请稍候...")
            .title("注意")
            .build() as DialogQuestionBean
        CustomTipsDialogUtils.createDialog(this, bean, object : CustomTipsDialogUtils.DialogQuestionCallBack {
            override fun leftClick() {
                mCancelDialog?.dismiss()
                cancelConfig(RESTART)
            }
            override fun rightClick() {
                mCancelDialog?.dismiss()
                cancelConfig(SHUT_ALL_PAGE)
            }
        })
    }
    private fun updateNameAndPos(){
        // Uses the id from the add-success reply together with the name and position the user
        // chose for the reset.
        mWifiResetVo?.let { mRequstVm.updateDuiVoiceBox(mSpeachBoxDeviceId,it.boxName,it.positionId) }
    }
    private fun resetWifiResult(isSuccess: Boolean){
        if (isSuccess){
            ToastUtils.showShort("Wifi重置成功!")
        }
        EventBusUtils.getInstance().post(SMEventMsg.OnBindSpeachBoxSuccess(mSpeachBoxDeviceId,DcaSdk.getCurrentDeviceId()))
    }
    private fun addHmSuccess(){
        ToastUtils.showShort("绑定成功!")
        EventBusUtils.getInstance().post(SMEventMsg.OnBindSpeachBoxSuccess(mSpeachBoxDeviceId,DcaSdk.getCurrentDeviceId()))
    }
    private fun addHmFail(){
        // The device is unbound by its online-reply id before the error panel shows; that id is
        // null if no online reply arrived.
        AISpeachHelper.unbindDevice(mDeviceNetState?.deviceId)
        setFailUI()
    }

    private fun startOvertimeCountDown() {
        mOvertimeDisposable = Observable.interval(1000, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            //发送120次事件，再回调onComplete方法
            .take(120)
            .subscribe({
            }, {
                //出现异常
                it.printStackTrace()
            }, {
                setFailUI()
                Log.e("思必驰配网", "超时")
            })
    }

    /**
     * 倒计时扫描设备
     */
    private fun startCountDown() {
        mDisposable = Observable.interval(3000, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            //发送20次事件，再回调onComplete方法 60 秒钟
            .take(20)
            .subscribe({
                getDeviceNetWork()
            }, {
                //出现异常
                it.printStackTrace()
            }, {
                setFailUI()
                Log.e("思必驰配网", "倒计时结束，未检测到设备")
            })
    }

    /**
     * Plain string codes compared by equality in cancelConfig's when.
     */
    val SHUT_CURRENT_PAGE = "1"//关闭当前页面
    val RESTART = "2"//重新配网
    val SHUT_ALL_PAGE = "3"//关闭所有页面
    /**
     * 进入失败状态界面
     */
    fun setFailUI() {
        changeUI(true)
    }
    private fun stopOvertimeTimer() {
        mOvertimeDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
    }
    private fun stopTimer() {
        mDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
    }
    private fun stopAnim() {
        mDataBind.ivWhen.stop()
    }
    /**
     * Can run more than once per session, through changeUI, finishThis and onDestroy; the timer
     * stops skip handles that are already disposed.
     */
    fun release(){
        mLinkManager.disconnect()
        stopTimer()
        stopOvertimeTimer()
        stopAnim()
    }
    fun finishThis(){
        release()
        finish()
    }

    /**
     * @param state 1-只关闭当前页面 2-重新配网 3-关闭所有页面
     */
    fun cancelConfig(state:String){
        // The page is finished before the event is posted, so listeners react with this screen
        // already closing.
        finishThis()
        when(state){

            // Only closes this page; no event is posted.
            SHUT_CURRENT_PAGE->{
            }

            RESTART->{
                EventBusUtils.getInstance().post(SMEventMsg.SpeachReStartConfig(true))
            }

            SHUT_ALL_PAGE->{
                EventBusUtils.getInstance().post(SMEventMsg.SpeachReStartConfig(false))
            }
        }
    }
}
