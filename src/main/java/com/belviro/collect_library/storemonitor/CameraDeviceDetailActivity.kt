package com.belviro.collect_library.storemonitor

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.google.gson.Gson
import com.meari.sdk.MeariUser
import com.meari.sdk.bean.CameraInfo
import com.meari.sdk.bean.MeariDevice
import com.meari.sdk.callback.IDevListCallback
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.dialog.CustomTipsDialog
import com.belviro.base_library.dialog.CustomTipsDialogUtils
import com.belviro.base_library.http.ApiException
import com.belviro.base_library.manager.EventBusManager
import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.R
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.comm.entity.CameraUrlDto
import com.belviro.collect_library.comm.entity.HmCDeviceAddParam
import com.belviro.collect_library.comm.entity.HmCTmVo
import com.belviro.collect_library.comm.entity.MeariInfoItem
import com.belviro.collect_library.databinding.HmCActivityCameraDeviceDetailBinding
import com.belviro.collect_library.storemonitor.webrtc.WebrtcFragment
import com.belviro.collect_library.utils.CameraDetailPopHelper
import com.belviro.collect_library.utils.HmCFormatNumber
import com.belviro.collect_library.utils.PopupWindowUtils
import com.belviro.collect_library.view.DeviceAddActivity
import com.belviro.collect_library.view.entity.AddDeviceMeariInfo
import com.belviro.collect_library.vm.AdOutdoorViewModel
import com.belviro.collect_library.vm.StoreTagViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Most fields below are written by one callback and read by another, so deviceVo, flowType and the
 * orientation flags form the state shared between the detail observer, the click handlers and the
 * player listeners.
 */
class CameraDeviceDetailActivity : BaseDataBindActivity<HmCActivityCameraDeviceDetailBinding>() {
    /**
     * Holds the interval subscription created by startLoopRequest; stopLoopRequest disposes it
     * from onDestroy so the poll cannot outlive the screen.
     */
    private var mDisposable: Disposable? = null

    /**
     * Assigned in initVm; every use goes through ?. so a call made before initVm does nothing
     * instead of throwing.
     */
    private var storeVm: StoreTagViewModel? = null

    /**
     * Read from the "showErrorWarn" extra in initUIStates; when false, playback start neither
     * requests the warning image nor starts the poll.
     */
    var showErrorWarn: Boolean = false

    var isCollector: Boolean = false
    var relationOrDeviceId: String = ""
    var collectType: String = ""
    var kqLayer: String = ""
    var whetherManager: Boolean = false

    /**
     * Only consulted in butterfly mode: when true, the right function button shows a toast instead
     * of opening the camera pop.
     */
    var sharedScheme: Boolean = false
    /**
     * Set only by start2Bfly and startPoint. It picks CameraDetailPopHelper over DeviceFuncPop,
     * and for full-portrait camera types it makes the detail observer call change2Full.
     */
    var isBfly: Boolean = false
    /**
     * Toggled only by chagne4Port; onBackPressed checks it so the first back press leaves the
     * stretched portrait view instead of closing the activity.
     */
    private var mIsFullPortrait = false
    /**
     * Rebuilt on every detail response, so a refresh replaces the helper; onDestroy releases
     * whichever one is current.
     */
    var mCameraRightPop: CameraDetailPopHelper? = null
    var leftMargin = 0
    var isInitScroll: Boolean = true
    var mCurPos = -1
    var mIsLive = true
    /**
     * Mirrors the binding's showController flag so a tap in landscape can flip both together.
     */
    var mShowController = true
    /**
     * Alternates the fullscreen button on each tap: while it is true a tap hides the button and
     * sets it false, and the next tap shows the button again.
     */
    var mClickShowHide = true
    /**
     * Copied from the detail for camera types 13, 17 and 18. The ivSwitch click sends "0" when
     * this is 1 and "1" for any other value.
     */
    var rtmpStatus = 0

    /**
     * Latest detail from cameraUrlData. It is null until the first response, which is why click
     * handlers and event handlers test it before use.
     */
    var deviceVo: CameraUrlDto? = null

    /**
     * The WebrtcFragment currently placed in webrtcPlay, kept so a new detail can replace it.
     */
    var newInstance: Fragment? = null

    /**
     * Nullable copy of KEY_FULL. The detail observer sets it to false after applying it once, so
     * later refreshes do not toggle the orientation again.
     */
    var mCheckFull: Boolean? = null
    /**
     * Passed straight into every CameraDetailPopHelper built by the detail observer.
     */
    var mPoint: Boolean = false
    /**
     * Only read from the intent for a type-10 camera under the "intelligenceNetwork" entrance.
     */
    var advId = ""
    override fun getLayoutId(): Int {
        return R.layout.hm_c_activity_camera_device_detail
    }

    /**
     * The call order matters. initUIStates fills relationOrDeviceId, collectType, kqLayer and
     * mCheckJointDefence and creates the lateinit dialog and pop. initVm ends by calling
     * getCameraDetail, which sends those values.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // KEY_FULL is applied through changeOriention() only once a detail has arrived. Before
        // that deviceVo is null and isFullPortrait would return false whatever the camera type.
        mCheckFull = intent.getBooleanExtra(KEY_FULL, false)
        // Read here, before any detail exists, because the first CameraDetailPopHelper is built
        // inside the detail observer.
        mPoint = intent.getBooleanExtra(KEY_POINT, false)
        getStartMargin()
        initUIStates()
        initVm()
        initVideoPlay()

        initRv()

        // All seven views share one listener that dispatches on view id. This ivSwitch is the
        // activity's own view; showCreatPop inflates a different view with the same id.
        var viewGrp = arrayOf<View>(
            findViewById<ImageView>(R.id.ivBack),
            findViewById<ImageView>(R.id.ivFunc),
            findViewById<ImageView>(R.id.ivFullscreen),
            findViewById<TextView>(R.id.tvDeviceUrl),
            findViewById<ImageView>(R.id.mTvRightFunc),
            findViewById<TextView>(R.id.ivSwitch),
            findViewById<ImageView>(R.id.ivUpatatControl)
        )
        val clickListener = View.OnClickListener { view: View ->
            when (view.id) {
                R.id.ivBack -> {
                    finish()
                }

                R.id.ivFunc -> {
                    changePlayState()
                }

                R.id.ivFullscreen -> {
                    this.changeOriention()
                }

                R.id.tvDeviceUrl -> {
                    showDeviceUrlView()
                }

                R.id.mTvRightFunc -> {
                    // Butterfly mode needs the detail first. A shared scheme is refused. Otherwise
                    // the pop is refreshed with the static right-click callback, the device id and
                    // the full detail on each open.
                    if (isBfly) {
                        if (deviceVo == null) {
                            ToastUtils.showShort("正在获取摄像头详情...")
                            return@OnClickListener
                        } else if (sharedScheme) {
                            ToastUtils.showShort("没有权限")
                        } else {
                            mCameraRightPop?.run {
                                this.mRightCallBack = CameraDeviceDetailActivity.mRightCallBack
                                this.mDeviceId = deviceVo!!.id
                                this.mCameraDetail = deviceVo
                                show(view)
                            }
                        }
                    } else {
                        // The third argument tells the pop whether a delete callback was supplied.
                        // Only the start overloads that take a deleteCallBack make it non-null.
                        mDeviceFuncPop.showPop(
                            mDataBind.isLive ?: false,
                            mDataBind.mTvRightFunc,
                            mDeleteDeviceCallBack != null
                        )
                    }
                }

                R.id.ivUpatatControl -> {
                    if (deviceVo != null)
                        // The flag is true when remoteControlId is null, empty or the literal text
                        // "null". showCreatPop then offers only association, with no delete entry.
                        showCreatPop(deviceVo!!.remoteControlId == null || deviceVo!!.remoteControlId == "" || deviceVo!!.remoteControlId == "null")
                }

                R.id.ivSwitch -> {
                    // Flips the push state on the server. A success, or an error with errorCode 0,
                    // refetches the detail, and the detail observer redraws the switch icon from
                    // the new rtmpStatus.
                    showLoadingPop("")
                    if (rtmpStatus == 1) {
                        if (deviceVo != null) {
                            storeVm?.updateDeviceRtmp(deviceVo!!.id, "0")
                        }
                    } else {
                        if (deviceVo != null) {
                            storeVm?.updateDeviceRtmp(deviceVo!!.id, "1")
                        }
                    }
                }
            }
        }
        onClick(clickListener, *viewGrp)

        if (mCheckFull == true && deviceVo != null) {
            changeOriention()
        }
    }

    /**
     * Values compared with the detail's status in setLiveUi and passed to setPlayStatusUI.
     * setLiveUi also handles a status of 0, and setPlayStatusUI treats any unlisted value as the
     * refresh state.
     */
    val STATUS_PLAYING = 1
    val STATUS_LOADING = 2
    val STATUS_ERROR = 3
    val STATUS_OFFLINE = 4
    val STATUS_UN_INIT = 5
    val STATUS_EMPTY = 6
    val STATUS_COLSE = 7

