/*
 * Routes the speaker-box add and Wi-Fi reconfigure flow. The companion starters encode the wanted
 * step in intent extras, and processData reads them on creation and on each new intent. It then
 * opens the setup tips, hands off to address setup, or finishes. While the screen stays open, its
 * EventBus subscribers drive the rest in order: a BLE device is picked and stored in
 * mBluetoothDevice, Wi-Fi details are entered, BLE Wi-Fi configuration starts with mWifiResetVo,
 * and a bind success relaunches this screen through startSuccess or reconfigWifiResult.
 */
package com.belviro.android.storemonitor.view

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavador.dca.Callback
import com.quavador.dca.DcaSdk
import com.quavador.dca.device.bean.DeviceBean
import com.quavador.dca.web.WebType
import com.blankj.utilcode.util.LogUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityEmptyBinding
import com.belviro.android.common.util.EventBusUtils
import com.belviro.android.storemonitor.SMEventMsg
import com.belviro.android.storemonitor.adapter.SpeachBoxDeviceAdapter
import com.belviro.android.storemonitor.bean.DeviceSetAddresslDto
import com.belviro.android.storemonitor.bean.WifiResetVo
import com.belviro.android.storemonitor.utils.AISpeachHelper
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.view.SetWifiActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SpeachConfigStepsActivity: BaseDataBindActivity<ActivityEmptyBinding>() {
    companion object{

        /**
         * Extra keys written by the starters below and read back in processData; each starter sets
         * only the flags for its own step, so the others read as false.
         */
        const val KEY_RESET_WIFI_RESET = "resetWifi"
        const val KEY_ADD_FIRST = "addDeviceFirst"
        const val KEY_ADD_SUCCESS = "addDeviceSuccess"
        const val KEY_RESET_WIFI_VO = "resetWifiVo"
        const val KEY_ADD_SUCCESS_BOXID = "voiceBoxId"


        /**
         * 飞鱼箱新添
         */
        @JvmStatic
        fun start(context: Context, resetVo: WifiResetVo){
            val intent = Intent(context, SpeachConfigStepsActivity::class.java)
            with(intent){
                // FLAG_ACTIVITY_NEW_TASK lets this starter be called with a non-Activity context;
                // the other starters omit it and so expect an Activity context.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra(KEY_RESET_WIFI_VO, resetVo)
                putExtra(KEY_ADD_FIRST, true)
            }
            context.startActivity(intent)
        }
        /**
         * 飞鱼箱新添成功
         */
        @JvmStatic
        fun startSuccess(context: Context, resetVo: WifiResetVo, speachBoxDeviceId: String){
            val intent = Intent(context, SpeachConfigStepsActivity::class.java)
            with(intent){
                // CLEAR_TOP closes the flow's screens stacked above an existing instance of this
                // activity before the success extras are handled.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                putExtra(KEY_ADD_SUCCESS, true)
                putExtra(KEY_RESET_WIFI_VO, resetVo)
                putExtra(KEY_ADD_SUCCESS_BOXID, speachBoxDeviceId)
            }
            context.startActivity(intent)
        }

        /**
         * 飞鱼箱新添未成功界面
         */
        @JvmStatic
        fun startFail(context: Context, restart: Boolean){
            val intent = Intent(context, SpeachConfigStepsActivity::class.java)
            with(intent){
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                // With restart true, processData goes to startConfig again; with false, no flag is
                // set, so the screen just finishes.
                putExtra(KEY_ADD_FIRST, restart)
            }
            context.startActivity(intent)
        }
        /**
         * 重新配网
         */
        @JvmStatic
        fun start2ReconfigWifi(context: Context, resetVo: WifiResetVo){
            val intent = Intent(context, SpeachConfigStepsActivity::class.java)
            with(intent){
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                putExtra(KEY_RESET_WIFI_RESET, true)
                putExtra(KEY_RESET_WIFI_VO, resetVo)
            }
            context.startActivity(intent)
        }
        /**
         * 重新配网成功/失败之后启的页面,使用
         */
        @JvmStatic
        fun reconfigWifiResult(context: Context){
            val intent = Intent(context, SpeachConfigStepsActivity::class.java)
            with(intent){
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                // All three flags read false here, e.g. after a reconfigure that succeeded or
                // failed, so processData takes the final finish branch.
                putExtra(KEY_ADD_SUCCESS, false)
            }
            context.startActivity(intent)
        }
    }

    var mSpeachBoxDeviceId: String? = null
    var mWifiResetVo: WifiResetVo? = null
    /**
     * Set only through the startSuccess extra; when true, processData may open address setup and
     * then always finishes.
     */
    var mAddSuccess = false
    var mFirstEnterAdd = false
    var mIsWifiReset = false



    override fun useEventbus(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_empty
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Without setIntent, processData would keep reading the extras of the first launch instead
        // of this one.
        setIntent(intent)
        processData()
    }

    override fun initView(savedInstanceState: Bundle?) {
        processData()
    }

    /**
     * Runs on first creation and on every new intent. Every field is read again here, so an extra
     * that is missing resets its field to false or null, except mWifiResetVo, which keeps its value.
     */
    fun processData() {
        // The flow needs a logged-in speech session; without one the screen closes before reading
        // any extras.
        if (!AISpeachHelper.checkAndLogin()){
            finish()
            return
        }

        // The nullable cast lets a missing extra fall back to the value kept from an earlier
        // intent.
        mWifiResetVo = intent.getSerializableExtra(KEY_RESET_WIFI_VO) as WifiResetVo? ?: mWifiResetVo
        mFirstEnterAdd = intent.getBooleanExtra(KEY_ADD_FIRST, false)
        mIsWifiReset = intent.getBooleanExtra(KEY_RESET_WIFI_RESET, false)
        mAddSuccess = intent.getBooleanExtra(KEY_ADD_SUCCESS, false)
        mSpeachBoxDeviceId = intent.getStringExtra(KEY_ADD_SUCCESS_BOXID)

        //添加设备最初，需要确定蓝牙并且配网
        if (mFirstEnterAdd || mIsWifiReset){
            // The screen is not finished on this branch, so it stays alive to receive the config
            // events that follow.
            startConfig()
        }else if (mAddSuccess){
            mWifiResetVo?.run {
                // Only a new addition with a known box id goes on to address setup; a reconfigure,
                // or an empty id, just finishes.
                if (isAddNew && !mSpeachBoxDeviceId.isNullOrEmpty()){
                    DeviceSetAddressActivity.start(this@SpeachConfigStepsActivity, DeviceSetAddresslDto(mSpeachBoxDeviceId
                        ?: "", "5", this.boxIcon ?: "").apply {
                        name = AISpeachHelper.DEFAULT_DEVICE_NAME
                    })
                }
            }
            finish()
        }else finish()


    }

    /**
     * Shows the test panel, lists the SDK's devices, makes a tapped device current, and links each
     * tv button to a web page type.
     */
    private fun testFunc() {
        mDataBind.llTest.visibility = View.VISIBLE
        mDataBind.mRv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mDataBind.mRv.adapter = mDeviceAdapter
        mDeviceAdapter.setOnItemClickListener { adapter, view, position ->
            val deviceBean = mDeviceAdapter.data[position]
            // The device's deviceName is used as the id given to the SDK.
            DcaSdk.setCurrentDeviceId(deviceBean.deviceName)
        }
        queryDevices()

        mDataBind.tv1.setOnClickListener {
            SpeachWebviewActivity.start(this, "", WebType.DIALOG_MESSGAE)
        }
        mDataBind.tv2.setOnClickListener {
            SpeachWebviewActivity.start(this, "", WebType.CUSTOM_QA)
        }
        mDataBind.tv3.setOnClickListener {
            SpeachWebviewActivity.start(this, "", WebType.CUSTOM_QA_CREATE)
        }
        mDataBind.tv4.setOnClickListener {
            SpeachWebviewActivity.start(this, "", WebType.PRODUCT_SKILL)
        }
        mDataBind.tv5.setOnClickListener {
            SpeachWebviewActivity.start(this, "", WebType.SKILL_CENTER)
        }
        mDataBind.tv6.setOnClickListener {
            SpeachWebviewActivity.start(this, "", WebType.SKILL_SEARCH)
        }
        mDataBind.tv7.setOnClickListener {
            SpeachWebviewActivity.start(this, "", WebType.SKILL_STORE)
        }
        mDataBind.tv8.setOnClickListener {
            SpeachWebviewActivity.start(this, "", WebType.SKILL_TEST)
        }
        mDataBind.tv9.setOnClickListener {
            SpeachWebviewActivity.start(this, "", WebType.SMARTHOME)
        }
        mDataBind.tv10.setOnClickListener {
            SpeachWebviewActivity.start(this, "", WebType.SMARTHOME_DEVICE_LIST)
        }
        mDataBind.tvConfig.setOnClickListener {
            startConfig()
        }
    }

    fun startConfig(){
        SpeachSetTipActivity.start(this)
    }

    /**
     * Created on first use, so the adapter exists only once testFunc or queryDevices touches it.
     */
    val mDeviceAdapter: SpeachBoxDeviceAdapter by lazy {
        SpeachBoxDeviceAdapter()
    }

    fun queryDevices(){
        // runCatching only logs exceptions thrown while issuing the query; errors the SDK reports
        // come back through onFailure.
        runCatching {
            DcaSdk.getDeviceManager().queryDevices(object : Callback<List<DeviceBean>> {
                override fun onSuccess(deviceBeans: List<DeviceBean>) {
                    // Replaces the whole list with the latest result.
                    mDeviceAdapter.setNewData(deviceBeans)
                }
                override fun onFailure(errCode: Int, errMsg: String) {
                    LogUtils.e("queryDevices errCode = $errCode , errMsg = $errMsg")
                }
            })
        }.onFailure {
            LogUtils.e(it)
        }
    }


    ////////////////////////////////////////配网使用


    /**
     * 飞鱼箱配网：取消当前头显配网流程
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCancelSpeachConfig(event: SMEventMsg.CancelSpeachConfig) {
        finish()
    }

    /**
     * 飞鱼箱配网：重新开始配网
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSpeachReStartConfig(event: SMEventMsg.SpeachReStartConfig) {
        // Relaunches this screen through startFail; event.mRestart decides between restarting
        // config and closing.
        startFail(this, event.mRestart)
    }
    /**
     * 飞鱼箱配网：开始蓝牙配网
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSpeachStartConfig(event: SMEventMsg.SpeachStartConfig) {
        SpeachBleConfigActivity.start(this)
    }
    /**
     * 飞鱼箱配网：去配网
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectSpeachBle(event: SMEventMsg.OnSelectSpeachBle) {
        // The scanned device is kept for onInputWifiInfo, which runs after the Wi-Fi screen
        // returns its input.
        event.mScanResult.also { mBluetoothDevice = it.bluetoothDevice }
        SetWifiActivity.start(this, null)
    }

    /**
     * Null until onSelectSpeachBle runs; it is passed on as is to BleWifiConfigingActivity.
     */
    var mBluetoothDevice : BluetoothDevice? = null

    /**
     * 飞鱼箱配网：获取到wifi信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onInputWifiInfo(event: EventMsg.OnInputWifiInfo) {
        // Nothing happens when mWifiResetVo is null, for example when no launch of this screen
        // passed it.
        mWifiResetVo?.apply {
            // Inside apply, this is the WifiResetVo, so the stored reset data travels with the
            // entered Wi-Fi name and password.
            BleWifiConfigingActivity.start(this@SpeachConfigStepsActivity, event.wifiName, event.wifiPsw, mBluetoothDevice, this)
        }
    }
    /**
     * 飞鱼箱创建成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBindSpeachBoxSuccess(event: SMEventMsg.OnBindSpeachBoxSuccess) {
        mWifiResetVo?.apply {
            // Posted on both branches, before routing, so device lists can refresh.
            EventBusUtils.getInstance().post(EventMsg.AddOrDeleteOrEditDeviceEvent())
            // isAddNew picks the new-device success path; otherwise the Wi-Fi reconfigure is
            // reported and this screen is relaunched to finish.
            if (isAddNew){
                startSuccess(this@SpeachConfigStepsActivity, this, event.speachBoxDeviceId)
            }else{
                EventBusUtils.getInstance().post(SMEventMsg.OnReConfigWifi())
                reconfigWifiResult(this@SpeachConfigStepsActivity)
            }
        }
    }
}
