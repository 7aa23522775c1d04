/*
 * Shows one camera's live stream with portrait and landscape control panels, pan-tilt arrow
 * buttons, a sleep toggle and links to album, motion detection, local records and settings. start
 * puts the device ids in the intent and the callbacks in static fields. initView reads the extras,
 * copies the sharing state into MeariCameraConstHelper and registers a page callback there, which
 * sends back camera info, talk, record, visibility and orientation changes. initData watches
 * StoreTagViewModel for the title and asks for the camera URL. Every click first passes checkShow,
 * which blocks it while recording or talking, and many then pass checkSleep. Portrait or landscape
 * is read from requestedOrientation, so layout state follows what this activity last asked for.
 */
package com.belviro.collect_library.storemonitor

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.meari.sdk.MeariDeviceController
import com.meari.sdk.MeariUser
import com.meari.sdk.bean.CameraInfo
import com.meari.sdk.bean.DeviceParams
import com.meari.sdk.callback.IGetDeviceParamsCallback
import com.meari.sdk.callback.ISetDeviceParamsCallback
import com.belviro.base_library.BaseApplication
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.dialog.CustomTipsDialog
import com.belviro.base_library.manager.EventBusManager
import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.R
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.comm.entity.MeariSettingsHelper
import com.belviro.collect_library.databinding.HmCActivityMeariCameraDetailNewBinding
import com.belviro.collect_library.utils.MeariCameraConstHelper
import com.belviro.collect_library.vm.AdOutdoorViewModel
import com.belviro.collect_library.vm.StoreTagViewModel

import java.util.Timer

import kotlin.concurrent.timerTask

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Also acts as the touch listener for the four pan-tilt arrows, so a press starts movement and a
 * release stops it.
 */