    /**
     * Registers every observer before the final getCameraDetail call, so the first response always
     * finds its observer.
     */
    private fun initVm() {
        storeVm = ViewModelProvider(this).get<StoreTagViewModel>(StoreTagViewModel::class.java)

        // Counts are only requested when mCheckJointDefence is true. Each number is shown through
        // addCommaDots, and a null payload would throw at detailTips!!.
        storeVm?.mTmSuccess?.observe(
            this,
            Observer { detailTips: HmCTmVo? ->
                mDataBind.mTotalNum.text = HmCFormatNumber.addCommaDots(detailTips!!.total)
                mDataBind.mDayNum.text = HmCFormatNumber.addCommaDots(
                    detailTips.today
                )
                mDataBind.mTemperatureNum.text = HmCFormatNumber.addCommaDots(
                    detailTips.abnormalTemperature
                )
                mDataBind.mMaskNum.text = HmCFormatNumber.addCommaDots(
                    detailTips.notWearingMask
                )
            })

        // A successful warning-image request shows the red alert gif; a failed one hides it again.
        storeVm?.errorWarnSuccess?.observe(this, Observer { errorDto ->
            mDataBind.setShowErrorWarning(true)
        })

        storeVm?.errorWarnFail?.observe(this, Observer { errorDto ->
            mDataBind.setShowErrorWarning(false)
        })

        // A successful push switch refetches the whole detail instead of patching local state, so
        // every field drawn from deviceVo is recomputed.
        storeVm?.mUpdateDeviceRtmpSuccess?.observe(
            this,
            Observer { detailTips: Any? ->
                hideLoadingPop()
                getCameraDetail()
            })

        storeVm?.mUpdateDeviceRtmpError?.observe(this,
            Observer { apiException: ApiException ->
                hideLoadingPop()
                // An error whose errorCode is 0 is handled like a success and also refetches.
                if (apiException.errorCode == 0) {
                    getCameraDetail()
                }
            })

        // Main detail handler: it stores the detail, sets up the switch and pop, picks the player,
        // sets up the control panel for type 10 and finally starts playback through setLiveUi.
        storeVm?.cameraUrlData?.observe(this, Observer { detailTips: CameraUrlDto? ->
            hideLoadingPop()
            mDataBind.isLoading = false
            mDataBind.showSwitch = false
            deviceVo = detailTips

            // isRtmp is true only for camera types 13, 17 and 18. For example, type 17 with
            // rtmpStatus 1 shows the switch with the on icon, stores rtmpStatus 1 and builds the
            // pop with "17".
            var isRtmp = deviceVo?.cameraType.run {
                return@run if (this == 13 || this == 17 || this == 18) {
                    detailTips!!.offlineTime = ""
                    mDataBind.showSwitch = true
                    rtmpStatus = detailTips.rtmpStatus
                    // setCompoundDrawables draws a drawable only inside its bounds, so both icons
                    // get bounds from their minimum size before use.
                    var off = resources.getDrawable(R.mipmap.hmc_icon_home_switch_off)
                    off.setBounds(0, 0, off.minimumWidth, off.minimumHeight)
                    var on = resources.getDrawable(R.mipmap.hmc_icon_home_switch_on)
                    on.setBounds(0, 0, on.minimumWidth, on.minimumHeight)
                    mDataBind.ivSwitch.setCompoundDrawables(
                        null,
                        if (detailTips.rtmpStatus == 1) on else off, null, null
                    )
                    true
                } else {
                    false
                }
            }

            LogUtils.e("设备：", deviceVo?.cameraType)
            // Type 14 triggers a Meari device-list check on every detail response. The first call
            // only records the baseline list.
            if (deviceVo?.cameraType != null && deviceVo?.cameraType == 14) {
                checkDevices()
            }

            // Types 13, 17 and 18 pass their own type number as text to the helper; every other
            // type passes "camera".
            mCameraRightPop = when (deviceVo!!.cameraType) {
                18, 13, 17 -> {
                    CameraDetailPopHelper(
                        this, "${deviceVo!!.cameraType}",
                        null, isRtmp, mPoint
                    )
                }
                else -> {
                    CameraDetailPopHelper(
                        this, "camera",
                        null, isRtmp, mPoint
                    )
                }
            }
            mDataBind.deviceVo = detailTips
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (!detailTips!!.playUrl.isNullOrEmpty()) {
                    if (detailTips!!.playUrl.startsWith("webrtc://")) {
                        flowType = true
                    }
                }
            }
            //flowType为true时播放地址为webrtc视频流，使用webrtc播放
            mDataBind.isRtmpCamera = deviceVo!!.cameraType != null && deviceVo!!.cameraType == 1
            // Full-portrait types (5, 6, 16) in butterfly mode go straight to change2Full;
            // otherwise they use show type 0. All other types use -4. A WebRTC stream leaves the
            // show type untouched.
            if (isFullPortrait(deviceVo!!.cameraType)) {
                if (this.isBfly) {
                    change2Full()
                } else {
                    if (flowType) {
                    } else {
                        mDataBind.videoPlay.setShowType(0)
                    }
                }
            } else {
                if (flowType) {
                } else {
                    mDataBind.videoPlay.setShowType(-4)
                }
            }

            // A type-10 camera under "intelligenceNetwork" also checks branding and clue-device
            // status and shows the status row. Under "butterfly" it shows the remote button
            // instead. Any other case hides the control panel.
            if (deviceVo?.cameraType != null && deviceVo?.cameraType == 10 && CollectSdk.mEntrance == "intelligenceNetwork") {
                advId = intent.getStringExtra(KEY_ADVID).toString()
                if (deviceVo != null) {
                    // The branding result lands in isAdDelete, which later blocks the delete
                    // dialog's confirm action.
                    mOutDoorViewModel.isBrandingOtherDevice(deviceVo!!.relationId)
                    storeVm?.getClueDevice(deviceVo?.relationId)
                }
                mDataBind.updataControl = true
                mDataBind.ivUpatatControl.visibility = View.GONE
                mDataBind.mStatusLayout.visibility = View.VISIBLE
                updataControl()
            } else if (deviceVo?.cameraType != null && deviceVo?.cameraType == 10 && CollectSdk.mEntrance == "butterfly") {
                mDataBind.updataControl = true
                mDataBind.ivUpatatControl.visibility = View.VISIBLE
                updataControl()
            } else {
                mDataBind.updataControl = false
                mDataBind.ivUpatatControl.visibility = View.GONE
            }

            // Type 16 is forced to STATUS_PLAYING, so setLiveUi starts playback
            // whatever status the server reported.
            if (deviceVo?.cameraType == 16) {
                detailTips!!.status = STATUS_PLAYING
            }

            setLiveUi(detailTips)
            // The flag is cleared before changeOriention, so a KEY_FULL launch switches
            // orientation only on the first detail that arrives.
            if (mCheckFull == true) {
                mCheckFull = false
                changeOriention()
            }
        })

