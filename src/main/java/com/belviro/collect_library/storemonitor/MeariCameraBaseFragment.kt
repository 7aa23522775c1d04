/*
 * Drives one camera's live preview or SD-card playback through the Meari SDK and hands every
 * visible change to overridable UI hooks. In live mode, initView first accepts pending share
 * messages, may check whether the device is shared with CollectSdk.cloudSign, and then looks the
 * device up in the account's device list. Playback mode goes straight to fillData. fillData wraps
 * mCameraInfo in a new MeariDeviceController and calls connectOrPlay, which connects first when
 * needed and then starts the stream. Failures pass through setPlayStatus, which silently repeats
 * the lookup or the connection up to RETRY_TOTAL_COUNT times. Recording and talk flags live in
 * MeariCameraConstHelper, so they are shared beyond this fragment.
 */
package com.belviro.collect_library.storemonitor

import android.Manifest
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.meari.sdk.MeariDeviceController
import com.meari.sdk.MeariUser
import com.meari.sdk.bean.CameraInfo
import com.meari.sdk.bean.DeviceParams
import com.meari.sdk.bean.MeariDevice
import com.meari.sdk.bean.ShareDeviceInfo
import com.meari.sdk.bean.ShareMessage
import com.meari.sdk.callback.IDevListCallback
import com.meari.sdk.callback.IGetDeviceParamsCallback
import com.meari.sdk.callback.IGetShareMessageCallback
import com.meari.sdk.callback.IResultCallback
import com.meari.sdk.callback.IShareDeviceListCallback
import com.meari.sdk.listener.MeariDeviceListener
import com.meari.sdk.listener.MeariDeviceVideoSeekListener
import com.meari.sdk.listener.MeariDeviceVideoStopListener
import com.ppstrong.ppsplayer.PPSGLSurfaceView
import com.belviro.base_library.dialog.CustomTipsDialog
import com.belviro.base_library.dialog.CustomTipsDialogUtils
import com.belviro.base_library.dialog.DialogQuestionBean
import com.belviro.base_library.fragment.BaseDataBingFragment
import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.R
import com.belviro.collect_library.utils.HmCRxPermissionUtil
import com.belviro.collect_library.utils.MeariCameraConstHelper
import com.belviro.collect_library.widget.ScalePPSGLSurfaceView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class MeariCameraBaseFragment<DB : ViewDataBinding> : BaseDataBingFragment<DB>() {
    /**
     * Set in initView to the app-specific external "CollectSDK/media" folder, where screenshot and
     * startRecordMP4 write their files. It stays null when getExternalFilesDir returns null.
     */
    var DOCUMENT_PATH: String? = null
    /**
     * Compared with deviceID in both the share list and the device list. queryCameraInfo returns
     * at once while this is null, so the live lookup never starts.
     */
    protected var mMeariId: String? = null//设备标识-设备唯一标识
    protected var mDeviceId = ""
    protected var mIsMute = false
    protected var mClickShowHide = false//true:隐藏， false:显示
    /**
     * Must be assigned before initView runs, because addSurfaceView only attaches the video view
     * when this is non-null.
     */
    protected var mRootContainer: ViewGroup? = null
    protected var mVideoSurfaceView: ScalePPSGLSurfaceView? = null
    /**
     * Becomes true after the first successful SD-card start and false after a successful stop.
     * startPlaybackSDCard uses it to choose between seeking and starting a new session.
     */
    protected var mStartPlayback = false//已调用回放

    /**
     * The segment to play back. While it is null, startPlaybackSDCard shows STATUS_NO_PLAYBACK,
     * and pause and resume return early. pausePlaybackSDCard(true) clears it.
     */
    protected var mCurrentTimeSpan: TimeSpan? = null

    /**
     * resumePlaybackSDCard does nothing while this is true.
     */
    protected var mIsPlaybacking = false//播放回调中

    protected var mLastTimeSpan: TimeSpan? = null
    /**
     * The steps run in a fixed order: storage path, then the video view, then the loading state,
     * then data. Playback skips the share and device-list lookup, so mCameraInfo must already be
     * set there; otherwise fillData reports STATUS_OFFLINE.
     */
    override fun initView(savedInstanceState: Bundle?) {
        DOCUMENT_PATH = mActivity.getExternalFilesDir("CollectSDK/media")?.absolutePath

        addSurfaceView()
        setPlayStatusUI(MeariCameraMonitorActivityNew.STATUS_LOADING)
        LogUtils.e("视睿账号信息", "MeariCameraBaseFragment")
        if (isPlayback()) {
            fillData()
        } else {
            receiveShareList()
        }
    }

    /**
     * The view is always sized for portrait, because the shorter screen side becomes its width and
     * the longer side its height. For example, a 2340x1080 landscape screen gives width 1080 and
     * height 2340. Taps on the view are forwarded to clickHideOrShowUI, and keepScreenOn stops the
     * display from sleeping while the view is shown.
     */
    private fun addSurfaceView() {
        val dm = resources.displayMetrics
        val width = dm.widthPixels
        val height = dm.heightPixels
        val regularWidth = if (width < height) width else height
        val regularHeight = if (height > width) height else width
        mVideoSurfaceView = ScalePPSGLSurfaceView(requireContext(), regularWidth, regularHeight)
        if (mVideoSurfaceView != null) {
            mVideoSurfaceView!!.mClickLisenter = object : ScalePPSGLSurfaceView.PPSOnClickLisenter {
                override fun onClick() {
                    clickHideOrShowUI()
                }
            }
        }
        if (mVideoSurfaceView != null) {
            mVideoSurfaceView!!.keepScreenOn = true
        }
        // With no container, the view is created and given a click listener but never appears on
        // screen.
        if (mRootContainer != null) {
            mRootContainer!!.addView(mVideoSurfaceView)
        }
    }

    /****************************************生命周期方法**************************************/
    override fun onResume() {
        super.onResume()
        onRealResume()
    }

    /**
     * Only runs when isSupportVisible() is true. It records the page type in the shared helper
     * before resuming, so other code reading the helper sees which page is active.
     */
    private fun onRealResume() {
        if (isSupportVisible()) {
            MeariCameraConstHelper.updateCameraType(mCameraPageType)
            resumePlay()
        }
    }

    /**
     * The stream is paused before the base class handles onPause.
     */
    override fun onPause() {
        pause()
        super.onPause()
    }

    /**
     * Playback only stops the SD-card stream, while live mode drops the whole connection. Both
     * happen while the view still exists.
     */
    override fun onDestroyView() {
        if (isPlayback()) {
            stopPlaybackSDCard()
        } else {
            stopConnect()
        }
        super.onDestroyView()
    }
    /****************************************数据获取**************************************/

    /****************视睿取消分享额外功能，用作分享状态判断****************/
    var mTotalMsgCount = 0
    /**
     * Counts acceptShare calls that have answered. dealResult compares it with mTotalMsgCount so
     * the next step runs only once, after the last message is handled.
     */
    var mDealedMsgCount = 0

    /**
     * Both counters are reset first, so a repeated call starts a fresh batch. The message fetch
     * runs on an IO coroutine. An empty list or an error skips straight to the next step.
     * Otherwise each message is accepted, and the last answer moves on through dealResult. The
     * next step is checkWhetherShareDevice when the entrance is "intelligenceNetwork", and
     * checkResult in every other case.
     */
    fun receiveShareList() {
        mTotalMsgCount = 0
        mDealedMsgCount = 0
        try {
            lifecycleScope.launch(Dispatchers.IO) {
                MeariUser.getInstance().getShareMessage(object : IGetShareMessageCallback {
                    override fun onSuccess(messages: List<ShareMessage>?) {
                        val shareMessages = messages ?: emptyList()
                        // The total is stored before any acceptShare call starts, so an early
                        // callback cannot make the counts match too soon.
                        mTotalMsgCount = shareMessages.size
                        if (shareMessages.isEmpty()) {
                            if (CollectSdk.mEntrance == "intelligenceNetwork") checkWhetherShareDevice() else checkResult()
                        } else {
                            shareMessages.forEach { acceptShare(it) }
                        }
                    }

                    override fun onError(code: Int, error: String?) {
                        LogUtils.e("视睿账号信息", "$code,$error")
                        if (CollectSdk.mEntrance == "intelligenceNetwork") checkWhetherShareDevice() else checkResult()
                    }
                })
            }
        } catch (ex: Throwable) {
            LogUtils.e(ex)
        }
    }

    /**
     * Success and error both count the message through dealResult, so one failed message does not
     * stall the chain. Only an accepted message is deleted afterwards. If the call throws, the
     * code goes straight to checkResult without counting the message, whatever the entrance is.
     */
    fun acceptShare(msg: ShareMessage) {
        try {
            MeariUser.getInstance().dealShareMessage(msg.msgID, 1, object : IResultCallback {
                override fun onSuccess() {
                    deleteShareMsg(msg.msgID)
                    dealResult()
                    LogUtils.e("视睿账号信息", "success")
                }

                override fun onError(code: Int, error: String) {
                    dealResult()
                    LogUtils.e("视睿账号信息", "$code,$error")
                }
            })
        } catch (ex: Throwable) {
            LogUtils.e(ex)
            checkResult()
        }
    }

    /**
     * The next step fires exactly when the counts become equal. With 3 messages, the third answer
     * makes 3 == 3. Any further call pushes the counter past the total, so it cannot fire again.
     */
    fun dealResult() {
        mDealedMsgCount++
        if (mTotalMsgCount == mDealedMsgCount) {
            if (CollectSdk.mEntrance == "intelligenceNetwork") {
                checkWhetherShareDevice()
            } else {
                checkResult()
            }
        }
    }

    /**
     * The single id is wrapped in a list for the batch delete API. Both outcomes are ignored, so a
     * failed delete never changes the flow.
     */
    fun deleteShareMsg(msgID: String) {
        try {
            val arrayList = ArrayList<String>()
            arrayList.add(msgID)
            MeariUser.getInstance().deleteShareMessage(arrayList, object : IResultCallback {
                override fun onSuccess() {
                }

                override fun onError(code: Int, error: String) {
                }
            })
        } catch (ex: Throwable) {
            LogUtils.e(ex)
        }
    }

    /**
     * 检查共享设备的分享用户中是否包含cloudSign
     */
    private fun checkWhetherShareDevice() {
        // Sets mSharedScheme to whether the matching device's share-user list contains
        // CollectSdk.cloudSign. It stays unchanged when the list is null or holds no match, and
        // becomes false on error. Every branch, including a thrown exception, ends in checkResult.
        try {
            MeariUser.getInstance().getAllDeviceShare(object : IShareDeviceListCallback {
                override fun onSuccess(shareDevList: ArrayList<ShareDeviceInfo>?) {
                    if (null != shareDevList) {
                        // deviceID is turned into a String so it can be compared with mMeariId.
                        val sameDevice = shareDevList.firstOrNull { it.deviceID.toString() == mMeariId }

                        sameDevice?.let {
                            MeariCameraConstHelper.mSharedScheme =
                                it.shareUserList.contains(CollectSdk.cloudSign)
                        }

                    }
                    checkResult()
                }

                override fun onError(code: Int, error: String?) {
                    LogUtils.e("checkWhetherShareDevice,$code,$error")
                    MeariCameraConstHelper.mSharedScheme = false
                    checkResult()
                }
            })
        } catch (ex: Throwable) {
            LogUtils.e(ex)
            checkResult()
        }
    }

    /****************视睿查询设备状态******************/
    /**
     * 开始获取设备参数流程
     * 1.查询设备信息
     */
    fun checkResult() {
        // Every share path ends here, which makes this the single entry point to the device
        // lookup.
        queryCameraInfo()
    }

    /**
     * Picks the camera from device.ipcs whose deviceID equals mMeariId. mCameraInfo is replaced
     * only on a match, so a miss keeps any earlier value. fillData runs in every outcome except a
     * thrown exception. When mCameraInfo is still null, fillData reports STATUS_OFFLINE, and
     * setPlayStatus then calls this method again. That makes this method part of the retry loop.
     */
    private fun queryCameraInfo() {
        if (mMeariId == null) {
            return
        }
        try {
            MeariUser.getInstance().getDeviceList(object : IDevListCallback {
                override fun onSuccess(device: MeariDevice) {
                    val allCameraInfos: List<CameraInfo>? = device.ipcs
                    val findCamera =
                        allCameraInfos?.firstOrNull { it.deviceID == mMeariId }

                    LogUtils.e("视睿账号信息", "KotlinCustomUtil" + (findCamera == null))
                    LogUtils.e("视睿账号信息", "KotlinCustomUtil" + device.allList?.size)
                    if (null == device.allList
                        || device.allList.isEmpty() || findCamera == null
                    ) {
                        // This block only runs during the last lookup attempt. setPlayStatus has
                        // just raised mRetryCount to RETRY_TOTAL_COUNT, and the following fillData
                        // call resets the count and shows the offline state.
                        if (MeariCameraConstHelper.mSharedScheme && mStatus == MeariCameraMonitorActivityNew.STATUS_OFFLINE
                            && mRetryCount == RETRY_TOTAL_COUNT
                        ) {
                            //提示用户从哪个用户获取分享
                            if (!(mShareFailDialog?.isShowing ?: true)) {
                                // The shared user's name fills both placeholders of
                                // mShareFailHint. When the dialog is null, the isShowing check
                                // defaults to true, so this block is skipped.
                                mShareFailDialog?.setMessage(
                                    String.format(
                                        mShareFailHint,
                                        MeariCameraConstHelper.mSharedSchemeUser,
                                        MeariCameraConstHelper.mSharedSchemeUser
                                    )
                                )
                                mShareFailDialog?.show()
                            }
                        }
                        LogUtils.e("未找到该设备")
                    } else {
                        //找到
                        mCameraInfo = findCamera
                    }
                    fillData()
                }

                override fun onError(code: Int, error: String) {
                    LogUtils.e("视睿账号信息", "$code,$error")
                    fillData()
                }
            })
        } catch (ex: Throwable) {
            LogUtils.e(ex)
        }
    }

    /** 视睿**/
    internal var mCameraInfo: CameraInfo? = null
    /**
     * Created in fillData. Every stream, record, talk and snapshot call does nothing while this is
     * null.
     */
    internal var mDeviceController: MeariDeviceController? = null
    /**
     * Filled by getDeviceParam. startPlaybackSDCard refuses to play when its sleepMode equals 1.
     */
    internal var mDeviceParams: DeviceParams? = null
    /**
     * Each call builds a new controller for mCameraInfo and registers both on the MeariUser
     * singleton as the current camera and controller. It also gives the controller to the video
     * view. Live mode reports the found camera to the shared helper. A null mCameraInfo goes
     * through setPlayStatus, so it is retried rather than shown at once.
     */
    private fun fillData() {
        try {
            if (mCameraInfo == null) {
                setPlayStatus(MeariCameraMonitorActivityNew.STATUS_OFFLINE)
                LogUtils.e("视睿账号信息", "未找到设备")
                return
            }
            mDeviceController = MeariDeviceController()
            mDeviceController!!.cameraInfo = mCameraInfo

            MeariUser.getInstance().cameraInfo = mCameraInfo
            MeariUser.getInstance().controller = mDeviceController

            if (mVideoSurfaceView != null) {
                mVideoSurfaceView!!.mDeviceController = mDeviceController
            }

            if (!isPlayback()) {
                MeariCameraConstHelper.onFindMeariCameraInfoResult(mCameraInfo)
            }

            connectOrPlay()
        } catch (ex: Throwable) {
            LogUtils.e(ex)
        }
    }

    /**
     * Relies on the camera that fillData placed on MeariUser, so it must run after fillData. On
     * success the parameters are stored and the UI is told QUALITY_STANDARD. A failure is ignored.
     */
    protected fun getDeviceParam() {
        try {
            if (mCameraInfo == null) {
                return
            }
            MeariUser.getInstance().getDeviceParams(object : IGetDeviceParamsCallback {
                override fun onSuccess(params: DeviceParams) {
                    mDeviceParams = params
                    changeQualityUI(MeariCameraMonitorActivityNew.QUALITY_STANDARD)
                }

                override fun onFailed(code: Int, error: String) {
                }
            })
        } catch (ex: Throwable) {
            LogUtils.e(ex)
        }
    }

    /****************************视睿设备回调**********************************/
    /**
     * 改变视频流播放
     */
    protected fun setPlayStatus(status: Int) {
        // PLAYING and LOADING pass straight through and reset the retry count. Any other status is
        // hidden, and a retry runs until the count reaches RETRY_TOTAL_COUNT. The first failure
        // raises the count from 0 to 1, and the twentieth raises it to 20. The twenty-first
        // failure finds 20 >= 20, resets the count and finally shows the status. Playback retries
        // connectOrPlay, and live mode repeats the device lookup.
        if (mRetryCount >= RETRY_TOTAL_COUNT || status == MeariCameraMonitorActivityNew.STATUS_PLAYING || status == MeariCameraMonitorActivityNew.STATUS_LOADING) {
            mRetryCount = 0
            setPlayStatusUI(status)
            return
        }
        mRetryCount++
        LogUtils.e("retry:" + mStatus + ",," + mRetryCount)
        if (isPlayback()) {
            connectOrPlay()
        } else {
            queryCameraInfo()
        }
    }

    /****************************1.设备连接流程**********************************/
    protected fun connect() {
        // On success the reconnect count is reset and control returns to connectOrPlay, which now
        // sees a connection and plays. A failure enters the setPlayStatus retry loop with
        // STATUS_ERROR.
        try {
            if (mDeviceController != null) {
                mDeviceController!!.startConnect(object : MeariDeviceListener {
                    override fun onSuccess(successMsg: String) {
                        LogUtils.e("连接成功")
                        mReConnectCount = 0
                        connectOrPlay()
                    }

                    override fun onFailed(errorMsg: String) {
                        LogUtils.e(errorMsg)
                        LogUtils.e("走了这里", "connect")
                        setPlayStatus(MeariCameraMonitorActivityNew.STATUS_ERROR)
                    }
                })
            }
        } catch (ex: Throwable) {
            LogUtils.e(ex)
        }

    }

    /**
     * Where fillData, connect success and playback retries meet. When connected, it runs the
     * findCameraInfoResult hook and then plays. Otherwise it connects, and a successful connection
     * comes back here.
     */
    protected fun connectOrPlay() {
        try {
            if (mDeviceController == null) {
                return
            }
            if (mDeviceController!!.isConnected) {
                LogUtils.e("走了这里", "isConnected")
                findCameraInfoResult()
                play()
            } else {
                LogUtils.e("走了这里", "connect")
                connect()
            }
        } catch (ex: Throwable) {
            LogUtils.e(ex)
        }

    }

    /**
     * Starts a fresh stream. resumePlay differs only in playback, where it resumes the paused
     * session instead of starting one.
     */
    protected fun play() {
        if (mDeviceController == null) return
        if (isPlayback()) {
            startPlaybackSDCard()
            onResumePlaybackUI()
        } else {
            startPreview()
            onResumePreviewUI()
        }
    }

    /**
     * Called from onResume. It does nothing until fillData has created a controller, so the first
     * stream comes from connectOrPlay, not from this method.
     */
    protected fun resumePlay() {
        if (mDeviceController == null) return

        if (isPlayback()) {
            resumePlaybackSDCard()
            onResumePlaybackUI()
        } else {
            startPreview()
            onResumePreviewUI()
        }
    }

    /**
     * Playback is paused without clearing mCurrentTimeSpan, so onResume can continue it. Live
     * preview is fully stopped, which also ends any recording.
     */
    private fun pause() {
        try {
            if (mDeviceController != null) {
                if (isPlayback()) {
                    pausePlaybackSDCard(false)
                } else {
                    stopPreview()
                }
            }
        } catch (ex: Throwable) {
            LogUtils.e(ex)
        }
    }

    /**
     * The start moment is built from dateStr plus startTime with colons removed, then parsed as
     * yyyyMMddHHmmss, and playMills is added. For example, startTime "08:30:00" becomes "083000",
     * and playMills 90000 moves it 90 s to "083130" before it is formatted back. With no segment,
     * or sleepMode 1, the stream is stopped and STATUS_NO_PLAYBACK is shown.
     */
    protected fun startPlaybackSDCard() {
        if (mCurrentTimeSpan == null || (mDeviceParams != null && 1 == mDeviceParams!!.sleepMode)) {
            setPlayStatusUI(MeariCameraMonitorActivityNew.STATUS_NO_PLAYBACK)
            stopPlaybackSDCard()
            return
        }
        try {
            val startTime =
                TimeUtils.string2Millis(
                    ((mCurrentTimeSpan?.dateStr ?: "00000000") + (mCurrentTimeSpan?.startTime?.replace(
                        ":",
                        ""
                    ) ?: "000000")), "yyyyMMddHHmmss"
                ) + (mCurrentTimeSpan?.playMills ?: 0L)    //回放开始时间
            val dateStart =
                TimeUtils.millis2String(startTime, "yyyyMMddHHmmss")
            LogUtils.e("startPlaybackSDCard:---startTime:$dateStart")
            // Once a session is running, a new position is reached by seeking inside it. Only a
            // successful stop lets a new start happen.
            if (mStartPlayback) {
                seekPlaybackSDCard(dateStart)
            } else {
                startPlaybackSDCard(dateStart)
            }
        } catch (ex: Throwable) {
            LogUtils.e(ex)
        }
    }

    /**
     * When the controller is not connected, it connects instead. A successful connection returns
     * here through connectOrPlay and play. Mute is applied again on success because a new stream
     * starts with its own audio state. A closed video shows STATUS_STOP directly, with no retry.
     */
    private fun startPlaybackSDCard(playTime: String) {
        if (mCurrentTimeSpan == null) return
        try {
            if (mDeviceController != null) {
                if (mDeviceController!!.isConnected) {
                    mDeviceController!!.startPlaybackSDCard(
                        mVideoSurfaceView as PPSGLSurfaceView?, mVideoQuality, playTime,
                        object : MeariDeviceListener {
                            override fun onSuccess(successMsg: String) {
                                mStartPlayback = true
                                setPlayStatusUI(MeariCameraMonitorActivityNew.STATUS_PLAYING)
                                setMute(mIsMute)
                                LogUtils.e("startPlaybackSDCard:$successMsg")
                            }

                            override fun onFailed(errorMsg: String) {
                                setPlayStatusUI(MeariCameraMonitorActivityNew.STATUS_ERROR)
                                LogUtils.e("startPlaybackSDCard:$errorMsg")
                            }
                        },
                        object : MeariDeviceVideoStopListener {
                            override fun onVideoClosed(reason: Int) {
                                setPlayStatusUI(MeariCameraMonitorActivityNew.STATUS_STOP)
                                LogUtils.e("startPlaybackSDCard:播放中断")
                            }
                        })
                } else {
                    connect()
                }
            }
        } catch (ex: Throwable) {
            LogUtils.e(ex)
        }
    }

    /**
     * seek回看
     */
    private fun seekPlaybackSDCard(seekTime: String) {
        // onSuccess only logs the result. The UI switches to PLAYING only from the seek listener,
        // when the new position actually starts.
        if (mDeviceController != null) {
            mDeviceController!!.seekPlaybackSDCard(
                seekTime,
                object : MeariDeviceListener {
                    override fun onSuccess(successMsg: String) {
                        LogUtils.e("seekPlaybackSDCard:$successMsg,$seekTime")
                    }

                    override fun onFailed(errorMsg: String) {
                        setPlayStatusUI(MeariCameraMonitorActivityNew.STATUS_ERROR)
                        LogUtils.e("seekPlaybackSDCard:$errorMsg")
                    }
                },
                object : MeariDeviceVideoSeekListener {
                    override fun onVideoSeek() {
                        setPlayStatusUI(MeariCameraMonitorActivityNew.STATUS_PLAYING)
                        LogUtils.e("seekPlaybackSDCard:seek回调成功-才切换画面")
                    }
                })
        }
    }

    /**
     * Any recording is ended first, even when there is no segment to pause. With restSpan true,
     * the segment is cleared after a successful pause, so a later resume does nothing and a start
     * shows STATUS_NO_PLAYBACK. A failed pause leaves the UI as it was.
     */
    protected fun pausePlaybackSDCard(restSpan: Boolean) {
        try {
            checkAndEndRecord()
            if (mCurrentTimeSpan == null) return
            if (mDeviceController != null) {
                mDeviceController!!.pausePlaybackSDCard(object : MeariDeviceListener {
                    override fun onSuccess(successMsg: String) {
                        if (restSpan) {
                            mCurrentTimeSpan = null
                        }
                        setPlayStatusUI(MeariCameraMonitorActivityNew.STATUS_PAUSE)
                        LogUtils.e("pausePlaybackSDCard:$successMsg")
                    }

                    override fun onFailed(errorMsg: String) {
                        LogUtils.e("pausePlaybackSDCard:$errorMsg")
                    }
                })
            }
        } catch (ex: Throwable) {
            LogUtils.e(ex)
        }
    }

    /**
     * A failure is only logged, so the UI keeps whatever state it showed before.
     */
    protected fun resumePlaybackSDCard() {
        try {
            if (mIsPlaybacking || mCurrentTimeSpan == null) return
            if (mDeviceController != null) {
                mDeviceController!!.resumePlaybackSDCard(object : MeariDeviceListener {
                    override fun onSuccess(successMsg: String) {
                        setPlayStatusUI(MeariCameraMonitorActivityNew.STATUS_PLAYING)
                        LogUtils.e("resumePlaybackSDCard:$successMsg")
                    }

                    override fun onFailed(errorMsg: String) {
                        LogUtils.e("resumePlaybackSDCard:$errorMsg")
                    }
                })
            }
        } catch (ex: Throwable) {
            LogUtils.e(ex)
        }
    }

    /**
     * Success clears mStartPlayback, so the next startPlaybackSDCard starts a new session instead
     * of seeking. The UI is not changed here.
     */
    protected fun stopPlaybackSDCard() {
        try {
            if (mDeviceController != null) {
                mDeviceController!!.stopPlaybackSDCard(object : MeariDeviceListener {
                    override fun onSuccess(successMsg: String) {
                        mStartPlayback = false
                        LogUtils.e("stopPlaybackSDCard:$successMsg")
                    }

                    override fun onFailed(errorMsg: String) {
                        LogUtils.e("stopPlaybackSDCard:$errorMsg")
                    }
                })
            }
        } catch (ex: Throwable) {
            LogUtils.e(ex)
        }
    }

    /**
     * LOADING is shown before the checks, even when no video view exists. When not connected, it
     * connects, and a successful connection comes back here through connectOrPlay. On success the
     * stored mute state is applied again. A stopped video shows STATUS_ERROR directly, bypassing
     * the retry loop.
     */
    private fun startPreview() {
        try {
            setPlayStatusUI(MeariCameraMonitorActivityNew.STATUS_LOADING) //没有控件需做此处理
            if (mVideoSurfaceView == null) {
                return
            }
            if (mDeviceController != null) {
                if (mDeviceController!!.isConnected) {
                    mDeviceController!!.startPreview(
                        mVideoSurfaceView as PPSGLSurfaceView?, mVideoQuality,
                        object : MeariDeviceListener {
                            override fun onSuccess(successMsg: String) {
                                LogUtils.e("设备预览成功")
                                setPlayStatusUI(MeariCameraMonitorActivityNew.STATUS_PLAYING)
                                setMute(mIsMute)
                            }

                            override fun onFailed(errorMsg: String) {
                                LogUtils.e("设备预览失败,$errorMsg")
                                setPlayStatusUI(MeariCameraMonitorActivityNew.STATUS_ERROR)
                            }
                        },
                        MeariDeviceVideoStopListener {
                            setPlayStatusUI(MeariCameraMonitorActivityNew.STATUS_ERROR)
                        })
                } else {
                    connect()
                }
            }
        } catch (ex: Throwable) {
            LogUtils.e(ex)
        }
    }

    /**
     * Reads the recording flag from the shared helper rather than from a field on this fragment.
     */
    protected fun checkAndEndRecord() {
        if (getIsRecording()) {
            stopRecordMP4()
        }
    }

    /**
     * Recording is stopped first so the file is closed before the stream goes away. A successful
     * stop shows LOADING, and a failure is ignored.
     */
    protected fun stopPreview() {
        checkAndEndRecord()
        try {
            if (mDeviceController != null) {
                mDeviceController!!.stopPreview(object : MeariDeviceListener {
                    override fun onSuccess(successMsg: String) {
                        setPlayStatusUI(MeariCameraMonitorActivityNew.STATUS_LOADING) //断开停止几个UI控制
                    }

                    override fun onFailed(errorMsg: String) {
                    }
                })
            }
        } catch (ex: Throwable) {
            LogUtils.e(ex)
        }
    }

    /**
     * Both outcomes are ignored. It is only used in onDestroyView for live mode.
     */
    protected fun stopConnect() {
        try {
            if (mDeviceController != null) {
                mDeviceController!!.stopConnect(object : MeariDeviceListener {
                    override fun onSuccess(successMsg: String) {
                    }

                    override fun onFailed(errorMsg: String) {
                    }
                })
            }
        } catch (ex: Throwable) {
            LogUtils.e(ex)
        }
    }


    /**
     * The flag is stored even without a controller, so a later preview or playback start applies
     * it.
     */
    protected fun setMute(mute: Boolean) {
        if (mDeviceController != null) {
            mDeviceController!!.setMute(mute)
        }
        mIsMute = mute
        setMuteUI(mute)
    }

    /**
     * Only true when exactly SCREEN_ORIENTATION_LANDSCAPE was requested. Sensor or reverse
     * landscape requests count as portrait.
     */
    protected fun isLandscape(): Boolean {
        val activity = requireActivity()
        return activity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    /**
     * mVideoQuality changes only after the device confirms the switch, so a failure keeps the old
     * quality. The tip text comes from the three known quality ids, and other ids get no matching
     * tip.
     */
    protected fun changeQulitity(videoId: Int) {
        if (mVideoQuality == videoId) {
            return
        }
        try {
            var switchTip = ""
            if (videoId == MeariCameraMonitorActivityNew.QUALITY_HIGH) {
                switchTip = "切换高清"
            } else if (videoId == MeariCameraMonitorActivityNew.QUALITY_STANDARD) {
                switchTip = "切换标清"
            } else if (videoId == MeariCameraMonitorActivityNew.QUALITY_STANDARD_SUPER) {
                switchTip = "切换超清"
            }
            if (mDeviceController != null) {
                mDeviceController!!.changeVideoResolution(
                    mVideoSurfaceView as PPSGLSurfaceView?,
                    videoId,
                    object : MeariDeviceListener {
                        override fun onSuccess(successMsg: String) {
                            mVideoQuality = videoId
                            changeQualityUI(videoId)
                            ToastUtils.showShort(switchTip)
                        }

                        override fun onFailed(errorMsg: String) {
                            LogUtils.e("changeQulitity:$errorMsg")
                        }
                    },
                    MeariDeviceVideoStopListener { }
                )
            }
        } catch (ex: Throwable) {
            LogUtils.e(ex)
        }
    }

    /**
     * Nothing happens if storage permission is denied. The file is named after the current time in
     * milliseconds under DOCUMENT_PATH. screenshotUI gets the same path on both outcomes. Without
     * a controller, no callback runs.
     */
    protected fun screenshot() {
        try {
            val files = arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            HmCRxPermissionUtil.request(requireActivity(),
                object : HmCRxPermissionUtil.OnRequestPermissionListener2 {
                    override fun onRequestPermission(isSuccess: Boolean) {
                        if (!isSuccess) return
                        val path = "$DOCUMENT_PATH/${System.currentTimeMillis()}.jpg"
                        mDeviceController?.snapshot(path, object : MeariDeviceListener {
                            override fun onSuccess(successMsg: String) {
                                screenshotUI(true, path)
                            }

                            override fun onFailed(errorMsg: String) {
                                screenshotUI(false, path)
                            }
                        })
                    }
                }, *files)
        } catch (ex: Throwable) {
            LogUtils.e(ex)
        }
    }


    /*****************************录制MP4*****************************/
    internal var mRecordPath = ""

    /**
     * The path is stored in mRecordPath so stopRecordMP4 can delete the file when stopping fails.
     * The recording state goes to the shared helper through setRecordState.
     */
    protected fun startRecordMP4() {
        try {
            val files = arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            HmCRxPermissionUtil.request(requireActivity(),
                object : HmCRxPermissionUtil.OnRequestPermissionListener2 {
                    override fun onRequestPermission(isSuccess: Boolean) {
                        if (!isSuccess) return
                        mRecordPath = "$DOCUMENT_PATH/${System.currentTimeMillis()}.mp4"
                        mDeviceController?.startRecordMP4(mRecordPath, object : MeariDeviceListener {
                            override fun onSuccess(successMsg: String) {
                                setRecordState(true)
                                startRecordMP4UI(true)
                            }

                            override fun onFailed(errorMsg: String) {
                                setRecordState(false)
                                startRecordMP4UI(false)
                            }
                        })
                    }
                }, *files)
        } catch (ex: Throwable) {
            LogUtils.e(ex)
        }
    }

    /**
     * The stored flag is updated before listeners are notified, so getIsRecording already returns
     * the new value when they run.
     */
    internal fun setRecordState(isRecording: Boolean) {
        MeariCameraConstHelper.updateRecording(isRecording)
        MeariCameraConstHelper.onChangeRecording(isRecording)
    }

    protected fun getIsRecording(): Boolean {
        return MeariCameraConstHelper.getIsRecording()
    }

    /**
     * Both outcomes clear the shared recording flag. A failed stop also deletes the file at
     * mRecordPath.
     */
    protected fun stopRecordMP4() {
        try {
            if (mDeviceController != null) {
                mDeviceController!!.stopRecordMP4(object : MeariDeviceListener {
                    override fun onSuccess(successMsg: String) {
                        setRecordState(false)
                        ToastUtils.showShort("结束录制")
                        stopRecordMP4UI(true)
                    }

                    override fun onFailed(errorMsg: String) {
                        setRecordState(false)
                        ToastUtils.showShort("录制失败")
                        FileUtils.delete(mRecordPath)
                        stopRecordMP4UI(false)
                    }
                })
            }
        } catch (ex: Throwable) {
            LogUtils.e(ex)
        }
    }

    /*****************************语音通话*****************************/
    protected fun startVoiceTalk() {
        // mCameraInfo is read again inside the permission callback because it may have changed by
        // the time the result arrives. The talk type must be set before startVoiceTalk is called.
        try {
            if (mCameraInfo == null) {
                return
            }
            HmCRxPermissionUtil.requestEach2(
                requireActivity(),
                object : HmCRxPermissionUtil.OnRequestPermissionListener2 {
                    override fun onRequestPermission(isSuccess: Boolean) {
                        if (!isSuccess) return
                        val cameraInfo = mCameraInfo ?: return
                        mDeviceController?.setVoiceTalkType(getTalkType(cameraInfo))
                        mDeviceController?.startVoiceTalk(object : MeariDeviceListener {
                            override fun onSuccess(successMsg: String) {
                                changeVoiceTalkUI(true)
                            }

                            override fun onFailed(errorMsg: String) {
                                changeVoiceTalkUI(false)
                            }
                        })
                    }
                },
                Manifest.permission.RECORD_AUDIO
            )
        } catch (ex: Throwable) {
            LogUtils.e(ex)
        }
    }

    // 对讲类型：vtk为0时取1，否则取2
    internal fun getTalkType(cameraInfo: CameraInfo): Int {
        return if (cameraInfo.vtk == 0) 1 else 2
    }

    /**
     * Both outcomes mark the talk as ended, so the shared flag is cleared even when stopping
     * fails.
     */
    protected fun stopVoiceTalk() {
        try {
            if (mDeviceController != null) {
                mDeviceController!!.stopVoiceTalk(object : MeariDeviceListener {
                    override fun onSuccess(successMsg: String) {
                        ToastUtils.showShort("结束对讲")
                        changeVoiceTalkUI(false)
                    }

                    override fun onFailed(errorMsg: String) {
                        ToastUtils.showShort("结束对讲失败，请稍后重试")
                        changeVoiceTalkUI(false)
                    }
                })
            }
        } catch (ex: Throwable) {
            LogUtils.e(ex)
        }
    }

    /**
     * The base version keeps the shared talk flag up to date. An override must call super, or
     * getIsTalking will report stale state.
     */
    open fun changeVoiceTalkUI(isTalking: Boolean) {
        MeariCameraConstHelper.updateTalking(isTalking)
        MeariCameraConstHelper.onChangeVoiceTalk(isTalking)
    }

    protected fun getIsTalking(): Boolean {
        return MeariCameraConstHelper.getIsTalking()
    }

    protected var mFinishFuncDialog: CustomTipsDialog? = null
    /**
     * The type text appears in the title, and on the right button it is compared with TYPE_RECORD
     * and TYPE_VOICE_TALK. Any other string only closes the dialog. The width is half the screen
     * in landscape, and otherwise the screen minus 30 dp on each side. At density 3, a 1080 px
     * width gives 1080 - 90*2 = 900 px.
     */
    protected fun showFinish(type: String) {
        val bean = DialogQuestionBean.Builder()
            .leftButtonText("否")
            .rightButtonText("是")
            .title("当前正在$type,是否结束$type")
            .build() as DialogQuestionBean
        bean.width = if (isLandscape()) ScreenUtils.getScreenWidth() / 2 else ScreenUtils.getScreenWidth() - dimen30 * 2
        mFinishFuncDialog = CustomTipsDialogUtils.createDialog(requireContext(), bean,
            object : CustomTipsDialogUtils.DialogQuestionCallBack {
                override fun leftClick() {
                    mFinishFuncDialog?.dismiss()
                }

                override fun rightClick() {
                    mFinishFuncDialog?.dismiss()
                    if (type == TYPE_RECORD) {
                        //结束录制
                        stopRecordMP4()
                    }
                    if (type == TYPE_VOICE_TALK) {
                        stopVoiceTalk()
                    }
                }
            })
        mFinishFuncDialog?.show()
    }

    /**
     * Only the finish dialog is dismissed here.
     */
    override fun onDestroy() {
        mFinishFuncDialog?.dismissTip()
        super.onDestroy()
    }

    /**
     * These strings are both the dialog title text and the keys that showFinish compares, so
     * callers must pass these exact constants.
     */
    companion object {
        const val TYPE_RECORD = "录制"
        const val TYPE_VOICE_TALK = "双向对讲"
    }

    /**
     * Used as the quality for every preview and playback start, and changed only by a successful
     * changeQulitity.
     */
    internal var mVideoQuality: Int = MeariCameraMonitorActivityNew.QUALITY_HIGH//默认高清
    private var mReConnectCount = 0

    /**
     * All UI hooks do nothing by default. isPlayback() returning false means live mode. It should
     * not change during the fragment's life, because the lifecycle, retry and play branches all
     * read it.
     */
    open fun setPlayStatusUI(status: Int) {}
    open fun clickHideOrShowUI() {}
    open fun findCameraInfoResult() {}
    open fun onResumePreviewUI() {}
    open fun setMuteUI(mute: Boolean) {}
    open fun isPlayback(): Boolean {
        return false
    }

    open fun onResumePlaybackUI() {}
    open fun changeQualityUI(videoId: Int) {}
    open fun screenshotUI(isSuccess: Boolean, path: String) {}
    open fun startRecordMP4UI(isSuccess: Boolean) {}
    open fun stopRecordMP4UI(isSuccess: Boolean) {}

    /**
     * queryCameraInfo compares this with STATUS_OFFLINE when deciding whether to show the
     * share-fail dialog.
     */
    protected var mStatus = MeariCameraMonitorActivityNew.STATUS_LOADING
    /**
     * Copied into the shared helper on every visible resume.
     */
    protected var mCameraPageType = "live"//默认实时预览


    //网络自动重连
    private var mRetryCount = 0
    /**
     * A status is shown only after 21 reported failures: one first attempt plus 20 silent retries.
     */
    private var RETRY_TOTAL_COUNT = 20


    /**
     * getString needs the fragment to be attached. It is resolved the first time it is used.
     */
    internal val mShareFailHint: String by lazy { getString(R.string.hmc_meari_share_fail) }
    /**
     * Built on first access with requireContext, and both buttons only dismiss it. The callbacks
     * can refer to the dialog itself because they run after the lazy value is set.
     */
    internal val mShareFailDialog: CustomTipsDialog? by lazy {
        val bean = DialogQuestionBean.Builder().build() as DialogQuestionBean
        CustomTipsDialogUtils.createDialog(requireContext(), bean,
            object : CustomTipsDialogUtils.DialogQuestionCallBack {
                override fun leftClick() {
                    mShareFailDialog?.dismiss()
                }

                override fun rightClick() {
                    mShareFailDialog?.dismiss()
                }
            })
    }
    /**
     * 30 dp converted to pixels on first use, used for the side margins in showFinish.
     */
    private val dimen30: Int by lazy { SizeUtils.dp2px(30f) }
}
