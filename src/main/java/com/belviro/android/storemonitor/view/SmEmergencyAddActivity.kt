/*
 * Walks the user through putting a device into pairing mode, then asks the server to open the
 * gateway for joining and polls it until the device is added or the countdown runs out. The start
 * helper packs the device type, gateway id and version into the intent. initViews reads them back,
 * fills the step texts and subscribes to the RequestViewModel results, and initDatas sends the
 * first allowDeviceConnect. When that succeeds, the screen stores mDateStr, sends one addDevice at
 * once and starts a 100 ms timer that polls addDevice every 5 seconds. A successful add or the end
 * of the timer both lead to SmEmergencyAddResultActivity, while an allowDeviceConnect error stops
 * the timer and offers retry or exit.
 */
package com.belviro.android.storemonitor.view

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.example.com.belviro.R
import com.belviro.android.chci.terminal.view.BaseActivity
import com.belviro.android.common.util.EventBusUtils
import com.belviro.android.hmt.im.mvp.IPresenter
import com.belviro.android.hmt.view.CameraProgressBar
import com.belviro.android.storemonitor.bean.EDInfoVo
import com.belviro.android.storemonitor.bean.SMDeviceDto
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.dialog.CustomTipsDialog
import com.belviro.base_library.dialog.CustomTipsDialogUtils
import com.belviro.base_library.dialog.DialogQuestionBean
import com.belviro.base_library.http.ApiException
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.comm.entity.SMDeviceType
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class SmEmergencyAddActivity : BaseActivity<IPresenter>() {

    /**
     * Created in initViews, and every server request and result observer goes through it.
     */
    var mFuncVm: RequestViewModel? = null

    //dialog
    var mHintDialog: CustomTipsDialog? = null

    var mDeviceType: SMDeviceType.DeviceTypesBean? = null//传递过来的设备类型
    var mGatewayId: String = ""//传递过来的网关Id
    /**
     * Holds -1 when the extra is missing. startAdd and the poll turn -1 into null before sending
     * it, and it stays null afterwards.
     */
    var deviceVersion: Int? = -1//传递过来的设备版本

    /**
     * Picks the countdown length: true gives 90000 ms and 900 ticks, false gives 60000 ms and 600
     * ticks. Only types 601 and 602 set it to true.
     */
    var deviceType = false
    /**
     * Filled from the allowDeviceConnect success value and sent unchanged with every addDevice
     * call. It stays empty until that request succeeds.
     */
    var mDateStr: String = ""

    /**
     * The countdown subscription, disposed by pauseDect and again in onDestroy.
     */
    private var mDisposable: Disposable? = null
    private var isDetecting = true

    companion object {
        const val KEY_DEVICE_TYPE = "deviceType"
        const val KEY_GATEWAY_ID = "gatewayId"
        const val KEY_DEVICE_VERSION = "deviceVersion"
        const val KEY_COLOR_TYPE = "colorType"

        /**
         * initViews reads the type back with getSerializableExtra and the gateway id with a
         * non-null assertion, so both must be passed here.
         */
        @JvmStatic
        fun start(context: Context, type: SMDeviceType.DeviceTypesBean, gatewayId: String, deviceVersion: Int) =
            Intent(context, SmEmergencyAddActivity::class.java).apply {
                putExtra(KEY_DEVICE_TYPE, type)
                putExtra(KEY_DEVICE_VERSION, deviceVersion)
                putExtra(KEY_GATEWAY_ID, gatewayId)
            }.run {
                context.startActivity(this)
            }
    }

    /**
     * Reads the intent, keeps the screen on during pairing, sets the instructions for the device
     * type, builds the retry dialog and subscribes to the four view-model results. It sends no
     * request itself.
     */
    override fun initViews() {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        mFuncVm = ViewModelProvider(this).get(RequestViewModel::class.java)
        mDeviceType = intent.getSerializableExtra(KEY_DEVICE_TYPE) as SMDeviceType.DeviceTypesBean
        // Throws if the extra is absent; start always supplies it.
        mGatewayId = intent.getStringExtra(KEY_GATEWAY_ID)!!
        deviceVersion = intent.getIntExtra(KEY_DEVICE_VERSION, -1)
        findViewById<ImageView>(R.id.iv_back).setImageResource(R.mipmap.icon_back_black_arrow)
        findViewById<TextView>(R.id.tv_right).visibility = View.GONE
        mDeviceType?.let {
            findViewById<TextView>(R.id.tv_title).text = it.name
            // Index 0 becomes step one here and index 1 is the fallback for step two in the else
            // branch, so the array needs at least two entries.
            val stepHint = EDInfoVo.getStepHint(it.type)
            findViewById<TextView>(R.id.tvStepOne).text = stepHint[0]
            // deviceVersion was just assigned from getIntExtra, so the non-null assertion holds at
            // this point.
            findViewById<ImageView>(R.id.ivAddHint).setImageResource(EDInfoVo.getEmergeDeviceSettingPicture(it.type, deviceVersion!!))
            deviceType = false//为true时倒计时90秒，否则60秒
            // Branches overwrite the default step texts for specific type codes. Unlisted types
            // keep step one from stepHint[0] and take step two from stepHint[1].
            when (it.type) {
                111 -> {
                    // Example: type 111 with version 2 shows the first text, while version -1 or
                    // any other version shows the second.
                    if (deviceVersion == 2) {
                        findViewById<TextView>(R.id.tvStepTwo)
                            .text = "2.长按开关键2秒直至绿灯快闪"
                    } else {
                        findViewById<TextView>(R.id.tvStepTwo)
                            .text = "2.用针戳2秒红外宝底部RESET按键直至黄灯快闪"
                    }
                }

                209 -> {
                    val text = "1.请保证网关已经正常连接"
                    val text2 =
                        "2.接通电源,LED亮3秒,并伴随“嘀-嘀”2声\n" + "3.入网/退网：同时按下音量+和音量-键，红灯常亮，5秒以上LED熄灭，用戶松开按键进行配网，配网时LED闪烁，配网成功LED常亮5秒后熄灭；配网失败LED直接熄灭。"
                    findViewById<TextView>(R.id.tvStepOne).text = text
                    findViewById<TextView>(R.id.tvStepTwo).text = text2
                }

                426 -> {
                    findViewById<TextView>(R.id.tvStepTwo).text =
                        "2.找到设备正面(底部有凹槽)。\n3.10秒内先短按开关面板上左边第一个按键3次,再长按5秒，指示灯闪烁"
                }

                507 -> {
                    findViewById<TextView>(R.id.tvStepOne).text = "1.设备通电"
                    findViewById<TextView>(R.id.tvStepTwo).text =
                        "2.在开关面板上的开关按键10秒内先短按3次,再长按5秒以上,指示灯闪烁,表示开关已经进入配网状态(恢复出厂设置操作一致)。"
                }

                511 -> {
                    findViewById<TextView>(R.id.tvStepTwo).text = "2.顺序按下*键和#键，开始验证管理员用户\n\n3.选择网络设置，按下#键\n\n4.选择网络配对，按下#键"
                }

                521 -> {
                    val text = "2.用磁铁触发水表的干簧管（二维码处）一次立马松开，设备红灯闪烁进入找网状态（若没有闪烁则先进行恢复出厂设置再入网），当指示灯长亮2秒后熄灭表示入网成功；\n\n" + "恢复出厂设置：在水表工作的情况下，用磁铁持续触发水表的干簧管（二维码处），红灯长亮，直到红灯快闪2-3次后，将磁铁拿开。"
                    findViewById<TextView>(R.id.tvStepOne).text = "1.设备装上电池(新水表已经上好电池)；"
                    findViewById<TextView>(R.id.tvStepTwo).text = text
                }

                531 -> {
                    val text =
                        "2.状态指示灯长亮，长按“配对”按键5S左右，状态指示灯闪烁（约一秒一次）；\n\n" + "3.待状态指示灯长亮，短按“配对”按键1S左右，状态指示灯闪烁（约一秒一次）；电表进入找网状态，若1分钟内未入网成功，请先恢复出厂设置后再进行入网；\n\n" + "4.当绿灯长亮2-3秒后慢闪表示入网成功（慢闪为每5秒亮一次）；\n\n" + "恢复出厂设置：长按“配对”按键约S秒以上，状态指示灯缘灯快闪后变为长亮状态。"
                    findViewById<TextView>(R.id.tvStepOne).text = "1.设备通电"
                    findViewById<TextView>(R.id.tvStepTwo).text = text
                }

                541 -> {
                    findViewById<TextView>(R.id.tvStepOne).text = "1.设备通电"
                    findViewById<TextView>(R.id.tvStepTwo).text =
                        "2.Low指示灯红色,表示进入配网状态, 配网成功指示灯熄火。若Low指示灯未亮，请先恢复出厂设置后再进行入网；\n\n" + "恢复出厂设置:APP删除设备/揭开面板，长按low指示灯按键5s，指示灯亮红色，退网成功。"
                }

                301, 302 -> {
                    findViewById<TextView>(R.id.tvStepTwo).text =
                        "2.设备恢复出厂设置：长按按键5秒后松开，蓝色指示灯快闪，传感器恢复出厂设置后自动进入配网状态"
                }

                411 -> {
                    findViewById<TextView>(R.id.tvStepTwo).text = "2.先短按三次POWER键然后再长按5s，待红灯闪烁。"
                }

                412 -> {
                    findViewById<TextView>(R.id.tvStepTwo).text = "2.先短按三次POWER键然后再长按5s，待红灯闪烁。"
                }

                423, 424 -> {
                    findViewById<TextView>(R.id.tvStepTwo).text = "2.找到设备正面(底部有凹槽)。\n3.10秒内先短按开关面板上左边第一个按键3次,再长按5秒，指示灯闪烁"
                }

                701 -> {
                    findViewById<TextView>(R.id.tvStepTwo).text = "2.用针戳网络配置孔一次，再长按5s以上"
                }

                702 -> {
                    val text = "1.请保证网关已经正常连接"
                    val text2 =
                        "2.用顶针短按“入网配置按键”，此时LCD显示屏上的“Z”图标开始闪烁，进入找网状态\n\n" + "3.当“Z”图标不闪烁时，表示已入网成功"
                    findViewById<TextView>(R.id.tvStepOne).text = text
                    findViewById<TextView>(R.id.tvStepTwo).text = text2
                }

                // The text depends on deviceVersion through updateTips. A version it does not list
                // leaves step two as the layout set it.
                401 -> {
                    updateTips(
                        "2.连按四下按键再长按5秒后松开，白色指示灯快闪，传感器恢复出厂设置后进入配网状态",
                        "打开面板，长按rest键3秒",
                        "2 设备恢复出厂设置：连按3下按键再长按5秒后松开，白色指示灯快闪，传感器恢复出厂设置后进入配网状态"
                    )
                }

                402 -> {
                    updateTips(
                        "2.连按四下最左侧按键再长按5秒后松开，白色指示灯快闪，传感器恢复出厂设置后进入配网状态",
                        "打开面板，长按rest键3秒",
                        "2 设备恢复出厂设置：连按3下按键再长按5秒后松开，白色指示灯快闪，传感器恢复出厂设置后进入配网状态"
                    )
                }

                403 -> {
                    updateTips(
                        "2.连按四下最左侧按键再长按5秒后松开，白色指示灯快闪，传感器恢复出厂设置后进入配网状态",
                        "打开面板，长按rest键3秒",
                        "2 设备恢复出厂设置：连按3下按键再长按5秒后松开，白色指示灯快闪，传感器恢复出厂设置后进入配网状态"
                    )
                }

                502 -> {
                    if (deviceVersion == 2) {
                        findViewById<TextView>(R.id.tvStepTwo).text =
                            "2.设备上电之后会听到连续的“嘀嘀嘀”声，找网一分钟，若失败，则恢复出厂设置；若上电后没有“嘀嘀嘀”的声音，则设备之前加入过网关，需进行退网操作再进行设备入网。\n\n设备退网/恢复出厂设置：用顶针长按设备端入网键大概8s，4s左右听到“滴”一声不需理会，8s后连续听到“滴滴”两声松开。"
                    } else {
                        findViewById<TextView>(R.id.tvStepTwo).text =
                            "2.用针戳RESET键4次，再长按5秒，当红灯快闪表示找网"
                    }
                }

                503 -> {
                    val text2 = "2.轻触按键区域唤醒门锁，长按“8”键2秒（提示管理员验证），再按“1”键加入网络，听到提示音“操作成功”后，门锁与网关绑定成功"
                    findViewById<TextView>(R.id.tvStepTwo).text = text2
                }

                504 -> {
                    findViewById<TextView>(R.id.tvStepTwo).text = "2.按learn两次"
                }

                505 -> {
                    findViewById<TextView>(R.id.tvStepOne).text = "1.将推窗器控制器通电"
                    val text2 =
                        "2.点击按键，当指示灯闪烁时为入网状态，灯熄灭入网成功\n\n" + "3.如点击按键无反应，则需要进行退网操作（退网操作：长按按键10s，灯长亮3s即退网成功"
                    findViewById<TextView>(R.id.tvStepTwo).text = text2
                }

                // Only 601 and 602 switch to the 90-second countdown. They set the label, the bar
                // maximum and deviceType together, so startCountDown uses 900 ticks.
                601 -> {
                    findViewById<TextView>(R.id.tvCountDown).text = "90"
                    deviceType = true
                    findViewById<CameraProgressBar>(R.id.pbCountDown).setMaxProgress(90000)
                    findViewById<TextView>(R.id.tvStepOne).text = "1.确认筒灯处于出厂设置。"
                    findViewById<TextView>(R.id.tvStepTwo).text =
                        "2.筒灯断电上电5次(第一次接触上电时间5-10秒，然后再循环断电上电四次，每次时间间隔2秒内)，筒灯闪烁三下，代表筒灯正处于找网状态。\n\n" + "3.筒灯闪烁两次，在APP设备列表中可查看到该设备，代表设备入网成功。"
                }

                602 -> {
                    findViewById<TextView>(R.id.tvCountDown).text = "90"
                    findViewById<CameraProgressBar>(R.id.pbCountDown).setMaxProgress(90000)
                    deviceType = true
                    findViewById<TextView>(R.id.tvStepOne).text = "1.确认吸顶灯处于出厂设置。"
                    findViewById<TextView>(R.id.tvStepTwo).text =
                        "2.吸顶灯断电上电5次(第一次接触上电时间5-10秒，然后再循环断电上电四次，每次时间间隔2秒内)，吸顶灯闪烁三下，代表色温灯正处于找网状态。\n\n" + "3.吸顶灯闪烁两次，在APP设备列表中可查看到该设备，代表设备入网成功。"
                }

                603 -> {
                    findViewById<TextView>(R.id.tvStepOne).text = "1.设备通电"
                    findViewById<TextView>(R.id.tvStepTwo).text =
                        "2.长按控制器上入网键5秒灯带闪烁3次开始找网，当灯带再次闪烁3次，表示灯已成功加入ZigBee网络，若入网不成功，请重复入网操作"
                }

                else -> findViewById<TextView>(R.id.tvStepTwo).text = stepHint[1]
            }
        }
        // One dialog is built up front and reused for every allowDeviceConnect failure.
        DialogQuestionBean
            .Builder()
            .leftButtonText(resources.getString(R.string.bl_cancel))
            .rightButtonText("重试")
            .content("获取到错误的网关状态，请确保网关联网")
            .title("注意").build().let {
                mHintDialog = CustomTipsDialogUtils.createDialog(
                    this,
                    it as DialogQuestionBean,
                    object : CustomTipsDialogUtils.DialogQuestionCallBack {
                        // Cancel leaves the screen, and the pauseDect call inside finishThis stops
                        // any running countdown.
                        override fun leftClick() {
                            //关闭退出
                            mHintDialog?.dismiss()
                            finishThis()
                        }

                        // Retry resends allowDeviceConnect; a success then restarts the add and
                        // the countdown from the beginning.
                        override fun rightClick() {
                            mHintDialog?.dismiss()
                            allowDeviceConnect()
                        }
                    })
            }

        // Only the back arrow is registered, so the when handles just that id.
        onClick(View.OnClickListener {
            when (it.id) {
                R.id.iv_back -> {
                    finishThis()
                }
            }
        }, findViewById<ImageView>(R.id.iv_back))

        // Order matters here: mDateStr must be set before startAdd and the poll use it.
        mFuncVm?.allowDeviceConnectSuccess?.observe(this, Observer {
            mDateStr = it
            startAdd()
            startCountDown()
        })
        //设备连接失败
        mFuncVm?.allowDeviceConnectError?.observe(
            this,
            Observer<ApiException> {
                // Passes false so the failure does not open the result screen; the dialog decides
                // whether to retry or leave.
                pauseDect(false)
                // The isShowing check keeps repeated errors from calling show again on a dialog
                // that is already visible.
                mHintDialog?.let { dialog ->
                    if (!dialog.isShowing) {
                        dialog.show()
                    }
                }
            })

        mFuncVm?.addDeviceSuccess?.observe(this, Observer<SMDeviceDto> {
            // A response with success false is ignored, and polling continues until the countdown
            // ends.
            if (it.success) {
                pauseDect(false)
                detectSuccess(true, it.deviceId)
            }
        })

        // Add errors are ignored, so the countdown polls again at the next 5-second mark.
        mFuncVm?.addDeviceError?.observe(this, Observer<ApiException> {
        })

    }

    /**
     * Chooses the step-two text by deviceVersion: 11 uses tip1, 12 uses tip2, 21 uses tip3, and 13
     * uses a fixed text that ignores the arguments. Any other version leaves the text unchanged.
     */
    private fun updateTips(tip1: String, tip2: String, tip3: String) {
        when (deviceVersion) {
            11 -> {
                findViewById<TextView>(R.id.tvStepTwo).text = tip1
            }

            12 -> {
                findViewById<TextView>(R.id.tvStepTwo).text = tip2
            }

            13 -> {
                findViewById<TextView>(R.id.tvStepTwo).text =
                    "2 设备恢复出厂设置：连按3下按键再长按5秒以上后松开，红色指示灯快闪，传感器恢复出厂设置后进入配网状态"
            }

            21 -> {
                findViewById<TextView>(R.id.tvStepTwo).text = tip3
            }
        }
    }

    /**
     * Starts the flow; every later step follows from the allowDeviceConnect observers set in
     * initViews.
     */
    override fun initDatas() {
        allowDeviceConnect()
    }

    //开始倒计时检测，每5秒向服务器查询一次设备是否已连接上
    private fun startCountDown() {
        // Resets the bar to the full length before each run, so a retry after an error starts
        // again from 60000 or 90000.
        findViewById<CameraProgressBar>(R.id.pbCountDown).apply {
            setProgress(if (deviceType) 90000 else 60000)
        }
        // Each tick is 100 ms, so 600 ticks cover 60000 ms and 900 ticks cover 90000 ms. When take
        // reaches its count, the stream ends and the completion handler runs.
        mDisposable = Observable.interval(100, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .take(if (deviceType) 900 else 600)
            .doOnSubscribe {
                isDetecting = true
            }.subscribe({
                findViewById<CameraProgressBar>(R.id.pbCountDown).let {
                    // Example: starting at 60000, the first tick leaves 59900, which displays as
                    // 59 because of integer division by 1000.
                    it.setProgress(it.getProgress() - 100)
                    Log.e("AddEmergency", it.progress.toString())
                    findViewById<TextView>(R.id.tvCountDown).text = (it.progress / 1000).toString()
                    // Progress falls in steps of 100 from a multiple of 5000, so this matches at
                    // 55000, 50000 and so on down to 0. That gives 12 polls for 60 seconds and 18
                    // for 90, on top of the one request startAdd sent.
                    if (it.progress % 5000 == 0) {//每5秒向服务器轮询一次
                        mDeviceType?.let { deviceType ->
                            Log.e("AddEmergency", "addDevice_next：$mDateStr")
                            // Same -1 to null mapping as startAdd; after the first call the value
                            // is already null.
                            if (deviceVersion != null && deviceVersion == -1) {
                                deviceVersion = null
                            }
                            mFuncVm?.addDevice(
                                deviceVersion,
                                mDateStr,
                                deviceType.type,
                                mGatewayId,
                                deviceType.colourType
                            )
                        }
                    }
                }
            }, {
                // Errors are only printed; no result screen opens and the countdown stays stopped.
                it.printStackTrace()
            }) {
                // Completion means no successful add arrived in time. Passing true opens the
                // result screen with a failure and an empty id.
                pauseDect(true)
                Log.e("AddEmergency", "倒计时结束，未检测到设备")
            }
    }

    /**
     * Asks the server to let devices join mGatewayId; the outcome arrives through
     * allowDeviceConnectSuccess or allowDeviceConnectError.
     */
    private fun allowDeviceConnect() {
        mFuncVm?.allowDeviceConnect(mGatewayId)
    }

    //向服务器请求添加设备
    private fun startAdd() {
        // Sends one request at once, before the first 5-second poll. Without a device type,
        // nothing is sent.
        mDeviceType?.let { deviceType ->
            if (deviceVersion != null && deviceVersion == -1) {
                deviceVersion = null
            }
            mFuncVm?.addDevice(
                deviceVersion,
                mDateStr,
                deviceType.type,
                mGatewayId,
                deviceType.colourType
            )
        }
    }

    /**
     * Stops polling, and with isJump true also routes to the failure result. It does nothing once
     * the activity is finishing, so a late callback after finish does not open the result screen.
     */
    private fun pauseDect(isJump: Boolean) {
        if (isFinishing) return
        isDetecting = false
        if (mDisposable != null && !mDisposable!!.isDisposed) {
            mDisposable!!.dispose()
        }
        if (isJump) {
            detectSuccess(false, "")
        }
    }

    /**
     * When addSuccess is true, it first posts a device-change event, then opens the result screen.
     * The screen opens and closes only when a device type is present.
     */
    private fun detectSuccess(addSuccess: Boolean, id: String) {
        if (addSuccess) {
            EventBusUtils.getInstance().post(EventMsg.AddOrDeleteOrEditDeviceEvent())
        }
        mDeviceType?.let {
            SmEmergencyAddResultActivity.start(
                this,
                it,
                mGatewayId,
                addSuccess,
                id
            )
            // After this finish, any later pauseDect call returns early.
            finish()
        }
    }

    /**
     * Back goes through finishThis so the timer stops before the screen closes.
     */
    override fun onBackPressedSupport() {
        finishThis()
    }

    fun finishThis() {
        pauseDect(false)
        finish()
    }

    /**
     * Disposes the countdown here as well, since pauseDect does nothing once the activity is
     * finishing, and the system can destroy the screen without going through it.
     */
    override fun onDestroy() {
        mHintDialog?.dismissTip()
        mDisposable?.dispose()
        super.onDestroy()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_sm_add_emergency_device
    }
}