        // A failed detail request shows the error overlay and resets the title, since no device
        // name is available.
        storeVm?.cameraUrlerrorData?.observe(this, Observer { stringMutableLiveData: String ->
            hideLoadingPop()
            mDataBind.isLoading = false
            mDataBind.isPlaying = false
            setPlayStatusUI(STATUS_ERROR)
            mDataBind.tvTitle.text = "监控详情"
            ToastUtils.showShort(stringMutableLiveData)
        })

        // The capture URL goes to the caller through the static mCallBack; this activity does
        // nothing else with it.
        storeVm?.captureUrlData?.observe(this, Observer { url ->
            hideLoadingPop()
            mCallBack?.errorReport(url)
        })

        // Each of the three indicators is green only when its value is exactly 1; null or any
        // other value shows red. For example, online 1, network 0 and signal null give green, red,
        // red.
        storeVm?.mClueDeviceSuccess?.observe(this, Observer { clueDeviceVo ->
            hideLoadingPop()
            clueDeviceVo.CameraInfo()

            mDataBind.mStatusLayout.visibility = View.VISIBLE
            val greenDrawable = ContextCompat.getDrawable(
                this,
                R.drawable.hm_c_shape_039d12_gradient_circle
            )
            greenDrawable?.setBounds(0, 0, greenDrawable.minimumWidth, greenDrawable.minimumHeight)
            val redDrawable =
                ContextCompat.getDrawable(this, R.drawable.hm_c_shape_d9001b_gradient_circle)
            redDrawable?.setBounds(0, 0, redDrawable.minimumWidth, redDrawable.minimumHeight)
            if (clueDeviceVo.cameraInfo?.whetherOnline == null || clueDeviceVo.cameraInfo?.whetherOnline != 1) {
                mDataBind.mStatusDev.setCompoundDrawables(null, null, redDrawable, null)
            } else {
                mDataBind.mStatusDev.setCompoundDrawables(null, null, greenDrawable, null)
            }

            if (clueDeviceVo.cameraInfo?.networkStatus == null || clueDeviceVo.cameraInfo?.networkStatus != 1) {
                mDataBind.mStatusGa.setCompoundDrawables(null, null, redDrawable, null)
            } else {
                mDataBind.mStatusGa.setCompoundDrawables(null, null, greenDrawable, null)
            }

            if (clueDeviceVo.cameraInfo?.signalStatus == null || clueDeviceVo.cameraInfo?.signalStatus != 1) {
                mDataBind.mStatusXh.setCompoundDrawables(null, null, redDrawable, null)
            } else {
                mDataBind.mStatusXh.setCompoundDrawables(null, null, greenDrawable, null)
            }
        })

        storeVm?.mClueDeviceError?.observe(this, Observer { apiException ->
            hideLoadingPop()
        })

        storeVm?.captureUrlerrorData?.observe(this, Observer { stringMutableLiveData: String ->
            hideLoadingPop()
            ToastUtils.showShort(stringMutableLiveData)
        })

        // Deletion success, like an error with errorCode 0, runs deleteDevice, which notifies the
        // caller and closes the screen.
        storeVm?.mDdSuccess?.observe(
            this,
            Observer { detailTips: String? ->
                hideLoadingPop()
                deleteDevice()
            })

        storeVm?.mDdError?.observe(this,
            Observer { apiException: ApiException ->
                hideLoadingPop()
                if (apiException.errorCode == 0) {
                    deleteDevice()
                }
            })

        // Clearing remoteControlId locally makes the next showCreatPop offer association again
        // without a refetch, and the posted event tells other listeners.
        storeVm?.mDeviceRemoteDeleteSuccess?.observe(this, Observer { success ->
            ToastUtils.showShort("删除成功")
            deviceVo?.run {
                remoteControlId = null
                EventBusManager.INSTNNCE.post(EventMsg.deleteControl())
            }
        })

        mOutDoorViewModel.batchUpdateMeariInfoSuccess.observe(
            this,
            Observer { isSuccess ->
                if (isSuccess == true) {
                    ToastUtils.showShort("添加成功")
                }
            })

        // Stores whether the device is branded to another device; the delete dialog's confirm
        // button reads it.
        mOutDoorViewModel.isBrandingOtherDeviceSuccess.observe(this, Observer { isSuccess ->
            isAdDelete = isSuccess
        })

        mOutDoorViewModel.isBrandingOtherDeviceError.observe(this,
            Observer { apiException ->
                ToastUtils.showShort(apiException.msg)
            })

