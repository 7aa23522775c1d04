/*
 * Shows a QR code built from the Wi-Fi name, password and a Meari token so a camera can join the
 * network, then watches for the newly bound camera and registers it with the backend. Two paths
 * detect the camera: polling the device list every three seconds, and a MiRuiAddEvent arriving on
 * EventBus. Both share mHasResult, so only the first detection reaches dealWithSuccess. That
 * method fills the shared HmCDeviceAddParam and calls deviceAdd on the view model. The deviceData
 * and deviceError observers then close the flow or offer to clean up.
 */
package com.belviro.collect_library.view

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.meari.sdk.MeariUser
import com.meari.sdk.bean.CameraInfo
import com.meari.sdk.bean.MeariDevice
import com.meari.sdk.callback.ICreateQRCodeCallback
import com.meari.sdk.callback.IDevListCallback
import com.meari.sdk.callback.IGetTokenCallback
import com.meari.sdk.callback.IResultCallback
import com.belviro.base_library.BaseApplication
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.manager.EventBusManager
import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.R
import com.belviro.collect_library.base_info.utils.BaseInfoUtils
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.comm.entity.HmCDeviceAddParam
import com.belviro.collect_library.comm.entity.MiRuiVo
import com.belviro.collect_library.databinding.ActivityQrCodeBinding
import com.belviro.collect_library.oa_system.entity.CloseActivity
import com.belviro.collect_library.oa_system.entity.MiRuiAddEvent
import com.belviro.collect_library.oa_system.entity.MiRuiReAddEvent
import com.belviro.collect_library.view.entity.AddDeviceMeariInfo
import com.belviro.collect_library.vm.AdOutdoorViewModel
import com.belviro.collect_library.widget.EditOrDeleteDialog
import com.belviro.collect_library.widget.QRCOrDeleteDialog
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.io.Serializable
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class QRCodeActivity : BaseDataBindActivity<ActivityQrCodeBinding>() {

    companion object {
        const val KEY_ADD_PARAM = "cameraAddParam"
        private const val KEY_PWD = "pwd"
        private const val KEY_SSID = "ssid"

        @JvmStatic
        fun start(context: Context, ssid: String, pwd: String,mHmCDeviceAddParam:HmCDeviceAddParam) {
            val intent = Intent(context, QRCodeActivity::class.java)
            intent.putExtra("ssid", ssid)
            intent.putExtra("pwd", pwd)
            intent.putExtra("cameraAddParam", mHmCDeviceAddParam as Serializable)
            context.startActivity(intent)
        }
    }

    /**
     * Created lazily through ViewModelProvider, so the same instance survives configuration
     * changes of this activity.
     */
    private val mOutDoorViewModel by lazy {
        ViewModelProvider(this).get(AdOutdoorViewModel::class.java)
    }
    var mSsid = ""
    var mPwd = ""
    var mDisposable: Disposable? = null
    /**
     * Only used to number the polling log lines.
     */
    var count: Int = 0
    /**
     * True until the first successful device-list poll, which stores its result in mDeviceList as
     * the baseline.
     */
    var mIsFirstCheck: Boolean = true
    /**
     * Devices the account already had when polling started; any later device not in this list
     * counts as the new camera.
     */
    var mDeviceList: MutableList<CameraInfo> = mutableListOf()
    var mCameraInfo: CameraInfo? = null
    var getTokenCount: Int = 0
    /**
     * Shared guard between polling and the EventBus path, so dealWithSuccess runs at most once.
     */
    var mHasResult: Boolean = false
    var mHmCDeviceAddParam: HmCDeviceAddParam? = null
    var mEditDialog: EditOrDeleteDialog? = null
    var addFalg = false
    var mEditDialogLogOut: QRCOrDeleteDialog? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_qr_code
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra turns into the text "null" here, because toString is called on a
        // nullable String.
        mSsid = intent.getStringExtra("ssid").toString()
        mPwd = intent.getStringExtra("pwd").toString()
        // Only these two roles fetch a user name; the result is written into addUserName by the
        // observer in initData.
        if (CollectSdk.mRole == "company" || CollectSdk.mRole == "manager") {
            mOutDoorViewModel.getUserNameByAreaLayer()
        }
        mHmCDeviceAddParam = intent.getSerializableExtra("cameraAddParam") as HmCDeviceAddParam?
        mHmCDeviceAddParam?.apply {
            if (storeType.isNotEmpty()) {
                // The binding module depends only on the first comma-separated entry. For example,
                // storeType "10,3" gives split[0] "10", so bindingModule becomes 7, and any
                // unlisted code falls back to 6.
                val split = storeType.split(",")
                BaseInfoUtils.sceneFoodStoreList.clear()
                //根据第一个类型确定绑定模块
                bindingModule = when (split[0]) {
                    "3" -> 3
                    "4" -> 4
                    "5" -> 5
                    "10", "11" -> 7
                    "12", "13", "14", "15" -> 9
                    else -> 6
                }
            }
        }

        // The MQTT connection is opened before the token is requested.
        MeariUser.getInstance().connectMqttServer(BaseApplication.context as Application)
        initDialog()
        onClick()
        // Starts the chain getToken → getQRCode → startCount; polling begins only after the QR
        // bitmap is shown.
        getToken()
    }

    private fun onClick() {
        onClick({
            when (it.id) {
                R.id.iv_back -> {
                    // Back navigation does not leave directly; it asks for confirmation, and only
                    // the dialog's right button finishes the activity.
                    mEditDialog?.show()
                }
                R.id.waitTip -> {
                    mHmCDeviceAddParam?.let {
                        AddDeviceWaitActivity.start(this, it)
                    }
                }
            }
        }, mDataBind.ivBack, mDataBind.waitTip)
    }

    fun getToken() {
        try {
            MeariUser.getInstance().getToken(object : IGetTokenCallback {
                // A null token ends the chain silently: no QR code is created and polling never
                // starts.
                override fun onSuccess(token: String?, leftTime: Int, smartSwitch: Int) {
                    token?.apply {
                        getQRCode(this)
                    }
                }

                override fun onError(p0: Int, p1: String?) {
                    // Each failure requests a new token and then increments getTokenCount. When a
                    // failure arrives with the counter at 10, a network error toast is shown and
                    // the screen closes.
                    if (getTokenCount == 10) {
                        ToastUtils.showShort("网络异常，请退出重试")
                        finishThis()
                    } else {
                        getToken()
                        getTokenCount++
                    }
                }
            })
        } catch (e: Throwable) {
            LogUtils.e(e)
        }
    }

    fun getQRCode(token: String) {
        LogUtils.e("获取二维码", token)
        try {
            MeariUser.getInstance()
                .createQRCode(mSsid, mPwd, token, object : ICreateQRCodeCallback {
                    override fun onSuccess(bitmap: Bitmap?) {
                        // Swaps the hint text for the QR image, then starts device polling.
                        mDataBind.tvHint.visibility = View.GONE
                        mDataBind.ivQrCode.setImageBitmap(bitmap)
                        startCount()
                    }
                })
        } catch (e: Throwable) {
            LogUtils.e(e)
        }

    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // The emitted value is the backend id of the added device. mHmCDeviceAddParam must be
        // non-null here, because three fields are read with !!.
        mOutDoorViewModel.deviceData.observe(this, Observer {
            hideLoadingPop()
            val mDeviceAddEvent = EventMsg.DeviceAddEvent()
            mDeviceAddEvent.id = it
            mDeviceAddEvent.meariId = mHmCDeviceAddParam?.meariId ?: ""
            mDeviceAddEvent.kqLayer = mHmCDeviceAddParam!!.kqLayer ?: ""
            mDeviceAddEvent.name = mHmCDeviceAddParam!!.name ?: ""
            mDeviceAddEvent.cameraType = mHmCDeviceAddParam!!.cameraType
            // Announces the new device and asks for store info to be refreshed, then
            // finishAffinity closes every activity in this affinity stack.
            EventBusManager.INSTNNCE.post(mDeviceAddEvent)
            val refreshStoreInfo = EventMsg.RefreshStoreInfo()
            EventBusManager.INSTNNCE.post(refreshStoreInfo)
            finishAffinity()
        })
        mOutDoorViewModel.deviceError.observe(this, Observer {
            hideLoadingPop()
            // An already-bound camera is treated as a distinct outcome: a DeviceAddMiRuiEvent is
            // posted and the stack is closed, with no dialog.
            if (it.errorMessage == "该摄像机已被绑定") {
                var mDeviceAddEvent = EventMsg.DeviceAddMiRuiEvent()
                EventBusManager.INSTNNCE.post(mDeviceAddEvent)
                finishAffinity()
            }else{
                // For other errors the dialog shows the server message; its right button deletes
                // the Meari binding when meariId is set, posts CloseActivity and finishes.
                mEditDialogLogOut = QRCOrDeleteDialog.Builder(this)
                    .setDeleteView("", it.errorMessage)
                    .setLeft(null)
                    .setRight(object : QRCOrDeleteDialog.OnClickListener {
                        override fun onClick(view: View) {
                            mHmCDeviceAddParam?.apply {
                                val mId = this.meariId
                                if (mId.isNullOrEmpty()) {
                                    EventBusManager.INSTNNCE.post(CloseActivity())
                                    finishThis()
                                } else {
                                    deleteDevice(mId)
                                    EventBusManager.INSTNNCE.post(CloseActivity())
                                    finishThis()
                                }
                            }
                        }
                    })
                    .creat()
                mEditDialogLogOut?.show()
                // The Meari binding is also deleted as soon as the dialog opens, without waiting
                // for the button.
                mHmCDeviceAddParam?.apply {
                    val mId = this.meariId
                    if (mId.isNullOrEmpty()) {

                    } else {
                        deleteDevice(mId)
                    }
                }
            }
        })

        mOutDoorViewModel.getUserNameByAreaLayerSuccess.observe(this, Observer {
            mHmCDeviceAddParam?.apply {
                // Stores the fetched user name on the shared parameter, so it is included if
                // deviceAdd runs later.
                addUserName = it.userName;
            }
        })

        mOutDoorViewModel.getUserNameByAreaLayerFail.observe(this, Observer {
            LogUtils.e("获取用户名错误")
        })

    }

    private fun startCount() {
        // Emits every 3000 ms on the main thread; each tick runs checkDevices until pauseDect
        // disposes the subscription.
        mDisposable = Observable.interval(3000, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(object : Consumer<Disposable> {
                override fun accept(t: Disposable?) {
                }
            })
            .subscribe(object : Consumer<Long> {
                override fun accept(t: Long?) {
                    LogUtils.e("${count++}")
                    checkDevices()
                }

            }, object : Consumer<Throwable> {
                override fun accept(t: Throwable?) {
                    t?.apply {
                        printStackTrace()
                    }
                }
            }, object : Action {
                override fun run() {
                    pauseDect()
                    hideLoadingPop()
                    // Completion stops polling and hides the loading popup.
                    Log.e("觅睿设备绑定", "倒计时结束，未检测到设备")
                }

            })
    }

    private fun checkDevices() {
        try {
            MeariUser.getInstance().getDeviceList(object : IDevListCallback {
                override fun onSuccess(p0: MeariDevice) {
                    // A null list is treated as empty.
                    var deviceList = p0.allList?:mutableListOf()
                    if (mIsFirstCheck) {
                        // The first successful poll becomes the baseline, so it can never report a
                        // new device itself.
                        mDeviceList = deviceList
                        mIsFirstCheck = false
                    }
                    var ids = ""
                    deviceList.forEach {
                        ids = "$ids${it.deviceID},"
                    }
                    LogUtils.e("设备个数：" + deviceList.size + "," + ids)

                    // New devices are those not contained in the baseline, compared with
                    // CameraInfo equality. For example, a baseline of [A, B] and a poll of [A, B,
                    // C] leave [C].
                    deviceList.filter {
                        mDeviceList.contains(it).not()
                    }.apply {
                        if (this.isNotEmpty()) {
                            val first = this[0]
                            // Only the first new entry is considered, and only once it has a
                            // non-empty name. An unnamed entry is skipped this tick and checked
                            // again on the next one.
                            if (first.deviceName.isNullOrEmpty().not()) {
                                // Returns from onSuccess if the EventBus path or an earlier poll
                                // has already handled a device.
                                if (mHasResult) return
                                mHasResult = true
                                dealWithSuccess(
                                    first.deviceID,
                                    first.deviceName,
                                    first.snNum,
                                    first.hostKey
                                )
                            }
                        }
                    }
                }

                override fun onError(p0: Int, p1: String) {
                    // Poll errors are only logged; the next tick retries.
                    LogUtils.e("$p0,$p1")
                }

            })
        } catch (e: Throwable) {
            LogUtils.e(e)
        }
    }

    private fun pauseDect() {
        // Safe to call repeatedly or before startCount, because it checks for null and for an
        // already-disposed subscription.
        if (mDisposable != null && mDisposable!!.isDisposed.not()) {
            mDisposable!!.dispose()
        }
    }

    fun deleteDevice(id:String){
        try {
            // The result of the delete request is only logged; callers go ahead and close the
            // screen without waiting for it.
            MeariUser.getInstance().deleteDevice(id,1,object : IResultCallback {
                override fun onSuccess() {
                    LogUtils.e("p0", "p0")
                }

                override fun onError(p0: Int, p1: String?) {
                    LogUtils.e("p0", "$p0")
                    LogUtils.e("p0", "$p1")
                }
            })
        } catch (e: Throwable) {
            LogUtils.e(e)
        }
    }
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key shows the exit confirmation instead of being passed to super.
            mEditDialog?.show()
            false
        }else
        return super.onKeyDown(keyCode, event)
    }

    private fun initDialog() {
        mEditDialog = EditOrDeleteDialog.Builder(this)
            .setDeleteView("", "当前正在添加设备中,退出将导致添加失败")
            .setLeft(null)
            .setRight(object : EditOrDeleteDialog.OnClickListener {
                override fun onClick(view: View) {
                    finishThis()
                }
            })
            .creat()
    }

    fun finishThis() {
        // Polling is stopped before finishing, so no further SDK calls are made from this
        // activity.
        pauseDect()
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun upData(mEvent: MiRuiAddEvent) {
        // Skips the event if polling has already found the device, and blocks polling from
        // processing it again afterwards.
        if (mHasResult) return
        mHasResult = true
        LogUtils.e("接到回调：" + mEvent.message)
        // The event message is JSON shaped like MiRuiVo; its data holds the same four fields that
        // polling passes.
        val mMiRuiCamera = Gson().fromJson(mEvent.message, MiRuiVo::class.java)
        val mCurrentCamera = mMiRuiCamera.data
        mCurrentCamera?.apply {
            dealWithSuccess(deviceID, deviceName, snNum, hostKey)
        }
    }

    override fun useEventbus(): Boolean {
        return true
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun upRe(mEvent: MiRuiReAddEvent) {
        // Another screen's re-add request closes this one and stops polling.
        finishThis()
    }


    fun dealWithSuccess(
        deviceID: String?,
        deviceName: String?,
        snNum: String?,
        hostKey: String?
    ) {
        // Remembers the password for this Wi-Fi name in SharedPreferences.
        SPStaticUtils.put(mSsid, mPwd)
        mHmCDeviceAddParam?.apply {
            // The device name is used both as the display name and as the serial number.
            name = deviceName
            deviceName?.apply {
                serialNo = deviceName
            }
            var addParm = this

            var miParm = AddDeviceMeariInfo()
            deviceID?.apply {
                miParm.ID = deviceID
            }
            hostKey?.apply {
                miParm.key = hostKey
            }
            snNum?.apply {
                miParm.sn = snNum
            }
            deviceName?.apply {
                miParm.serialNo = deviceName
            }
            meariId = deviceID

            // meariInfo is set only when deviceID or hostKey is non-null; otherwise any earlier
            // value is kept.
            if (deviceID==null&&hostKey==null){

            }else{
                meariInfo = Gson().toJson(miParm)
            }
            LogUtils.e("",addParm.toString())
            // Polling stops here, before the backend request, so no second device can be chosen.
            pauseDect()

            if (CollectSdk.mCollectType == "ad") {
                // relationId goes into advertisingId for the "ad" collect type and into analyseId
                // for every other type.
                advertisingId = relationId
            } else {
                analyseId =relationId
            }
            if (CollectSdk.mRole == "company" || CollectSdk.mRole == "manager"){
                if (relationUserName.isNullOrEmpty()){
                    // For company and manager roles, an empty relation user name falls back to
                    // CollectSdk.cloudSign.
                    relationUserName = CollectSdk.cloudSign
                }
            }
            showLoadingPop("")
            // The outcome arrives through the deviceData or deviceError observers registered in
            // initData.
            mOutDoorViewModel.deviceAdd(addParm)
        }
    }

    fun disableEscapeGson(): Gson {
        return GsonBuilder()
            .disableHtmlEscaping()
            .create()
    }

}
