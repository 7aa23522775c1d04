/*
 * Shows a camera's live view or its SD-card playback, depending on a page type passed in
 * arguments, and wires the on-screen controls for both. The newInstance variants fill the
 * arguments, and initView copies them into fields before calling super.initView and registering a
 * callback with MeariCameraConstHelper.curConst, through which the helper drives this fragment.
 * Each status change arrives in setPlayStatusUI, which updates the binding and pause icons, then
 * fetches the device list and sends newly found matching devices to AdOutdoorViewModel. A 5-second
 * timer refreshes wifi level and temperature, and a 1-second timer blinks the recording dot;
 * onDestroyView cancels both.
 */
package com.belviro.collect_library.storemonitor

import android.Manifest
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.meari.sdk.MeariUser
import com.meari.sdk.bean.CameraInfo
import com.meari.sdk.bean.DeviceParams
import com.meari.sdk.bean.MeariDevice
import com.meari.sdk.callback.IDevListCallback
import com.meari.sdk.callback.IGetDeviceParamsCallback
import com.belviro.base_library.listener.BeanResponseListener
import com.belviro.collect_library.R
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.comm.HmCProgressRequestBody
import com.belviro.collect_library.comm.entity.HmCUpFileVo
import com.belviro.collect_library.comm.entity.MeariInfoItem
import com.belviro.collect_library.databinding.HmCFragmentMeariCameraBinding
import com.belviro.collect_library.utils.HmCRxPermissionUtil
import com.belviro.collect_library.utils.MeariCameraConstHelper
import com.belviro.collect_library.utils.UpFileUtil
import com.belviro.collect_library.view.entity.AddDeviceMeariInfo
import com.belviro.collect_library.vm.AdOutdoorViewModel
import java.lang.ref.WeakReference
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MeariCameraPlayBackFragment : MeariCameraBaseFragment<HmCFragmentMeariCameraBinding>() {

    /**
     * Kept together with mInfoTimerTask so that cancelInfoTimer can stop both; startInfoTimer
     * always cancels first, so at most one info timer runs.
     */
    private var updateInfoTimer: Timer? = null
    private var mInfoTimerTask: InfoTimerTask? = null
    /**
     * Scoped to this fragment and created on first use, which happens in dealWithSuccess or in the
     * upload success callback.
     */
    private val mOutDoorViewModel by lazy { ViewModelProvider(this)[AdOutdoorViewModel::class.java] }
    /**
     * Stays true until the first successful device list arrives; that first list becomes the
     * baseline, so devices already present then are never reported as new.
     */
    var mIsFirstCheck = true
    /**
     * Compared with contains, so it relies on CameraInfo equality; a reported device is appended
     * here, so it is reported only once.
     */
    var mDeviceList = listOf<CameraInfo>()
    /**
     * Holds at most one entry per meariId, and the whole list is sent on each dealWithSuccess
     * call.
     */
    var meariInfoList = mutableListOf<MeariInfoItem>()
    var meariInfoItem = MeariInfoItem()

    companion object {

        // initView treats the value "playback" as playback mode and falls back to "live" when the
        // argument is missing.
        const val KEY_PAGETYPE = "pageType"

        @JvmStatic
        fun newInstance(cameraPageType: String, cameraInfo: CameraInfo?): MeariCameraPlayBackFragment {
            return MeariCameraPlayBackFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_PAGETYPE, cameraPageType)
                    putSerializable("CameraInfo", cameraInfo)
                }
            }
        }

        @JvmStatic
        fun newInstance(cameraPageType: String, meariID: String): MeariCameraPlayBackFragment {
            return MeariCameraPlayBackFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_PAGETYPE, cameraPageType)
                    putString("meariId", meariID)
                }
            }
        }

        @JvmStatic
        fun newInstance(cameraPageType: String,meariID:String,
                        deviceId:String): MeariCameraPlayBackFragment {
            return MeariCameraPlayBackFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_PAGETYPE, cameraPageType)
                    putString("meariId", meariID)
                    putString("deviceid", deviceId)
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.hm_c_fragment_meari_camera
    }

    override fun initView(savedInstanceState: Bundle?) {

        // The fields below are filled from the arguments before super.initView is called;
        // MeariCameraConstHelper.updateCameraType also runs before curConst is read a few steps
        // later.
        mCameraPageType = this.arguments?.getString(KEY_PAGETYPE) ?: "live"
        // Playback starts at QUALITY_HIGH and live at QUALITY_STANDARD; calling isPlayback here
        // also writes the mode into the binding.
        mVideoQuality = if (isPlayback()) MeariCameraMonitorActivityNew.QUALITY_HIGH else MeariCameraMonitorActivityNew.QUALITY_STANDARD

        // The cast is to a nullable type, so a missing argument gives null instead of an
        // exception.
        mCameraInfo = this.arguments?.getSerializable("CameraInfo") as CameraInfo?
        mRootContainer = mDataBind.videoPlay as ViewGroup
        mMeariId = this.arguments?.getString("meariId") ?: ""
        mDeviceId = this.arguments?.getString("deviceid") ?: ""
        MeariCameraConstHelper.updateCameraType(mCameraPageType)

        super.initView(savedInstanceState)
        // With a null curConst no callback is registered, and requests from the helper never reach
        // this fragment.
        MeariCameraConstHelper.curConst?.mPageControlCameralCallBack = MyPageControlCameraCallback(this)


        // Controls start visible; clickHideOrShowUI flips this flag and mirrors it into the
        // binding.
        mClickShowHide = true
        mDataBind.isClickShow = mClickShowHide
        initClick()
    }

    /**
     * Turns helper requests into calls on this fragment through a WeakReference, so the registered
     * callback does not keep the fragment alive; once the fragment is collected every call is
     * dropped.
     */
    private class MyPageControlCameraCallback(parent: MeariCameraPlayBackFragment) :
        PageControlCameraCallback() {
        var mParent: WeakReference<MeariCameraPlayBackFragment>? = null

        init {
            mParent = WeakReference(parent)
        }


        override fun OnSleepModeChange(currentMode: Int) {
            super.OnSleepModeChange(currentMode)
            // Sleep mode 1 stops the preview and the connection; any other value reconnects or
            // resumes. setPlayStatusUI maps the same value to STATUS_SLEEP_MODE.
            if (1 == currentMode) {
                mParent?.get()?.stopPreview()
                mParent?.get()?.stopConnect()
            } else {
                mParent?.get()?.connectOrPlay()
            }
        }

        override fun onChangeOrientation() {
            super.onChangeOrientation()
            // Passing false keeps changeOrientation from calling onChangeOrientationUI back into
            // the helper that sent this request.
            mParent?.get()?.changeOrientation(false)
        }

        override fun onChangeQuality(videoId: Int) {
            super.onChangeQuality(videoId)
            mParent?.get()?.changeQulitity(videoId)
        }

        override fun onChangeVoiceTalk() {
            super.onChangeVoiceTalk()
            // Comparing with false: if the fragment is gone the check is null, the else branch
            // runs, and the safe call skips stopVoiceTalk, so nothing happens.
            if (mParent?.get()?.getIsTalking() == false) {
                mParent?.get()?.startVoiceTalk()
            } else {
                mParent?.get()?.stopVoiceTalk()
            }
        }

        override fun onTakeSnapshot() {
            super.onTakeSnapshot()
            mParent?.get()?.screenshot()
        }

        override fun onChangeRecord() {
            super.onChangeRecord()
            // Same toggle as voice talk: starts recording only when getIsRecording is false,
            // otherwise stops.
            if (mParent?.get()?.getIsRecording() == false) {
                mParent?.get()?.startRecordMP4()
            } else {
                mParent?.get()?.stopRecordMP4()
            }
        }

        override fun onMeariCameraStateChange(timeSpan: TimeSpan) {
            super.onMeariCameraStateChange(timeSpan)
        }

        override fun onMeariShowFinish(type: String) {
            super.onMeariShowFinish(type)
            mParent?.get()?.showFinish(type)
        }
    }

    /**
     * One listener serves all four covers, because the views share ids; checkShow runs first and,
     * when it returns true, the click is swallowed after showFinish.
     */
    fun initClick() {
        //click
        val clickListener = View.OnClickListener { v ->
            if (checkShow(v.id)) return@OnClickListener

            when (v.id) {
                R.id.clRoot -> {
                    clickHideOrShowUI()
                }
                R.id.ivMute -> {
                    setMute(!mIsMute)
                }
                R.id.tvQuality -> {
                    mDataBind.isSelectQuality = true
                }
                R.id.tvSuperQ, R.id.tvHighQ, R.id.tvStandardQ -> {
                    mDataBind.isSelectQuality = false
                    // Quality buttons carry their quality id in the view tag; a missing or
                    // non-numeric tag falls back to QUALITY_HIGH. Picking the current quality only
                    // closes the picker.
                    val videoId = v.tag?.toString()?.toIntOrNull() ?: MeariCameraMonitorActivityNew.QUALITY_HIGH
                    if (mVideoQuality == videoId) return@OnClickListener
                    changeQulitity(videoId)
                }
                R.id.tvRecording -> {
                    stopRecordMP4()
                }
                R.id.ivFullscreen -> {
                    changeOrientation(true)
                }
                // Retries only from STATUS_ERROR: the UI switches to loading before connectOrPlay,
                // and in any other state the tap is ignored.
                R.id.ivStaus, R.id.tvStaus -> {
                    if (mStatus == MeariCameraMonitorActivityNew.STATUS_ERROR) {
                        setPlayStatusUI(MeariCameraMonitorActivityNew.STATUS_LOADING)
                        connectOrPlay()
                    }
                }
                R.id.ivPause -> {
                    // mIsPlaybacking is set in setPlayStatusUI to whether the raw status is
                    // STATUS_PLAYING, so the button pauses while playing and resumes otherwise.
                    if (mIsPlaybacking) pausePlaybackSDCard(false) else resumePlaybackSDCard()
                }
                R.id.ivSnapshot -> {
                    screenshot()
                }
                R.id.ivRecord -> {
                    if (getIsRecording()) {
                        stopRecordMP4()
                    } else {
                        startRecordMP4()
                    }
                }
            }
        }
        // Covers in order: portrait live, landscape live, portrait playback, landscape playback;
        // only the playback covers register ivRecord, ivSnapshot and ivPause.
        onClick(
            clickListener,
            mDataBind.clRoot,
            //竖屏直播页面
            mDataBind.coverProtrait.ivMute,
            mDataBind.coverProtrait.tvRecording,
            mDataBind.coverProtrait.tvQuality,
            mDataBind.coverProtrait.tvSuperQ,
            mDataBind.coverProtrait.tvHighQ,
            mDataBind.coverProtrait.tvStandardQ,
            mDataBind.coverProtrait.ivFullscreen,
            mDataBind.coverProtrait.ivStaus,
            mDataBind.coverProtrait.tvStaus,
            //直播横屏界面
            mDataBind.coverLand.ivMute,
            mDataBind.coverLand.tvRecording,
            mDataBind.coverLand.tvQuality,
            mDataBind.coverLand.tvSuperQ,
            mDataBind.coverLand.tvHighQ,
            mDataBind.coverLand.tvStandardQ,
            mDataBind.coverLand.ivFullscreen,
            mDataBind.coverLand.ivStaus,
            mDataBind.coverLand.tvStaus,
            //回放竖屏界面
            mDataBind.coverPlaybackProtrait.ivMute,
            mDataBind.coverPlaybackProtrait.tvRecording,
            mDataBind.coverPlaybackProtrait.ivRecord,
            mDataBind.coverPlaybackProtrait.ivSnapshot,
            mDataBind.coverPlaybackProtrait.ivPause,
            mDataBind.coverPlaybackProtrait.ivFullscreen,
            mDataBind.coverPlaybackProtrait.ivStaus,
            mDataBind.coverPlaybackProtrait.tvStaus,
            //回放横屏界面
            mDataBind.coverPlaybackLand.ivMute,
            mDataBind.coverPlaybackLand.tvRecording,
            mDataBind.coverPlaybackLand.ivRecord,
            mDataBind.coverPlaybackLand.ivSnapshot,
            mDataBind.coverPlaybackLand.ivPause,
            mDataBind.coverPlaybackLand.ivFullscreen,
            mDataBind.coverPlaybackLand.ivStaus,
            mDataBind.coverPlaybackLand.tvStaus
        )
    }

    /**
     * Both playback covers get the same icon: the pause image while playing, the start image
     * otherwise.
     */
    private fun setPauseUI() {
        lifecycleScope.launch(Dispatchers.Main) {
            mDataBind.coverPlaybackProtrait.ivPause.setImageResource(
                if (mIsPlaybacking) R.mipmap.hm_c_meari_playback_pasue else R.mipmap.hm_c_meari_playback_start
            )
            mDataBind.coverPlaybackLand.ivPause.setImageResource(
                if (mIsPlaybacking) R.mipmap.hm_c_meari_playback_pasue else R.mipmap.hm_c_meari_playback_start
            )
        }
    }

    private fun changeOrientation(isPost: Boolean) {
        // A null binding value counts as not full screen, so the first toggle enters full screen.
        mDataBind.isFullScreen = !(mDataBind.isFullScreen ?: false)
        //横竖屏切换
        if (isPost) {
            // Only the local fullscreen button passes true; changes that come from the helper pass
            // false and are not echoed back.
            MeariCameraConstHelper.onChangeOrientationUI()
        }
    }

    /**
     * 功能中 强制显示出来
     */
    fun checkShow(id: Int): Boolean {
        // The back button in landscape is never blocked.
        if (isLandscape() && id == R.id.ivBack) return false

        // Trace: while recording, back, right function, album, motion detect and quality are
        // blocked; while talking but not recording, the same ids except quality; when idle,
        // nothing. Example: tvQuality while recording gives true.
        var isShow = id == R.id.ivBack || id == R.id.mTvRightFunc || id == R.id.llAlbum || id == R.id.llMoveDetect
        isShow = if (getIsRecording()) (isShow || id == R.id.tvQuality) else (getIsTalking() && isShow)
        if (isShow) {
            // The message names recording when recording, otherwise two-way talk.
            showFinish(if (getIsRecording()) "录制" else "双向对讲")
            return true
        }
        return false
    }


    /**
     * Only a successful snapshot opens the preview, with isVideo false.
     */
    override fun screenshotUI(isSuccess: Boolean, path: String) {
        if (isSuccess) {
            showScreenShotPicture(path, false)
        }
    }

    override fun startRecordMP4UI(isSuccess: Boolean) {
        // Reads the real recording state rather than isSuccess, so a failed start leaves the flag
        // and the dot timer off.
        mDataBind.isRecording = getIsRecording()
        autoUpdateRecording(getIsRecording())
    }

    override fun stopRecordMP4UI(isSuccess: Boolean) {
        mDataBind.isRecording = getIsRecording()
        autoUpdateRecording(getIsRecording())
        // The preview opens with mRecordPath only when stopping succeeded; the flag and timer are
        // updated either way.
        if (isSuccess) {
            showScreenShotPicture(mRecordPath, true)
        }
    }

    /**
     * Unknown ids give an empty label. Only the live covers show the quality text, and the helper
     * is told of the new id as well.
     */
    override fun changeQualityUI(videoId: Int) {
        lifecycleScope.launch(Dispatchers.Main) {
            mDataBind.currentQuality = videoId
            val quality = when (videoId) {
                MeariCameraMonitorActivityNew.QUALITY_HIGH -> "高清"
                MeariCameraMonitorActivityNew.QUALITY_STANDARD -> "标清"
                MeariCameraMonitorActivityNew.QUALITY_STANDARD_SUPER -> "超清"
                else -> ""
            }
            //切换清晰度UI同步更新
            mDataBind.coverProtrait.tvQuality.text = quality
            mDataBind.coverLand.tvQuality.text = quality
            MeariCameraConstHelper.onChangeQualityUI(videoId)
        }
    }

    private fun showScreenShotPicture(path: String, isVideo: Boolean) {
        lifecycleScope.launch(Dispatchers.Main) {
        }
    }

    /**
     * Runs at once (delay 0) and then every 5000 ms. A cancelled Timer cannot be scheduled again,
     * so a new Timer is made on each start.
     */
    private fun startInfoTimer() {
        cancelInfoTimer()
        updateInfoTimer = Timer()
        val task = InfoTimerTask()
        mInfoTimerTask = task
        updateInfoTimer?.schedule(task, 0, 5 * 1000L)
    }

    /**
     * Both references are nulled, so a second call does nothing.
     */
    private fun cancelInfoTimer() {
        updateInfoTimer?.let {
            it.cancel()
            updateInfoTimer = null
        }

        mInfoTimerTask?.let {
            it.cancel()
            mInfoTimerTask = null
        }
    }

    /**
     * run is called on the Timer thread, so the work is moved to the main dispatcher before it
     * touches the binding.
     */
    inner class InfoTimerTask : TimerTask() {
        override fun run() {

            lifecycleScope.launch(Dispatchers.Main) {
                getWifiInfo()
                getBitrates()
            }
        }
    }

    /**
     * 查询wifi信息
     */
    internal fun getWifiInfo() {
        try {
            // Does nothing until camera info is known; findCameraInfoResult starts the timer only
            // after that.
            if (mCameraInfo == null) return

            MeariUser.getInstance().getDeviceParams(object : IGetDeviceParamsCallback {
                override fun onSuccess(deviceParams: DeviceParams) {
                    // Levels of zero or below are shown as 0; for example -2 becomes 0.
                    val wLevel = if (deviceParams.wifiLevel > 0) {
                        deviceParams.wifiLevel
                    } else {
                        0
                    }

                    val temperature = "${convertTemperature(deviceParams.temperature)} ℃"
                    // Stored so setPlayStatusUI can read sleepMode from the last fetched
                    // parameters.
                    mDeviceParams = deviceParams
                    // Example: level 3 and temperature 25 give the level, a space, then "25 ℃".
                    mDataBind.wifiTemperature = "$wLevel​ ​$temperature"
                }

                // Failures are ignored, so the previous wifi and temperature text stays.
                override fun onFailed(code: Int, msg: String) {
                }
            })

        } catch (e: Throwable) {
            LogUtils.e(e)
        }
    }

    /**
     * 查询码流信息
     */
    internal fun getBitrates() {
        try {
            if (mCameraInfo == null) return

            lifecycleScope.launch(Dispatchers.Main) {
            }
        } catch (e: Throwable) {
            LogUtils.e(e)
        }
    }

    /**
     * Runs on every status change. Trace: the first success only sets the baseline, so nothing is
     * new. Later, baseline [A] and list [A, B], where B's id equals mMeariId and B has a name:
     * dealWithSuccess runs for B, B joins the baseline, and the next call finds nothing.
     */
    private fun checkDevices() {
        try {
            MeariUser.getInstance().getDeviceList(object : IDevListCallback {
                override fun onSuccess(device: MeariDevice) {


                    // A null list counts as empty, so nothing is reported.
                    val itemList = device.allList ?: mutableListOf()

                    if (mIsFirstCheck) {
                        mDeviceList = itemList
                        mIsFirstCheck = false
                    }

                    var itemString = ""
                    itemList.forEach {
                        itemString += "${it.deviceID},"
                    }

                    val newItemList = itemList.filter {
                        // Equality of CameraInfo decides which devices count as new.
                        mDeviceList.contains(it) == false
                    }

                    LogUtils.e("觅睿账号信息", "newItemList" + newItemList.size)

                    if (!newItemList.isNullOrEmpty()) {
                        newItemList.forEach {
                            // Unnamed devices are skipped and stay out of the baseline, so they
                            // are checked again on the next call and reported once a name appears.
                            if( it.deviceID == mMeariId && !it.deviceName.isNullOrEmpty() ) {
                                dealWithSuccess(
                                    it.deviceID,
                                    it.snNum,
                                    it.hostKey
                                )
                                mDeviceList = mDeviceList + it
                            }
                        }
                    }
                }

                override fun onError(code: Int, message: String) {
                    LogUtils.e("觅睿账号信息", "newItemList" +code+","+message)


                }
            })

        } catch (e: Throwable) {
            LogUtils.e(e)
        }
    }


    /**
     * Null arguments leave the matching AddDeviceMeariInfo fields at their defaults; the info
     * object is stored as JSON in meariInfo.
     */
    fun dealWithSuccess(
        deviceID: String?,
        snNum: String?,
        hostKey: String?
    ) {
        val addDeviceMeariInfo =
            AddDeviceMeariInfo()
        if (deviceID != null) {
            addDeviceMeariInfo.ID = deviceID
        }
        if (hostKey != null) {
            addDeviceMeariInfo.key = hostKey
        }
        if (snNum != null) {
            addDeviceMeariInfo.sn = snNum
        }

        meariInfoItem = MeariInfoItem()
        meariInfoItem.meariId = deviceID.toString()
        meariInfoItem.meariInfo =
            Gson().toJson(addDeviceMeariInfo).toString()


        // Each call uses a fresh meariInfoItem that replaces any earlier entry for the same id,
        // and the whole accumulated list is sent on every call.
        meariInfoList.removeAll { it.meariId == meariInfoItem.meariId }
        meariInfoList.add(meariInfoItem)
        mOutDoorViewModel.batchUpdateMeariInfo(meariInfoList)
    }

    /**
     * Both timers are cancelled here, so no further ticks are scheduled once the view is gone.
     */
    override fun onDestroyView() {
        cancelInfoTimer()
        cancelProgressTimer()
        super.onDestroyView()
    }

    /**
     * Besides returning the mode, it writes it into the binding on every call.
     */
    override fun isPlayback(): Boolean {
        val isPlayback = mCameraPageType == "playback"
        mDataBind.isPlayback = isPlayback
        return isPlayback
    }

    /**
     * Any toggle also closes the quality picker.
     */
    override fun clickHideOrShowUI() {
        mDataBind.isSelectQuality = false
        mClickShowHide = !mClickShowHide
        mDataBind.isClickShow = mClickShowHide
        MeariCameraConstHelper.onHideShowControl(mClickShowHide)
    }

    override fun setPlayStatusUI(status: Int) {
        super.setPlayStatusUI(status)

        LogUtils.e(
            "觅睿账号信息",
            "status"+status
        )

        // Set from the raw status, before the sleep-mode override below, so the pause button
        // follows the real play state.
        mIsPlaybacking = status == MeariCameraMonitorActivityNew.STATUS_PLAYING
        var statusTemp = status
        // Only after parameters have been fetched: sleep mode 1 replaces the status shown with
        // STATUS_SLEEP_MODE.
        mDeviceParams?.apply {
            if (1 == sleepMode) {
                statusTemp = MeariCameraMonitorActivityNew.STATUS_SLEEP_MODE
            }
        }
        if (isPlayback()) {
            // Uses the final status, so in sleep mode the helper is told playback is not running.
            MeariCameraConstHelper.onPlayingBack(statusTemp == MeariCameraMonitorActivityNew.STATUS_PLAYING, mCurrentTimeSpan)
            setPauseUI()
        }
        mStatus = statusTemp
        mDataBind.playStatus = mStatus
        // Every status change also fetches the device list and requests storage permissions.
        checkDevices()
        screenshotUpdate()
    }

    override fun lazyInit() {
    }

    /**
     * Landscape covers use the _land icon variants; portrait live and portrait playback share the
     * same icons.
     */
    override fun setMuteUI(mute: Boolean) {
        lifecycleScope.launch(Dispatchers.Main) {
            //mIvMute
            mDataBind.coverProtrait.ivMute.setImageResource(
                if (mute) R.mipmap.hm_c_icon_meari_mute else R.mipmap.hm_c_ic_not_mute
            )
            mDataBind.coverLand.ivMute.setImageResource(
                if (mute) R.mipmap.hm_c_icon_meari_mute_land else R.mipmap.hm_c_ic_not_mute_land
            )

            //mIvMute
            mDataBind.coverPlaybackProtrait.ivMute.setImageResource(
                if (mute) R.mipmap.hm_c_icon_meari_mute else R.mipmap.hm_c_ic_not_mute
            )
            mDataBind.coverPlaybackLand.ivMute.setImageResource(
                if (mute) R.mipmap.hm_c_icon_meari_mute_land else R.mipmap.hm_c_ic_not_mute_land
            )
        }
    }

    /**
     * Requests storage read and write; the listener is empty, so the result is ignored, and any
     * exception is only logged.
     */
    protected fun screenshotUpdate() {
        try {
            HmCRxPermissionUtil.request(
                requireActivity(),
                HmCRxPermissionUtil.OnRequestPermissionListener2 { },
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        } catch (e: Throwable) {
            LogUtils.e(e)
        }
    }
    /**
     * On success with a non-null result and the fragment still attached, the uploaded file's full
     * path is sent with mDeviceId to updateLastFrameUrl; the loading popup is hidden on success,
     * null result and failure alike.
     */
    fun upFile(path:String) {
        UpFileUtil.upFile(
            false,
            path,
            100,
            "bbbbbbbb",
            false,
            HmCProgressRequestBody.UploadCallbacks { },
            object : BeanResponseListener<HmCUpFileVo>() {
                override fun onSuccess(result: HmCUpFileVo?) {
                    super.onSuccess(result)
                    hideLoadingPop()
                    if (result != null) {
                        if (isDetached || !isAdded) return
                        //上传结果
                        val mPath = result.getFullPath()
                        LogUtils.e("mPath",mPath)
                        mOutDoorViewModel.updateLastFrameUrl(mDeviceId,mPath)
                    }
                }

                override fun onFail(reason: Any?) {
                    super.onFail(reason)
                    hideLoadingPop()
                }
            }
        )
    }

    /**
     * Runs once camera info is found: fetch parameters, start the 5-second info timer and, in
     * playback, pass CameraInfo to the helper.
     */
    override fun findCameraInfoResult() {
        getDeviceParam()
        startInfoTimer()
        if (isPlayback()) {
            MeariCameraConstHelper.onFindMeariCameraInfoResult(mCameraInfo)
        }
    }

    //-------------------------event-------------------------

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMeariCameraStateChange(mEvent: EventMsg.OnMeariCameraStateChange) {
        // Live mode ignores the event. The time span is stored first, so mCurrentTimeSpan holds it
        // when startPlaybackSDCard runs.
        if (isPlayback().not()) return

        mCurrentTimeSpan = mEvent.timeSpan
        startPlaybackSDCard()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMeariCameraPlayEnd(mEvent: EventMsg.OnMeariCameraPlayEnd) {
        if (isPlayback().not()) return

        // Passes true here, while the pause button passes false.
        pausePlaybackSDCard(true)
    }


    override fun useEventbus(): Boolean {
        return true
    }

    //---更新录制时间
    private var updateRecordingTimer: Timer? = null
    /**
     * Second timer pair for the recording dot, managed like the info timer but ticking every
     * second.
     */
    private var mRecordingTimerTask: RecordingTimerTask? = null

    /**
     * Applies the same dot state to the recording labels on all four covers.
     */
    private fun udpateRecording(mDotShow : Boolean) {
        setDot(mDotShow,mDataBind.coverProtrait.tvRecording)
        setDot(mDotShow,mDataBind.coverLand.tvRecording)
        setDot(mDotShow,mDataBind.coverPlaybackProtrait.tvRecording)
        setDot(mDotShow,mDataBind.coverPlaybackLand.tvRecording)
    }
    // setDot
    private fun setDot(mDotShow : Boolean,mTextView: TextView) {
        // Does nothing when _mActivity is null, since the drawables need a context.
        _mActivity?.let {
            val mRedDrawable = ContextCompat.getDrawable(
                it,
                R.drawable.hm_c_shape_ff1313_circle
            )
            // setCompoundDrawables draws nothing without bounds, so each drawable is given its
            // minimum size first.
            mRedDrawable?.let { mRedDrawable ->
                mRedDrawable.setBounds(0, 0, mRedDrawable.minimumWidth, mRedDrawable.minimumHeight)
            }

            val mTransDrawable = ContextCompat.getDrawable(
                it,
                R.drawable.hm_c_shape_trans_circle
            )
            mTransDrawable?.let { mTransDrawable ->
                mTransDrawable.setBounds(0, 0, mTransDrawable.minimumWidth, mTransDrawable.minimumHeight)
            }


            // A transparent circle rather than null keeps a drawable in the end slot while the dot
            // is hidden.
            if(mDotShow){
                mTextView.setCompoundDrawables(null, null, mRedDrawable, null)
            }else{
                mTextView.setCompoundDrawables(null, null, mTransDrawable, null)
            }


        }
    }



    private fun autoUpdateRecording(isRecording: Boolean) {
        if (isRecording) {
            startProgressTimer()
        } else {
            cancelProgressTimer()
        }
    }

    /**
     * First tick is at once, then every 1000 ms; the dot alternates shown, hidden, shown, so one
     * full blink takes 2 seconds.
     */
    private fun startProgressTimer() {
        cancelProgressTimer()
        updateRecordingTimer = Timer()
        val task = RecordingTimerTask(this)
        mRecordingTimerTask = task
        updateRecordingTimer?.schedule(task, 0, 1000L)
    }

    private fun cancelProgressTimer() {
        updateRecordingTimer?.let {
            it.cancel()
            updateRecordingTimer = null
        }
        mRecordingTimerTask?.let {
            it.cancel()
            mRecordingTimerTask = null
        }
    }

    /**
     * mDotShow starts true and is flipped after each update on the main thread.
     */
    inner class RecordingTimerTask(
        parent: MeariCameraPlayBackFragment
    ) : TimerTask() {
        var mParent: WeakReference<MeariCameraPlayBackFragment>? = null
        var mDotShow = true

        init {
            mParent = WeakReference(parent)
        }

        override fun run() {
            // If the fragment has been collected, the tick does nothing.
            mParent?.get()?.lifecycleScope?.launch(Dispatchers.Main){
                mParent?.get()?.udpateRecording(mDotShow)
                mDotShow = !mDotShow
            }
        }
    }

}

/**
 * The camera reports its temperature in whole degrees Celsius; shown as the number before ℃.
 */
private fun convertTemperature(temperature: Int): String = temperature.toString()