class MeariCameraMonitorActivityNew : BaseDataBindActivity<HmCActivityMeariCameraDetailNewBinding>(),
    View.OnTouchListener {
    /**
     * Read from the "sharedScheme" extra; when true, the settings button only shows a
     * no-permission toast.
     */
    var mSharedScheme: Boolean = false
    var mSharedSchemeUser: String? = null
    /**
     * Flipped by the llControl button and mirrored into the binding's isShowControl.
     */
    var mIsShowControl = false

    /**
     * Time of the last ACTION_DOWN on an arrow, used on ACTION_UP to measure how long the press
     * lasted.
     */
    var mTouchStart: Long = 0

    /**
     * Created in initData, so it is null during initView; setOnOffFunc reaches it with a safe
     * call.
     */
    var storeVm: StoreTagViewModel? = null
    private val mOutDoorViewModel: AdOutdoorViewModel by lazy {
        ViewModelProvider(this)[AdOutdoorViewModel::class.java]
    }
    var mDeviceId = ""
    var mMeariId = ""
    var DOCUMENT_PATH: String? = null
    var mShareFailDialog: CustomTipsDialog? = null

    var mDeviceController: MeariDeviceController? = null

    /**
     * Pixel sizes converted from dp on first access; change2Small uses dimen10, dimen20 and
     * dimen200 for the portrait player box.
     */
    val dimen10 by lazy { SizeUtils.dp2px(10f) }
    val dimen15 by lazy { SizeUtils.dp2px(15f) }
    val dimen20 by lazy { SizeUtils.dp2px(20f) }
    val dimen30 by lazy { SizeUtils.dp2px(30f) }
    val dimen200 by lazy { SizeUtils.dp2px(200f) }
    /**
     * Forty percent of screen width in pixels, for example 1080 px wide gives 432.
     */
    val funcWidth by lazy { (ScreenUtils.getScreenWidth() * 0.4).toInt() }

    /**
     * Evaluated once when the activity object is built, so later changes to CollectSdk.mEntrance
     * are not seen.
     */
    private var isBfly = CollectSdk.mEntrance == "butterfly"

    override fun getLayoutId() = R.layout.hm_c_activity_meari_camera_detail_new
    override fun useEventbus() = true
    override fun initView(savedInstanceState: Bundle?) {
        // Missing extras become empty strings; an empty device id makes getDeviceDetail finish the
        // screen.
        mDeviceId = intent.getStringExtra(KEY_DEVICEID) ?: ""
        mMeariId = intent.getStringExtra(KEY_MEARIID) ?: ""
        mSharedScheme = intent.getBooleanExtra("sharedScheme", false)
        mSharedSchemeUser = intent.getStringExtra(KEY_SHAREDSCHEME_USERNAME)

        // mErCallBack is a companion field set by start and cleared when this screen finishes.
        // When it is present, the portrait buttons are
        // relabelled for evidence capture.
        mErCallBack?.let {
            mDataBind.funcPort.tvScreenShot.text = "取证截图"
            mDataBind.funcPort.tvRecord.text = "取证录像"
        }

        // The sharing state and the page callback are set on the shared helper before the player
        // fragment transaction below is committed.
        MeariCameraConstHelper.mSharedScheme = mSharedScheme
        MeariCameraConstHelper.mSharedSchemeUser = mSharedSchemeUser
        MeariCameraConstHelper.mLiveMeariCameraConst.mCameraControlPageCallback =
            object : CameraControlPageCallback() {
                // The argument is not read; MeariUser's current cameraInfo is checked instead.
                // When present, it stores the info and controller, enables pan-tilt UI and fetches
                // device parameters to learn the sleep state.
                override fun onFindMeariCameraInfoResult(cameraInfo: CameraInfo?) {
                    super.onFindMeariCameraInfoResult(cameraInfo)
                    if (MeariUser.getInstance().cameraInfo != null) {
                        LogUtils.e("觅睿账号信息", "信息非空")
                        mCameraInfo = MeariUser.getInstance().cameraInfo
                        mDeviceController = MeariUser.getInstance().controller
                        mDataBind.supportPtz = true
                        getDeviceParam()
                    } else {
                        LogUtils.e("觅睿账号信息", "cameraInfo空的")
                    }
                }

                // Passes false so an orientation change reported by the helper is applied here
                // without being sent back to it.
                override fun onChangeOrientationUI() {
                    super.onChangeOrientationUI()
                    changeOrientation(false)
                }

                override fun onChangeVoiceTalk(mTalking: Boolean) {
                    super.onChangeVoiceTalk(mTalking)
                    mDataBind.isTalking = mTalking
                }

                override fun onChangeRecording(mRecording: Boolean) {
                    super.onChangeRecording(mRecording)
                    mDataBind.isRecording = mRecording
                }

                // isClickShow controls whether the overlay controls are visible.
                override fun onHideShowControl(mShow: Boolean) {
                    super.onHideShowControl(mShow)
                    mDataBind.isClickShow = mShow
                }
            }
        // The player fragment goes into the video_play container in "live" mode with both ids.
        supportFragmentManager.beginTransaction()
            .add(
                R.id.video_play,
                MeariCameraPlayBackFragment.newInstance("live", mMeariId, mDeviceId)
            ).commit()
        initClick()
        // Controls start out visible.
        mDataBind.isClickShow = true
    }

    override fun initData(savededInstanceState: Bundle?) {
        super.initData(savededInstanceState)
        // Obtained through ViewModelProvider, so the same instance survives configuration changes.
        storeVm = ViewModelProvider(this)[StoreTagViewModel::class.java]
        storeVm?.let {
            it.cameraUrlData?.observe(this) { cameraUrlDto ->
                mDataBind.tvTitle.text = cameraUrlDto.name
                if (cameraUrlDto.cameraType != null && cameraUrlDto.cameraType == 3) {
                }
            }
        }
        // A failed URL lookup falls back to the default title.
        storeVm?.cameraUrlerrorData?.observe(this) {
            mDataBind.tvTitle.text = "监控详情"
        }
        // A successful shot on/off update is broadcast as UpDateShotOnOff over EventBus.
        storeVm?.mShotOnOffSuccess?.observe(this) {
            EventBusManager.INSTNNCE.post(EventMsg.UpDateShotOnOff())
        }

        mOutDoorViewModel.batchUpdateMeariInfoSuccess.observe(this) {
        }
        mOutDoorViewModel.updateLastFrameUrlSuccess.observe(this) {
        }
        // Called after the observers above are attached.
        getDeviceDetail()
    }

    /**
     * Set only by the page callback. While null, getDeviceParam returns early and motion detection
     * and local records show a toast.
     */
    private var mCameraInfo: CameraInfo? = null
    private var mDeviceParams: DeviceParams? = null
    /**
     * A sleepMode of 0 maps to isOnline true, any other value to false. A failed callback leaves
     * isOnline as it was. Exceptions thrown while making the call are logged, not rethrown.
     */
    private fun getDeviceParam() {
        try {
            if (mCameraInfo == null) {
                return
            }
            MeariUser.getInstance().getDeviceParams(object : IGetDeviceParamsCallback {
                override fun onSuccess(deviceParams: DeviceParams) {
                    mDeviceParams = deviceParams
                    LogUtils.e("觅睿账号信息", "获取设备参数")
                    setOnOffUI(deviceParams.sleepMode == 0)
                }

                override fun onFailed(errorCode: Int, errorMsg: String) {
                }
            })
        } catch (throwable: Throwable) {
            LogUtils.e(throwable)
        }
    }

    /**
     * Also called from both EventBus handlers to reload. An empty device id closes the screen
     * instead of querying.
     */
    private fun getDeviceDetail() {
        if (mDeviceId.isEmpty()) {
            LogUtils.e("觅睿账号信息", "设备异常")
            finish()
            return
        }
        storeVm?.getCameraUrl(false, mDeviceId, CollectSdk.COLLECTTYPE_STORE, "")
    }

    /**
     * The arrow images inside clControl get touch handling for press-and-hold movement. The views
     * listed at the end share one click listener.
     */
    fun initClick() {
        mDataBind.orientation.clControl.findViewById<ImageView>(R.id.ivTop)
            .setOnTouchListener(this)
        mDataBind.orientation.clControl.findViewById<ImageView>(R.id.ivBottom)
            .setOnTouchListener(this)
        mDataBind.orientation.clControl.findViewById<ImageView>(R.id.ivLeft)
            .setOnTouchListener(this)
        mDataBind.orientation.clControl.findViewById<ImageView>(R.id.ivRight)
            .setOnTouchListener(this)
        val listener = View.OnClickListener {
            // checkShow runs before any branch, so while recording or talking the listed actions
            // become a finish prompt.
            if (checkShow(it.id)) return@OnClickListener
            when (it.id) {
                R.id.ivBack -> onBackPressedSupport()
                R.id.mTvRightFunc -> if (mSharedScheme) ToastUtils.showShort("没有权限") else jump2Settings()
                R.id.tvQuality -> mDataBind.isSelectQuality = true
                R.id.tvHighQ,
                R.id.tvStandardQ -> {
                    mDataBind.isSelectQuality = false
                    // The quality value is parsed from the view's tag, so each quality option must
                    // carry a numeric tag.
                    val mQua = it.tag.toString().toInt()
                    MeariCameraConstHelper.onChangeQuality(mQua)
                }

                R.id.ivFullscreen -> {
                    changeOrientation(true)
                }
                R.id.llTalk -> {
                    if (checkSleep()) {
                        return@OnClickListener
                    }
                    MeariCameraConstHelper.onChangeVoiceTalk()
                }

                R.id.llScreenShot -> {
                    if (checkSleep()) {
                        return@OnClickListener
                    }
                    MeariCameraConstHelper.onTakeSnapshot()
                }

                R.id.tvRecording,
                R.id.llRecord -> {
                    if (checkSleep()) {
                        return@OnClickListener
                    }
                    MeariCameraConstHelper.onChangeRecord()
                }

                // The evidence callback, possibly null, is handed on to the album screen.
                R.id.llAlbum -> CameraPhotoActivity.start(this, mErCallBack)

                R.id.llMoveDetect -> {
                    var mDeviceID = mCameraInfo?.deviceID
                    if (mDeviceID.isNullOrEmpty()) {
                        ToastUtils.showShort("未获取到摄像头")
                        return@OnClickListener
                    }
                    MoveDetectListActivity.start(this, mCameraInfo?.deviceID ?: "")
                }

                R.id.llLocalRecords -> {
                    if (mCameraInfo == null) {
                        ToastUtils.showShort("未获取到摄像头")
                        return@OnClickListener
                    }
                    // The non-null assertion holds because the null case returned just above.
                    MeariDialogActivity.start(this, mCameraInfo!!)
                }

                R.id.llControl -> {
                    if (checkSleep()) {
                        return@OnClickListener
                    }
                    // Only reached when the camera is awake; toggles the pan-tilt pad.
                    mIsShowControl = !mIsShowControl
                    mDataBind.isShowControl = mIsShowControl
                }

                R.id.llOnOff -> {
                    setOnOffFunc()
                }
            }
        }
        // Routes these views to the shared listener. An id with no branch in the when does nothing
        // beyond the checkShow test.
        onClick(listener,
            mDataBind.ivBack,
            mDataBind.mTvRightFunc,
            mDataBind.videoPlay,
            mDataBind.func.llTalk,
            mDataBind.func.llScreenShot,
            mDataBind.func.llRecord,
            mDataBind.func.llAlbum,
            mDataBind.func.llMoveDetect,
            mDataBind.func.llLocalRecords,
            mDataBind.func.llControl,
            mDataBind.funcPort.llTalk,
            mDataBind.funcPort.llScreenShot,
            mDataBind.funcPort.llRecord,
            mDataBind.funcPort.llAlbum,
            mDataBind.funcPort.llMoveDetect,
            mDataBind.funcPort.llLocalRecords,
            mDataBind.funcPort.llControl,
            mDataBind.funcPort.llOnOff,
            mDataBind.orientation.ivTop,
            mDataBind.orientation.ivBottom,
            mDataBind.orientation.ivLeft,
            mDataBind.orientation.ivRight,
        )
    }

    /**
     * isOnline is a nullable Boolean. Null, meaning parameters have not arrived yet, counts as
     * asleep, so talk, snapshot, record and the control pad stay blocked until getDeviceParam
     * succeeds.
     */
    fun checkSleep(): Boolean {
        if (mDataBind.isOnline != true) {
            ToastUtils.showShort(R.string.hmc_meari_sleep_on)
            return true
        }
        return false
    }

    /**
     * The only writer of the binding's isOnline flag in this activity.
     */
    fun setOnOffUI(isOnLine: Boolean) {
        mDataBind.isOnline = isOnLine
    }

    /**
     * Trace: isOnline true sends 1, and on success isOffLine is false, so isOnline becomes false,
     * the controller is muted and "0" is reported. isOnline false or null sends 0, which unmutes,
     * sets isOnline true and reports "1". Failure leaves the UI unchanged.
     */
    fun setOnOffFunc() {
        try {
            if (MeariUser.getInstance().cameraInfo == null) {
                return
            }
            val param = if (mDataBind.isOnline ?: false) 1 else 0
            MeariUser.getInstance().setSleepMode(param, object : ISetDeviceParamsCallback {
                override fun onSuccess() {
                    val isOffLine = param == 0
                    setOnOffUI(isOffLine)
                    mDeviceController?.setMute(!isOffLine)
                    MeariCameraConstHelper.onRetryPlay(param)
                    storeVm?.updateShotOnOff(
                        mDeviceId,
                        if (isOffLine) "1" else "0"
                    )
                }

                override fun onFailed(errorCode: Int, errorMsg: String) {

                }
            })
        } catch (throwable: Throwable) {
            LogUtils.e(throwable)
        }
    }

    fun jump2Settings() {
        MeariDetailSettingsActivity.start(
            this, mDeviceId, mSharedScheme, "设置"
        )
    }

    /**
     * In landscape, back is never intercepted. While recording, the navigation ids and tvQuality
     * are intercepted; while only talking, just the navigation ids. Recording is checked first.
     * For example, tapping llAlbum during a talk shows the talk finish prompt and returns true.
     */
    fun checkShow(id: Int): Boolean {
        if (isLandscape() && id == R.id.ivBack) return false
        val isNotReset =
            id == R.id.ivBack || id == R.id.mTvRightFunc || id == R.id.llAlbum || id == R.id.llMoveDetect || id == R.id.llLocalRecords
        var isInterrupt = if (MeariCameraConstHelper.getIsRecording()) isNotReset || id == R.id.tvQuality
        else if (MeariCameraConstHelper.getIsTalking()) isNotReset else false

        if (isInterrupt) {
            if (MeariCameraConstHelper.getIsRecording()) {
                MeariCameraConstHelper.onMeariShowFinish("录制")
                return true
            }
            if (MeariCameraConstHelper.getIsTalking()) {
                MeariCameraConstHelper.onMeariShowFinish("双向对讲")
                return true
            }
        }
        return false
    }

    /**
     * In landscape, back returns to portrait instead of leaving; only in portrait can recording or
     * talking block the exit.
     */
    override fun onBackPressedSupport() {
        if (isLandscape()) {
            changeOrientation(true)
            return
        }
        if (checkShow(R.id.ivBack)) return
        super.onBackPressedSupport()
    }

    /**
     * Toggles the layout from the current requested orientation. post is true for changes started
     * on this screen, so the helper is told; it is false when the helper started the change.
     */
    private fun changeOrientation(post: Boolean) {
        if (isLandscape()) {
            change2Small()
        } else {
            change2Full()
        }
        if (post) {
            MeariCameraConstHelper.onChangeOrientation()
        }
    }

    /**
     * Clears the parent top and bottom constraints so the player takes a fixed 200 dp height with
     * margins. The control pad is placed below funcPort and centred horizontally.
     */
    private fun change2Small() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        mDataBind.isFullScreen = false
        mDataBind.ivBack.setImageResource(R.mipmap.hm_c_ic_back)
        var params = mDataBind.videoPlay.layoutParams as ConstraintLayout.LayoutParams
        params.apply {
            topToTop = ConstraintLayout.LayoutParams.UNSET
            bottomToBottom = ConstraintLayout.LayoutParams.UNSET
            height = dimen200
            leftMargin = dimen20
            topMargin = dimen10
            rightMargin = dimen20
        }
        mDataBind.videoPlay.layoutParams = params

        var params1 = mDataBind.orientation.clControl.layoutParams as ConstraintLayout.LayoutParams
        params1.apply {
            topToTop = ConstraintLayout.LayoutParams.UNSET
            topToBottom = R.id.funcPort
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            verticalBias = 0.5f
            leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
            rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
            horizontalBias = 0.5f
        }
        mDataBind.orientation.clControl.layoutParams = params1

    }

    /**
     * Pins the player to the parent at full size with no margins. The control pad is centred
     * vertically on the player and pushed to 90 percent across.
     */
    private fun change2Full() {
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        mDataBind.isFullScreen = true
        mDataBind.ivBack.setImageResource(R.mipmap.hm_c_icon_land_back)
        var params = mDataBind.videoPlay.layoutParams as ConstraintLayout.LayoutParams
        params.apply {
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            height = ConstraintLayout.LayoutParams.MATCH_PARENT
            leftMargin = 0
            topMargin = 0
            rightMargin = 0
        }
        mDataBind.videoPlay.layoutParams = params

        var params1 = mDataBind.orientation.clControl.layoutParams as ConstraintLayout.LayoutParams
        params1.apply {
            topToTop = R.id.video_play
            bottomToBottom = R.id.video_play
            verticalBias = 0.5f
            horizontalBias = 0.9f
        }
        mDataBind.orientation.clControl.layoutParams = params1
    }

    /**
     * Compares the requested orientation, not the device configuration, so an unspecified default
     * counts as portrait.
     */
    fun isLandscape() = requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

    /**
     * 控制云台
     * @param orientation "up"、"down"、"left" 或 "right"
     */
    private fun startPTZControl(orientation: String) {
        // Does nothing until MeariUser has camera info; SDK exceptions are logged so a touch
        // cannot crash the screen.
        try {
            if (MeariUser.getInstance().cameraInfo == null) {
                return
            }
            MeariUser.getInstance()?.startPTZControl(orientation)
        } catch (throwable: Throwable) {
            LogUtils.e(throwable)
        }

    }

    /**
     * Same guard as startPTZControl; called from onTouch on release.
     */
    fun stopPTZControl() {
        try {
            if (MeariUser.getInstance().cameraInfo == null) {
                return
            }
            LogUtils.e("stopPTZControl")
            MeariUser.getInstance()?.stopPTZControl()
        } catch (throwable: Throwable) {
            LogUtils.e(throwable)
        }
    }

    /**
     * Ignores the given animations and always passes 0, 0, so transitions for this activity are
     * turned off.
     */
    override fun overridePendingTransition(enterAnim: Int, exitAnim: Int) {
        super.overridePendingTransition(0, 0)
    }

    /**
     * The static callbacks are cleared only when the activity is really finishing, so a recreation
     * such as rotation keeps them. The dialog is dismissed in every case.
     */
    override fun onDestroy() {
        mShareFailDialog?.dismissTip()
        if (isFinishing) {
            mErCallBack = null
            MeariSettingsHelper.mRightCallBack = null
        }
        super.onDestroy()
    }

    /**
     * Records the touched view id for the binding, then starts movement on press. It returns false
     * so the same views still get their click handling.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        mDataBind.touchingId = v.id
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                mTouchStart = System.currentTimeMillis()
                mDataBind.isMoving = true
                when (v.id) {
                    R.id.ivTop -> {
                        startPTZControl("up")
                    }

                    R.id.ivBottom -> {
                        startPTZControl("down")
                    }

                    R.id.ivLeft -> {
                        startPTZControl("left")
                    }

                    R.id.ivRight -> {
                        startPTZControl("right")
                    }
                }
            }

            MotionEvent.ACTION_UP -> {
                mDataBind.isMoving = false

                // Elapsed milliseconds are compared with 300. When the test holds, the stop is
                // sent 300 ms later. It fires from a Timer thread and is
                // posted back to the main dispatcher through lifecycleScope, so it does not run
                // once the activity is destroyed. Otherwise the stop is sent at once.
                if ((System.currentTimeMillis() - mTouchStart) < 300) {
                    val timer = Timer()
                    timer.schedule(timerTask {
                        // Cancelling inside the task lets the timer thread end after this single
                        // run.
                        timer.cancel()
                        lifecycleScope.launch(Dispatchers.Main) {
                            stopPTZControl()
                        }
                    }, 300)
                } else {
                    stopPTZControl()
                }


            }

            // Keeps the moving state set while the finger slides.
            MotionEvent.ACTION_MOVE -> {
                mDataBind.isMoving = true
            }
        }
        return false
    }

    /**
     * A delete event closes the screen; any other device update reloads the camera details.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateDetail(mEvent: EventMsg.UpdateDeviceEvent) {
        if (mEvent.isDelete) finish() else getDeviceDetail()
    }

    /**
     * A shared-device change triggers the same reload as an update.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDealWithSharedMeari(mEvent: EventMsg.OnDealWithSharedMeari) {
        getDeviceDetail()
    }

    /**
     * The quality and status values have private setters, so outside this class they can only be
     * read.
     */
    companion object {
        val QUALITY_HIGH = 0
        var QUALITY_STANDARD = 1
            private set
        var QUALITY_STANDARD_SUPER = 102
            private set

        const val KEY_MEARIID = "meariId"
        const val KEY_DEVICEID = "deviceid"
        const val KEY_SHAREDSCHEME_USERNAME = "sharedSchemeUsername"
        var STATUS_PLAYING = 1
            private set
        var STATUS_LOADING = 2
            private set
        var STATUS_ERROR = 3
            private set
        var STATUS_OFFLINE = 4
            private set
        var STATUS_NO_PLAYBACK = 5
            private set
        var STATUS_PAUSE = 6
            private set
        var STATUS_STOP = 7
            private set
        var STATUS_SLEEP_MODE = 8
            private set

        /**
         * Static, so it outlives a single activity instance. start sets it, and onDestroy clears
         * it when finishing.
         */
        private var mErCallBack: DeviceFuncCallBack? = null

        /**
         * Launches from the application context, which needs FLAG_ACTIVITY_NEW_TASK. Callbacks go
         * into static fields rather than the intent, so a second call replaces those from the
         * first.
         */
        @JvmStatic
        fun start(
            deviceId: String,
            meariId: String,
            sharedScheme: Boolean,
            sharedSchemeUsername: String?,
            callback: CameraRightClickCallBack?,
            erCallBack: DeviceFuncCallBack?
        ) {
            val intent = Intent(BaseApplication.context, MeariCameraMonitorActivityNew::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra(KEY_DEVICEID, deviceId)
            intent.putExtra(KEY_MEARIID, meariId)
            intent.putExtra("sharedScheme", sharedScheme)
            intent.putExtra(KEY_SHAREDSCHEME_USERNAME, sharedSchemeUsername)
            MeariSettingsHelper.mRightCallBack = callback
            mErCallBack = erCallBack
            BaseApplication.context.startActivity(intent)
        }
    }
}