        // Issued last, so the detail, switch and count observers above are already registered when
        // the response comes back.
        getCameraDetail()
    }

    /**
     * Makes the first list returned by the SDK the baseline; later lists are compared against it.
     */
    var mIsFirstCheck = true
    /**
     * Devices already known. A device is appended once it has been bound, so it is never bound
     * twice.
     */
    var mDeviceList: MutableList<CameraInfo?> = mutableListOf()
    /**
     * Every device bound on this screen is collected here, and each batch update sends the whole
     * list collected so far.
     */
    var meariInfoList: MutableList<MeariInfoItem> = mutableListOf()
    var meariInfoItem = MeariInfoItem()
    /**
     * On the first callback the list becomes the baseline, so nothing is unpaired. Example:
     * baseline [A, B] and a later list [A, B, C] give unpaired [C]; C is bound if its name is not
     * empty and then joins the baseline.
     */
    private fun checkDevices() {
        // runCatching only covers exceptions thrown while the request is made; they are logged
        // instead of crashing the screen.
        kotlin.runCatching {
            MeariUser.getInstance()
                .getDeviceList(object : IDevListCallback {
                    override fun onSuccess(meariDevice: MeariDevice) {
                        //梅瑞云设备列表
                        val deviceList = meariDevice.allList ?: mutableListOf()
                        if (mIsFirstCheck) {
                            mDeviceList = deviceList
                            mIsFirstCheck = false
                        }
                        var str = ""
                        deviceList.forEach {
                            str += "${it.deviceID},"
                        }
                        LogUtils.e("设备个数：${deviceList.size},${str}")
                        var unpaired =
                            deviceList?.filter { device -> !mDeviceList.contains(device) }
                        //查找新增设备进行绑定

                        if (!unpaired.isNullOrEmpty()) {
                            // Only the first new device is handled per callback; any others wait
                            // for a later detail response.
                            val item = unpaired[0]
                            if (item != null && !item.deviceName.isNullOrEmpty()) {
                                dealWithSuccess(item.deviceID, item.snNum, item.hostKey)
                                mDeviceList = (mDeviceList + item).toMutableList()
                            }
                        }
                    }

                    override fun onError(i: Int, s: String) {
                        LogUtils.e("$i,$s")
                    }
                })
        }.exceptionOrNull()?.run { LogUtils.e(this) }
    }

    /**
     * 添加或编辑成功
     */
    fun dealWithSuccess(deviceID: String?, snNum: String?, hostKey: String?) {
        val meariInfo = AddDeviceMeariInfo()
        deviceID?.run { meariInfo.ID = deviceID }
        hostKey?.run { meariInfo.key = hostKey }
        snNum?.run { meariInfo.sn = snNum }
        meariInfoItem = MeariInfoItem()
        meariInfoItem.meariId = deviceID.toString()
        meariInfoItem.meariInfo = Gson().toJson(meariInfo)
        meariInfoList.add(meariInfoItem)
        mOutDoorViewModel.batchUpdateMeariInfo(meariInfoList)
    }

    /**
     * Created on first access, which happens in initVm when its observers are registered.
     */
    private val mOutDoorViewModel: AdOutdoorViewModel by lazy {
        ViewModelProvider(this)[AdOutdoorViewModel::class.java]
    }

    /**
     * Builds a ControlDto from the current detail plus the relation id from the intent; it does
     * nothing before a detail exists.
     */
    fun updataControl() {
        if (deviceVo != null) {
            val dto = ControlDto()
            dto.name = deviceVo!!.name
            dto.deviceId = deviceVo!!.id
            dto.remoteControlId = deviceVo!!.remoteControlId
            dto.advId = deviceVo!!.relationId
            dto.schemeId = deviceVo!!.schemeId
            dto.cameraType = deviceVo!!.cameraType
            dto.relationOrDeviceId = relationOrDeviceId
            // Each call replaces the ControlFragment in ivCollector, so a detail refresh of a
            // type-10 camera keeps a single one.
            newInstanceControl = ControlFragment.newInstance(dto)
            supportFragmentManager.beginTransaction().replace(mDataBind.ivCollector.id, newInstanceControl!!).commit()
        }
    }

    /**
     * True only for camera types 5, 6 and 16; null and every other type give false.
     */
    private fun isFullPortrait(camreaType: Int?): Boolean {
        return (camreaType != null && camreaType == 5) || (camreaType != null && camreaType == 6) || (camreaType != null && camreaType == 16)
    }

    /**
     * Shows the loading pop, which the detail or detail-error observer hides. The count request
     * rides along only in joint-defence mode.
     */
    private fun getCameraDetail() {
        showLoadingPop("")
        storeVm?.getCameraUrl(this.isCollector, this.relationOrDeviceId, this.collectType,this.kqLayer)
        if (mCheckJointDefence) {
            storeVm?.getTmNum(this.relationOrDeviceId)
        }
    }

    /**
     * The delete callback runs before finish, while the static field still holds it; onDestroy
     * clears it afterwards.
     */
    private fun deleteDevice() {
        mDeleteDeviceCallBack?.deleteSuccess()
        finish()
    }

    /**
     * Only statuses 1, 2 and 0 change anything here; any other status leaves the screen as it was.
     * For type 13 with rtmpStatus 0 the stream starts in videoPlay but the closed overlay is
     * shown.
     */
    private fun setLiveUi(deviceVo: CameraUrlDto?) {
        if (deviceVo != null) {
            when (deviceVo.status) {
                STATUS_PLAYING, STATUS_LOADING -> if (deviceVo.cameraType != null && deviceVo.cameraType == 13) {
                    if (deviceVo.rtmpStatus == 0) {
                        mDataBind.webrtcPlay.visibility = View.GONE
                        mDataBind.videoPlay!!.setUp(deviceVo.playUrl, false, "")
                        mDataBind.videoPlay.startPlayLogic()
                        setPlayStatusUI(STATUS_COLSE)
                        mDataBind.tvOfflineDate.visibility = View.GONE
                    } else {
                        setPlayStatusUI(STATUS_LOADING)
                        if (flowType) {
                            // Each call replaces the WebrtcFragment in webrtcPlay, so a detail
                            // refresh that reaches this branch keeps a single player.
                            newInstance = WebrtcFragment.Companion.newInstance(
                                deviceVo.playUrl,
                                false
                            )
                            supportFragmentManager.beginTransaction()
                                .replace(mDataBind.webrtcPlay.id, newInstance!!).commit()
                            mDataBind.webrtcPlay.visibility = View.VISIBLE
                        } else {
                            mDataBind.webrtcPlay.visibility = View.GONE
                            mDataBind.videoPlay.setUp(deviceVo.playUrl, false, "")
                            mDataBind.videoPlay.startPlayLogic()
                        }
                        mDataBind.tvOfflineDate.visibility = View.GONE
                    }
                } else {
                    // Every camera type other than 13 with status 1 or 2 starts loading in
                    // whichever player flowType picked.
                    setPlayStatusUI(STATUS_LOADING)
                    if (flowType) {
                        newInstance = WebrtcFragment.Companion.newInstance(
                            deviceVo.playUrl,
                            false
                        )
                        supportFragmentManager.beginTransaction()
                            .replace(mDataBind.webrtcPlay.id, newInstance!!).commit()
                        mDataBind.webrtcPlay.visibility = View.VISIBLE
                    } else {
                        mDataBind.webrtcPlay.visibility = View.GONE
                        mDataBind.videoPlay.setUp(deviceVo.playUrl, false, "")
                        mDataBind.videoPlay.startPlayLogic()
                    }
                }

                // Status 0 hides the WebRTC container and shows the uninitialized overlay without
                // starting any player.
                0 -> {
                    mDataBind.webrtcPlay.visibility = View.GONE
                    setPlayStatusUI(STATUS_UN_INIT)
                }
            }
        }
    }

    /**
     * Player listeners: tap handling for controls and the fullscreen button, and status callbacks
     * that keep the binding flags, overlay and play icon in step.
     */
    private fun initVideoPlay() {
        mDataBind.videoPlay.setVideoControlLisenter(object : EmptyControlVideo.VideoControlLisenter {
            override fun onClick() {
                // The controller can only be toggled in landscape. A butterfly full-portrait
                // camera keeps the fullscreen button hidden, matching change2Full.
                if (isLandscape()) {
                    mDataBind.setShowController(!mShowController)
                    mShowController = !mShowController
                }
                deviceVo?.run {
                    if (isFullPortrait(cameraType) && isBfly) {
                        mDataBind.ivFullscreen.visibility = View.GONE
                    } else {
                        mDataBind.ivFullscreen.visibility =
                            if (!mClickShowHide) View.VISIBLE else View.GONE
                        mClickShowHide = !mClickShowHide
                    }
                }

            }
        })
        mDataBind.videoPlay.setVideoStatusLisenter(object : EmptyControlVideo.VideoStatusLisenter {
            // When playback completes, videoReset releases the player and clears mCurVideoUrl, so
            // the next playRecordVideo sets the URL up again.
            override fun playComplete() {
                mDataBind.isPlaying = false
                setPlayIcon()
                videoReset()
            }

            override fun initState() {
                mDataBind.isPlaying = false
                mDataBind.isLoading = true
                // The empty overlay needs both mIsLive and isInTimeSpan to be false. With their
                // initial true values this shows loading.
                if (!mIsLive && !isInTimeSpan) {
                    setPlayStatusUI(STATUS_EMPTY)
                } else {
                    setPlayStatusUI(STATUS_LOADING)
                }
            }

            override fun playing() {
                mDataBind.isPlaying = true
                mDataBind.isLoading = false
                setPlayIcon()
                // The warning image is requested once right away, because the interval in
                // startLoopRequest first fires after five minutes.
                if (mDataBind.isLive == true && showErrorWarn) {
                    if (deviceVo != null) {
                        storeVm?.earlyWarningImage(deviceVo!!.id, deviceVo!!.serialNo)
                    }
                    startLoopRequest()
                }
                deviceVo?.run {
                    // A URL ending in .mp3 switches to the audio wave animation and hides both
                    // overlay bars; any other URL restores the video overlays through showView.
                    if (this.playUrl.endsWith(".mp3")) {
                        mDataBind.laAw.visibility = View.VISIBLE
                        mDataBind.vBottomBg.visibility = View.GONE
                        mDataBind.ivFullscreen.setImageResource(R.mipmap.hm_c_ic_video_fullscreen_audio)
                        mDataBind.vTopBg.visibility = View.GONE
                        mDataBind.laAw.setAnimation("Line-wave-concept1.json")
                        mDataBind.laAw.loop(true)
                        mDataBind.laAw.playAnimation()
                    } else {
                        showView()
                    }
                }

            }

            // Any player error shows the offline overlay, whatever caused it.
            override fun error() {
                mDataBind.isPlaying = false
                setPlayStatusUI(STATUS_OFFLINE)
                setPlayIcon()
            }

            override fun loading() {
                mDataBind.isPlaying = false
                setPlayStatusUI(STATUS_LOADING)
            }
        })
    }

    /**
     * Both are created in initUIStates; touching either one before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mDeleteDeviceDialog: CustomTipsDialog
    private lateinit var mDeviceFuncPop: DeviceFuncPop

    private fun initUIStates() {
        val stringArray = resources.getStringArray(R.array.hm_c_dialog_delete_device)
        mDeleteDeviceDialog =
            CustomTipsDialogUtils.createDialog(this, stringArray, object :
                CustomTipsDialogUtils.DialogQuestionCallBack {
                // Confirm is refused while isAdDelete is true. Otherwise the delete request goes
                // out, and its observers finish the screen.
                override fun rightClick() {
                    mDeleteDeviceDialog.dismissTip()
                    if (isAdDelete) {
                        ToastUtils.showLong("存在关联设备,暂不支持删除")
                        mDeleteDeviceDialog.dismissTip()
                        return
                    }
                    showLoadingPop("")
                    storeVm?.deleteDevice(relationOrDeviceId)
                }

                override fun leftClick() {
                    mDeleteDeviceDialog.dismissTip()
                }
            })
        mDeviceFuncPop = DeviceFuncPop(this,
            object : DeviceFuncCallBack {
                // A capture needs a playing stream. For WebRTC only the binding flag is checked,
                // since videoPlay is not used then; otherwise the player state and the flag must
                // both agree.
                override fun errorReport(captureUrl: String) {
                    if (flowType) {
                        if (mDataBind.isPlaying == true) {
                        } else {
                            ToastUtils.showShort("视频未播放无法截图上传")
                            return
                        }

                    } else {
                        if (!mDataBind.videoPlay.isInPlayingState || mDataBind.isPlaying == false) {
                            ToastUtils.showShort("视频未播放无法截图上传")
                            return
                        }
                    }
                    showLoadingPop("")
                    if (deviceVo != null) {
                        // The capture is requested with the detail's live URL and kqLayer, and the
                        // captureUrlData observer hands the result to mCallBack.
                        storeVm?.getCameraCaptureUrl(deviceVo!!.liveUrl, kqLayer)
                    }
                }
            }, object : DeviceFunc2CallBack {
                override fun showDeviceUrl() {
                    showDeviceUrlView()
                }
            }, object : DeviceDeleteCallBack {
                override fun deleteSuccess() {
                    mDeleteDeviceDialog.show()
                }
            })
        // Extras are read here, before initVm runs, because getCameraDetail sends them with the
        // first request.
        showErrorWarn = getIntent().getBooleanExtra("showErrorWarn", false)
        Glide.with(this).asGif().load(R.drawable.hm_c_food_red_alert)
            .override(70, 70)
            .priority(Priority.HIGH)
            .into(findViewById<ImageView>(R.id.ivErroWarning))

        isCollector = getIntent().getBooleanExtra("isCollector", false)
        // Missing extras fall back to fixed defaults; whetherManager defaults to true, while the
        // other flags default to false.
        relationOrDeviceId = getIntent().getStringExtra("relationId") ?: "2869"
        collectType = getIntent().getStringExtra("collectType") ?: "3"
        kqLayer = getIntent().getStringExtra("kqLayer") ?: "bbbbbbbbbkbkbbda"
        whetherManager = getIntent().getBooleanExtra("whetherManager", true)
        isBfly = getIntent().getBooleanExtra(KEY_BFLY, false)
        // Only the start overloads that take jointDefence set this extra; it decides whether
        // getCameraDetail also requests the counts.
        mCheckJointDefence = getIntent().getBooleanExtra(KEY_JOINT_DEFENCE, false)
        sharedScheme = getIntent().getBooleanExtra("sharedScheme", false)
        mDataBind.whetherManager = this.whetherManager
        mDataBind.isBfly = this.isBfly
        // Initial binding state: live, loading and not playing, until the player or the WebRTC
        // event reports otherwise.
        mDataBind.isLive = true
        mDataBind.isLoading = true
        mDataBind.statusStr = "正在缓冲..."
        loadStatusIV(true, R.drawable.hm_c_icon_video_loding)
        mDataBind.isPlaying = false
        mDataBind.showController = mShowController
        mDataBind.checkJointDefence = mCheckJointDefence
    }

    /**
     * 开启定时器，每5分钟请求一次预警图片
     */
    private fun startLoopRequest() {
        // interval() first emits after 5 minutes, so callers fetch the warning image once
        // themselves before starting the loop. Each call disposes the previous subscription before
        // storing the new one in mDisposable, which stopLoopRequest disposes.
        if (!showErrorWarn) {
            return
        }
        mDisposable?.dispose()
        mDisposable =
            Observable.interval(5, TimeUnit.MINUTES, AndroidSchedulers.mainThread())
                .doOnSubscribe(Consumer { disposable: Disposable? -> })
                .subscribe(Consumer { aLong: Long ->
                    Log.e("RealName2", aLong.toString())
                    if (deviceVo != null) {
                        storeVm?.earlyWarningImage(deviceVo!!.id, deviceVo!!.serialNo)
                    }
                }, Consumer { throwable: Throwable? -> }, Action { })
    }

    /**
     * Also hides the warning gif. mDisposable is kept after disposing; disposing it again later is
     * harmless.
     */
    private fun stopLoopRequest() {
        mDataBind.setShowErrorWarning(false)
        if (mDisposable != null) {
            if (!mDisposable!!.isDisposed) {
                mDisposable!!.dispose()
            }
        }
    }

    /**
     * Does nothing unless the binding says a stream is playing. The orientation methods call it
     * before and after the layout change, so a playing stream is paused and then resumed.
     */
    private fun changePlayState() {
        if (mDataBind.isPlaying == true) {
            if (mDataBind.videoPlay!!.gsyVideoManager.isPlaying) {
                mDataBind.videoPlay!!.gsyVideoManager.pause()
            } else {
                mDataBind.videoPlay!!.gsyVideoManager.start()
            }
            setPlayIcon()
        }
    }

    /**
     * The icon is hidden while the player is not in a playing state. Landscape uses the black
     * icons, portrait the normal ones, and any other requested orientation leaves the icon as it
     * is.
     */
    private fun setPlayIcon() {
        if (!mDataBind.videoPlay!!.isInPlayingState) {
            mDataBind.ivFunc.visibility = View.GONE
            return
        }
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            if (mDataBind.videoPlay!!.gsyVideoManager.isPlaying) {
                mDataBind.ivFunc.setImageResource(R.mipmap.hm_c_ic_video_pause_black)
            } else {
                mDataBind.ivFunc.setImageResource(R.mipmap.hm_c_ic_video_start_black)
            }
        } else if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            if (mDataBind.videoPlay!!.gsyVideoManager.isPlaying) {
                mDataBind.ivFunc.setImageResource(R.mipmap.hm_c_ic_video_pause)
            } else {
                mDataBind.ivFunc.setImageResource(R.mipmap.hm_c_ic_video_start)
            }
        }
    }

    /**
     * Records the status in mStatus and shows its image and label. The error, offline,
     * uninitialized, empty and closed states also restore the video overlays through showView; an
     * unlisted value shows the refresh image and sets tvStaus directly.
     */
    private fun setPlayStatusUI(status: Int) {
        mStatus = status
        if (status == STATUS_PLAYING) {
            mDataBind.ivStaus.visibility = View.GONE
        } else if (status == STATUS_UN_INIT) {
            loadStatusIV(false, R.mipmap.hm_c_ic_video_uninit)
            mDataBind.statusStr = "未初始化"
            showView()
        } else if (status == STATUS_EMPTY) {
            loadStatusIV(false, R.mipmap.hm_c_ic_video_uninit)
            mDataBind.statusStr = "暂无内容"
            showView()
        } else if (status == STATUS_ERROR) {
            loadStatusIV(false, R.mipmap.hm_c_ic_video_offline)
            mDataBind.statusStr = "网络异常"
            showView()
        } else if (status == STATUS_OFFLINE) {
            loadStatusIV(false, R.mipmap.hm_c_ic_video_offline)
            mDataBind.statusStr = "设备已离线"
            showView()
        } else if (status == STATUS_LOADING) {
            loadStatusIV(true, R.drawable.hm_c_icon_video_loding)
            mDataBind.statusStr = "正在缓冲..."
        } else if (status == STATUS_COLSE) {
            mDataBind.ivStaus.visibility = View.GONE
            mDataBind.statusStr = "摄像头已关闭"
            showView()
        } else {
            loadStatusIV(false, R.mipmap.icon_meari_refresh)
            mDataBind.tvStaus.text = "点击刷新"
            showView()
        }
    }

    /**
     * Undoes the audio layout from the playing callback: hides the wave animation and restores
     * both bars and the normal fullscreen icon.
     */
    fun showView() {
        mDataBind.laAw.visibility = View.GONE
        mDataBind.vBottomBg.visibility = View.VISIBLE
        mDataBind.vTopBg.visibility = View.VISIBLE
        mDataBind.ivFullscreen.setImageResource(R.mipmap.hm_c_ic_video_fullscreen)
    }

    /**
     * Last value passed to setPlayStatusUI; it starts equal to STATUS_LOADING.
     */
    private var mStatus = 2

    /**
     * Glide refuses to start a load for a destroyed activity, so late callbacks return early. The
     * gif branch always loads the loading animation, whatever resourceId is.
     */
    private fun loadStatusIV(isGif: Boolean, resourceId: Int) {
        if (isFinishing || isDestroyed) {
            return
        }
        if (isGif) {
            Glide.with(this).asGif().load(R.drawable.hm_c_icon_video_loding)
                .override(80, 80)
                .priority(Priority.HIGH)
                .into(mDataBind.ivStaus)
        } else {
            Glide.with(this).asBitmap().load(resourceId)
                .override(80, 80)
                .priority(Priority.HIGH)
                .into(mDataBind.ivStaus)
        }
    }

    /**
     * Maps the detail onto HmCDeviceAddParam with collectType "-1" and opens the URL check. It
     * does nothing before a detail has arrived.
     */
    private fun showDeviceUrlView() {
        deviceVo?.let {
            val hmCDeviceAddParam = HmCDeviceAddParam()
            hmCDeviceAddParam.gbCoding = it.gbCoding
            hmCDeviceAddParam.cameraType = it.cameraType
            hmCDeviceAddParam.relationId = it.serialNoOrDeviceNumber
            hmCDeviceAddParam.serviceAddress = it.serviceAddress
            hmCDeviceAddParam.collectType = "-1"
            hmCDeviceAddParam.liveUrl = it.liveUrl
            hmCDeviceAddParam.cameraTypeName = it.name
            hmCDeviceAddParam.protocol = it.protocol
            DeviceAddActivity.checkDeviceUrl(this, hmCDeviceAddParam)
        }
    }

    private fun getStartMargin() {
    }

    private fun initRv() {
    }

    private fun changeDate(dateVo: DateVo, position: Int) {
    }

    private fun setOrientationTimeUI() {}

    /**
     * Full-portrait camera types stay in portrait and toggle a stretched view; all other types
     * rotate the screen.
     */
    private fun changeOriention() {
        if (this.isFullPortrait(deviceVo?.cameraType)) {
            chagne4Port()
            return
        }
        change4Land()
    }

    /**
     * Entering stretches ivPlayLayout to the parent's top and bottom, switches the fullscreen icon
     * to exit and centres ivFunc. Leaving restores the show type and the small layout.
     */
    private fun chagne4Port() {
        changePlayState()
        if (mIsFullPortrait) {
            mIsFullPortrait = false
            mDataBind.isLandscape = false
            if (flowType) {
            } else {
                mDataBind.videoPlay.setShowType(0)
            }
            change2Small()
        } else {
            mIsFullPortrait = true
            mDataBind.isLandscape = true
            val params = mDataBind.ivPlayLayout.layoutParams as ConstraintLayout.LayoutParams
            params.topToTop = ConstraintSet.PARENT_ID
            params.bottomToBottom = ConstraintSet.PARENT_ID
            params.height = ConstraintLayout.LayoutParams.MATCH_PARENT
            mDataBind.ivPlayLayout.setLayoutParams(params)

            if (flowType) {
            } else {
                mDataBind.videoPlay.setShowType(-4)
            }
            mDataBind.ivFullscreen.setImageResource(R.mipmap.hm_c_ic_video_fullscreen_exit)
            val paramsLeft = mDataBind.ivFunc.layoutParams as ConstraintLayout.LayoutParams
            paramsLeft.topToTop = ConstraintSet.PARENT_ID
            paramsLeft.bottomToBottom = ConstraintSet.PARENT_ID
            paramsLeft.leftToLeft = ConstraintSet.PARENT_ID
            paramsLeft.rightToRight = ConstraintSet.PARENT_ID
        }
        changePlayState()
    }

    /**
     * Used only for butterfly full-portrait cameras. The player fills the space from below
     * mBottomLine to the parent bottom, since a height of 0 means the constraints decide, and the
     * fullscreen button is hidden.
     */
    private fun change2Full() {
        val params = mDataBind.ivPlayLayout.layoutParams as ConstraintLayout.LayoutParams
        params.topToBottom = R.id.mBottomLine
        params.bottomToBottom = ConstraintSet.PARENT_ID
        params.height = 0
        mDataBind.ivPlayLayout.setLayoutParams(params)
        if (flowType) {
        } else {
            mDataBind.videoPlay.setShowType(-4)
        }
        mDataBind.ivFullscreen.visibility = View.GONE
    }

    /**
     * Decides from the requested orientation. Leaving landscape clears FLAG_FULLSCREEN and
     * restores the small layout; entering it sets the flag, requests landscape and stretches the
     * player and both buttons to the parent.
     */
    private fun change4Land() {
        changePlayState()
        getStartMargin()
        if (isLandscape()) {
            mDataBind.setShowController(true)
            mShowController = true
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            mDataBind.isLandscape = false
            change2Small()
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
            mDataBind.isLandscape = true
            val params = mDataBind.ivPlayLayout.layoutParams as ConstraintLayout.LayoutParams
            params.topToTop = ConstraintSet.PARENT_ID
            params.bottomToBottom = ConstraintSet.PARENT_ID
            params.height = ConstraintLayout.LayoutParams.MATCH_PARENT
            mDataBind.ivPlayLayout.setLayoutParams(params)


            (findViewById<View>(R.id.ivFullscreen) as ImageView).setImageResource(R.mipmap.hm_c_ic_video_fullscreen_exit)
            val params0 =
                findViewById<View>(R.id.ivFullscreen).layoutParams as ConstraintLayout.LayoutParams
            params0.topToTop = ConstraintSet.PARENT_ID
            params0.bottomToBottom = ConstraintSet.PARENT_ID
            findViewById<View>(R.id.ivFullscreen).layoutParams = params0


            val paramsLeft =
                findViewById<View>(R.id.ivFunc).layoutParams as ConstraintLayout.LayoutParams
            paramsLeft.topToTop = ConstraintSet.PARENT_ID
            paramsLeft.bottomToBottom = ConstraintSet.PARENT_ID
            paramsLeft.leftToLeft = ConstraintSet.PARENT_ID
            paramsLeft.rightToRight = ConstraintSet.PARENT_ID
            findViewById<View>(R.id.ivFunc).layoutParams = paramsLeft
        }
        setOrientationTimeUI()
        changePlayState()
    }

    /**
     * Returns the player to a fixed height of 220 dp and anchors the fullscreen button and ivFunc
     * to the bottom of iv_play_layout.
     */
    private fun change2Small() {
        val params = mDataBind.ivPlayLayout.layoutParams as ConstraintLayout.LayoutParams
        params.topToTop = ConstraintSet.UNSET
        params.bottomToBottom = ConstraintSet.UNSET
        params.height = SizeUtils.dp2px(220f)
        mDataBind.ivPlayLayout.setLayoutParams(params)


        (findViewById<View>(R.id.ivFullscreen) as ImageView).setImageResource(R.mipmap.hm_c_ic_video_fullscreen)
        val params0 =
            findViewById<View>(R.id.ivFullscreen).layoutParams as ConstraintLayout.LayoutParams
        params0.topToTop = ConstraintSet.UNSET
        params0.bottomToBottom = R.id.iv_play_layout
        findViewById<View>(R.id.ivFullscreen).layoutParams = params0


        val paramsLeft =
            findViewById<View>(R.id.ivFunc).layoutParams as ConstraintLayout.LayoutParams
        paramsLeft.bottomToBottom = R.id.iv_play_layout
        paramsLeft.leftToLeft = R.id.iv_play_layout
        paramsLeft.topToTop = ConstraintSet.UNSET
        paramsLeft.rightToRight = ConstraintSet.UNSET
        findViewById<View>(R.id.ivFunc).layoutParams = paramsLeft
    }

    /**
     * Reads the requested orientation, not the current one, so it is true only after change4Land
     * has asked for landscape.
     */
    fun isLandscape(): Boolean {
        return requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    /**
     * falg true shows the associate text and hides delete; false shows the switch text with
     * delete. Either action dismisses the popup.
     */
    private fun showCreatPop(falg: Boolean) {
        val contentView: View = View.inflate(this, R.layout.hm_c_pop_relation_control, null)
        val ivSwitch = contentView.findViewById<TextView>(R.id.ivSwitch)
        val ivDelete = contentView.findViewById<TextView>(R.id.ivDelete)
        if (falg) {
            ivSwitch.text = "关联遥控器"
            ivDelete.visibility = View.GONE
        } else {
            ivSwitch.text = "切换遥控器"
            ivDelete.visibility = View.VISIBLE
        }
        val popupWindow = PopupWindowUtils.popupWindowLoaction(
            mDataBind.clContent, contentView,
            this, Gravity.BOTTOM
        )
        // Opens RelationControlActivity with the current remote id. A new id comes back through
        // the updataControl event, which onUpdataControl stores in deviceVo.
        ivSwitch.setOnClickListener { v: View? ->
            if (deviceVo != null)
                RelationControlActivity.start(
                    this,
                    deviceVo!!.id,
                    deviceVo!!.remoteControlId,
                    deviceVo!!.schemeId
                )
            popupWindow.dismiss()
        }
        ivDelete.setOnClickListener { v: View? ->
            if (deviceVo != null) storeVm?.deviceRemoteDelete(deviceVo!!.id)
            popupWindow.dismiss()
        }
    }

    /**
     * Only videoPlay streams are reset; a WebRTC stream is left alone.
     */
    private fun videoReset() {
        if (!flowType) {
            mCurVideoUrl = ""
            mDataBind.videoPlay.release()
            mDataBind.videoPlay.onVideoReset()
            setPlayIcon()
        }
    }

    /**
     * The first back press leaves landscape or the stretched portrait view; only the next one
     * closes the activity.
     */
    override fun onBackPressed() {
        if (isLandscape() || mIsFullPortrait) {
            changeOriention()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The delete callback is always dropped. mRightCallBack and mCallBack are cleared only when
     * the activity is finishing, so a destroy that is not a finish keeps them.
     */
    override fun onDestroy() {
        mDeleteDeviceCallBack = null
        if (isFinishing) {
            mRightCallBack = null
            mCallBack = null
        }
        mCameraRightPop?.release()
        if (flowType) {
        } else {
            mDataBind.videoPlay.release()
        }
        stopLoopRequest()
        if (mDataBind.laAw.isAnimating) mDataBind.laAw.cancelAnimation()
        super.onDestroy()
    }

    /***********************回放部分************************/
    private var mCurVideoUrl = ""
    /**
     * Stays true unless set elsewhere; initState shows the empty overlay only when it is false and
     * mIsLive is false.
     */
    var isInTimeSpan = true

    /**
     * The same URL only seeks. A new URL is set up with a start offset. Example: with mCurVideoUrl
     * already u, a span for u at 30000 calls seekTo(30000), while a span for v sets up v, starts
     * at 30000 and stores v.
     */
    private fun playRecordVideo(timeSpan: TimeSpan?) {
        timeSpan?.let {
            Log.e("Detail", "seekTo:" + it.playMills)
            mDataBind.isLoading = true
            setPlayStatusUI(STATUS_LOADING)
            if (mCurVideoUrl == it.videoUrl) {
                mDataBind.videoPlay.seekTo(it.playMills)
            } else {
                mDataBind.videoPlay.setUp(it.videoUrl, false, "")
                mDataBind.videoPlay.setSeekOnStart(it.playMills)
                mDataBind.videoPlay.startPlayLogic()
                mCurVideoUrl = it.videoUrl
            }
        }
    }


    override fun useEventbus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateDetail(mEvent: EventMsg.UpdateDeviceEvent) {
        if (mEvent.isDelete) {
            finish()
        } else {
            getCameraDetail()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickWebrtc(mEvent: EventMsg.onClickWebrtcEvent) {
        deviceVo?.run {
            if (isFullPortrait(cameraType) && isBfly) {
                mDataBind.ivFullscreen.visibility = View.GONE
            } else {
                mDataBind.ivFullscreen.visibility = if (!mClickShowHide) View.VISIBLE else View.GONE
                mClickShowHide = !mClickShowHide
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPlaySuccess(mEvent: EventMsg.playSuccessEvent) {
        mDataBind.isPlaying = true
        mDataBind.isLoading = false
        setPlayIcon()
        if (mDataBind.isLive == true && showErrorWarn) {
            if (deviceVo != null) {
                storeVm?.earlyWarningImage(deviceVo!!.id, deviceVo!!.serialNo)
            }
            startLoopRequest()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdataControl(mEvent: EventMsg.updataControl) {
        if (deviceVo != null)
            // The control fragment already added takes the new id from the same event.
            deviceVo!!.remoteControlId = mEvent.id
    }

    /**
     * The extra keys match the literal strings read in initUIStates. The static callbacks hold
     * whatever the latest start call stored; overloads that do not take a given callback leave its
     * earlier value in place.
     */
    companion object {
        const val COLLECT_TYPE_AD = "1"
        const val COLLECT_TYPE_STORE = "2"

        const val KEY_SHOW_ERROR_WARN = "showErrorWarn"
        const val KEY_ISCOLLECTOR = "isCollector"
        const val KEY_RELATIONID = "relationId"
        const val KEY_COLLECTTYPE = "collectType"
        const val KEY_KQLAYER = "kqLayer"
        const val KEY_WHETHERMANAGER = "whetherManager"
        const val KEY_BFLY = "bfly"
        const val KEY_JOINT_DEFENCE = "JointDefence"
        const val KEY_FULL = "full"
        const val KEY_POINT = "point"
        const val KEY_SHAREDSCHEME = "sharedScheme"
        const val KEY_ADVID = "advId"

        /**
         * Receives capture URLs from captureUrlData; it is set by the first three start overloads.
         */
        var mCallBack: DeviceFuncCallBack? = null
        /**
         * Non-null only after a start overload that takes deleteCallBack; its presence also
         * decides whether DeviceFuncPop offers delete.
         */
        private var mDeleteDeviceCallBack: DeviceDeleteCallBack? = null
        /**
         * Handed to each CameraDetailPopHelper when the right function button is pressed in
         * butterfly mode.
         */
        var mRightCallBack: CameraRightClickCallBack? = null

        @JvmStatic
        fun start(context: Context, showErrorWarn: Boolean, isCollector: Boolean, relationOrDeviceId: String, collectType: String, kqLayer: String, whetherManager: Boolean, callback: DeviceFuncCallBack?) {
            val intent = Intent(context, CameraDeviceDetailActivity::class.java)
            intent.putExtra(KEY_SHOW_ERROR_WARN, showErrorWarn)
            intent.putExtra(KEY_ISCOLLECTOR, isCollector)
            intent.putExtra(KEY_RELATIONID, relationOrDeviceId)
            intent.putExtra(KEY_COLLECTTYPE, collectType)
            intent.putExtra(KEY_KQLAYER, kqLayer)
            intent.putExtra(KEY_WHETHERMANAGER, whetherManager)
            mCallBack = callback
            context.startActivity(intent)
        }

        @JvmStatic
        fun start(context: Context, showErrorWarn: Boolean, isCollector: Boolean, relationOrDeviceId: String, collectType: String, kqLayer: String, whetherManager: Boolean, jointDefence: Boolean, callback: DeviceFuncCallBack?, deleteCallBack: DeviceDeleteCallBack?) {
            val intent = Intent(context, CameraDeviceDetailActivity::class.java)
            intent.putExtra(KEY_SHOW_ERROR_WARN, showErrorWarn)
            intent.putExtra(KEY_ISCOLLECTOR, isCollector)
            intent.putExtra(KEY_RELATIONID, relationOrDeviceId)
            intent.putExtra(KEY_COLLECTTYPE, collectType)
            intent.putExtra(KEY_KQLAYER, kqLayer)
            intent.putExtra(KEY_WHETHERMANAGER, whetherManager)
            intent.putExtra(KEY_JOINT_DEFENCE, jointDefence)
            mCallBack = callback
            mDeleteDeviceCallBack = deleteCallBack
            context.startActivity(intent)
        }

        @JvmStatic
        fun start(context: Context, showErrorWarn: Boolean, isCollector: Boolean, relationOrDeviceId: String, advId: String, collectType: String, kqLayer: String, whetherManager: Boolean, jointDefence: Boolean, callback: DeviceFuncCallBack?, deleteCallBack: DeviceDeleteCallBack?) {
            val intent = Intent(context, CameraDeviceDetailActivity::class.java)
            intent.putExtra(KEY_SHOW_ERROR_WARN, showErrorWarn)
            intent.putExtra(KEY_ISCOLLECTOR, isCollector)
            intent.putExtra(KEY_RELATIONID, relationOrDeviceId)
            intent.putExtra(KEY_ADVID, advId)
            intent.putExtra(KEY_COLLECTTYPE, collectType)
            intent.putExtra(KEY_KQLAYER, kqLayer)
            intent.putExtra(KEY_WHETHERMANAGER, whetherManager)
            intent.putExtra(KEY_JOINT_DEFENCE, jointDefence)
            mCallBack = callback
            mDeleteDeviceCallBack = deleteCallBack
            context.startActivity(intent)
        }

        @JvmStatic
        fun start2Bfly(context: Context, showErrorWarn: Boolean, isCollector: Boolean, relationOrDeviceId: String, collectType: String, kqLayer: String, whetherManager: Boolean, sharedScheme: Boolean, callback: CameraRightClickCallBack?) {
            val intent = Intent(context, CameraDeviceDetailActivity::class.java)
            intent.putExtra(KEY_SHOW_ERROR_WARN, showErrorWarn)
            intent.putExtra(KEY_ISCOLLECTOR, isCollector)
            intent.putExtra(KEY_RELATIONID, relationOrDeviceId)
            intent.putExtra(KEY_COLLECTTYPE, collectType)
            intent.putExtra(KEY_KQLAYER, kqLayer)
            intent.putExtra(KEY_WHETHERMANAGER, whetherManager)
            intent.putExtra(KEY_BFLY, true)
            intent.putExtra(KEY_SHAREDSCHEME,sharedScheme)
            mRightCallBack = callback
            context.startActivity(intent)
        }

        @JvmStatic
        fun start2Bfly(context: Context, checkFull: Boolean, showErrorWarn: Boolean, isCollector: Boolean, relationOrDeviceId: String, collectType: String, kqLayer: String, whetherManager: Boolean, sharedScheme: Boolean, callback: CameraRightClickCallBack?) {
            val intent = Intent(context, CameraDeviceDetailActivity::class.java)
            intent.putExtra(KEY_SHOW_ERROR_WARN, showErrorWarn)
            intent.putExtra(KEY_ISCOLLECTOR, isCollector)
            intent.putExtra(KEY_RELATIONID, relationOrDeviceId)
            intent.putExtra(KEY_COLLECTTYPE, collectType)
            intent.putExtra(KEY_KQLAYER, kqLayer)
            intent.putExtra(KEY_WHETHERMANAGER, whetherManager)
            intent.putExtra(KEY_BFLY, true)
            intent.putExtra(KEY_SHAREDSCHEME,sharedScheme)
            intent.putExtra(KEY_FULL,checkFull)
            mRightCallBack = callback
            context.startActivity(intent)
        }

        @JvmStatic
        fun startPoint(context: Context, checkFull: Boolean, showErrorWarn: Boolean, isCollector: Boolean, relationOrDeviceId: String, collectType: String, kqLayer: String, whetherManager: Boolean, sharedScheme: Boolean, callback: CameraRightClickCallBack?, point: Boolean) {
            val intent = Intent(context, CameraDeviceDetailActivity::class.java)
            intent.putExtra(KEY_SHOW_ERROR_WARN, showErrorWarn)
            intent.putExtra(KEY_ISCOLLECTOR, isCollector)
            intent.putExtra(KEY_RELATIONID, relationOrDeviceId)
            intent.putExtra(KEY_COLLECTTYPE, collectType)
            intent.putExtra(KEY_KQLAYER, kqLayer)
            intent.putExtra(KEY_WHETHERMANAGER, whetherManager)
            intent.putExtra(KEY_BFLY, true)
            intent.putExtra(KEY_SHAREDSCHEME,sharedScheme)
            intent.putExtra(KEY_FULL,checkFull)
            intent.putExtra(KEY_POINT,point)
            mRightCallBack = callback
            context.startActivity(intent)
        }
    }


    /**
     * The ControlFragment currently placed in ivCollector.
     */
    var newInstanceControl: Fragment? = null
    /**
     * Declared here but initialised with the object, before initView runs; initUIStates overwrites
     * it from KEY_JOINT_DEFENCE.
     */
    private var mCheckJointDefence = false
    /**
     * Filled from isBrandingOtherDeviceSuccess; while true, the delete dialog's confirm button
     * only shows a toast.
     */
    var isAdDelete = false
    var flowType = false
}
