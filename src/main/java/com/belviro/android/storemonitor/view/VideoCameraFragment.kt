/*
 * Shows one store-monitor camera as a tile: an overlay with name and buttons over a video area.
 * The video area holds an EmptyControlVideo player for plain URLs, a Meari render surface, or a
 * child fragment for P2P (type 12) and WebRTC streams. initView reads the device from the
 * arguments, builds the overlay and picks the player in initVideo. Taps then go through startPlay,
 * or through delayStop, screenshot and screenShotResult, which calls stopPlay before each step's
 * follow-up. Meari starts accept pending share messages, find the camera in the account's device
 * list, build a controller, connect and preview, with bounded retries. mStatus holds the play
 * state, is written mainly by setPlayStatusUI on the main thread, and most buttons check it first.
 */
package com.belviro.android.storemonitor.view

import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.example.com.belviro.R
import com.example.com.belviro.databinding.FragmentVideoCameraBinding
import com.meari.sdk.MeariDeviceController
import com.meari.sdk.MeariUser
import com.meari.sdk.bean.CameraInfo
import com.meari.sdk.bean.DeviceParams
import com.meari.sdk.bean.MeariDevice
import com.meari.sdk.bean.ShareMessage
import com.meari.sdk.callback.IDevListCallback
import com.meari.sdk.callback.IGetDeviceParamsCallback
import com.meari.sdk.callback.IResultCallback
import com.meari.sdk.callback.IShareMessageCallback
import com.meari.sdk.listener.MeariDeviceListener
import com.meari.sdk.listener.MeariDeviceVideoStopListener
import com.belviro.android.data.event.EBMsgEvent
import com.belviro.android.hmt.im.utils.GlideImageUtils
import com.belviro.android.hmt.live.utils.FilePathUtil
import com.belviro.android.storemonitor.SmModuleChangeManager
import com.belviro.android.storemonitor.SmMoudleRightManager
import com.belviro.android.storemonitor.bean.DeviceUpdataAddresslDto
import com.belviro.android.storemonitor.bean.SMDeviceDto
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.dialog.CustomTipsDialog
import com.belviro.base_library.fragment.BaseDataBingFragment
import com.belviro.base_library.manager.EventBusManager
import com.belviro.collect_library.comm.entity.CameraUrlDto
import com.belviro.collect_library.comm.entity.CheckSellMeariVo
import com.belviro.collect_library.storemonitor.CameraDeviceDetailActivity
import com.belviro.collect_library.storemonitor.CameraRightClickCallBack
import com.belviro.collect_library.storemonitor.DeviceFuncCallBack
import com.belviro.collect_library.storemonitor.EmptyControlVideo
import com.belviro.collect_library.storemonitor.MeariCameraMonitorActivityNew
import com.belviro.collect_library.storemonitor.P2pCameraDetailActivity
import com.belviro.collect_library.storemonitor.P2pCameraFragment
import com.belviro.collect_library.storemonitor.webrtc.WebrtcFragment
import com.belviro.collect_library.utils.CameraListHelper
import com.belviro.collect_library.utils.HmCRxPermissionUtil
import com.belviro.collect_library.utils.MeariHelper
import com.belviro.collect_library.vm.CommonRequestViewModel
import com.belviro.collect_library.widget.EditOrDeleteDialog
import com.belviro.collect_library.widget.ScalePPSGLSurfaceView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.math.max
import kotlin.math.min

class VideoCameraFragment : BaseDataBingFragment<FragmentVideoCameraBinding>(),
    View.OnClickListener {

    /**
     * Created only on first access. startPlay, stopPlay and toDestroy touch it only when it is the
     * container's first child, which only initGsyVideoPlay arranges, so devices using other
     * players never create it.
     */
    private val mGsyVideoPlay: EmptyControlVideo by lazy {
        EmptyControlVideo(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    /**
     * Supplies first-frame cover images and the screenshot result (captureUrlData) that completes
     * the stop flow in screenShotResult. It is scoped to this fragment.
     */
    private val mRequestVieModel by lazy { ViewModelProvider(this)[RequestViewModel::class.java] }

    /**
     * Cover image shown over the video area while not playing. It is hidden on STATUS_PLAYING and
     * shown again on stop or no-start.
     */
    private var mVideoImage: ImageView? = null

    /**
     * Root of the inflated player_layout, which initView adds into the binding's player container.
     * The overlay fields below are looked up from it and stay null until initPlayerView runs.
     */
    private var mPlayerView: View? = null
    private var mTvName: TextView? = null
    private var mIvDetail: ImageView? = null
    private var mIvFixed: ImageView? = null
    private var mIvFull: ImageView? = null
    private var mIvPlay: ImageView? = null
    private var mState: LinearLayout? = null
    private var mVideoContainer: FrameLayout? = null
    private var mIvState: ImageView? = null
    private var mIvMicrophone: ImageView? = null
    private var mIvSound: ImageView? = null
    private var mTvState: TextView? = null
    /**
     * fillData creates a new controller on every Meari connection attempt and hands it to
     * MeariUser and the surface view. It is null before the first fillData, so earlier calls on it
     * are skipped by the safe calls.
     */
    var mDeviceController: MeariDeviceController? = null
    /**
     * Meari render surface built by initMiRuiView. When it is the container's first child,
     * startPlay, stopPlay, toFull and toDestroy treat the device as Meari.
     */
    private var mVideoSurfaceView: ScalePPSGLSurfaceView? = null
    /**
     * Readable within the module but changed only through setMute, so the flag and the sound icon
     * stay in step.
     */
    internal var isMute = false
        private set
    /**
     * Set only from the talk callbacks. It drives the microphone icon and decides whether the
     * microphone button starts or stops talk.
     */
    var isTalking = false

    /**
     * Position id taken from KEY_ID. It is only used to look up whether this tile is pinned when
     * the pin button is tapped.
     */
    private var mPosId: String? = null

    private var mCheckRePlay = false

    //视频模式(标准高清)
    private var mVideoQuality = MeariCameraMonitorActivityNew.QUALITY_STANDARD

    //状态码 (0.未开始 1.正在播放 2.加载中 3.离线 4.播放停止 5.刷新)
    private var mStatus = -1

    //webrtc
    private val mCommonRequestViewModel: CommonRequestViewModel by lazy {
        // Runs the purchase check for type 14 devices. Its success and error LiveData are handled
        // in initViewModel.
        ViewModelProvider(this)[CommonRequestViewModel::class.java]
    }
    /**
     * Shown by the check-sell error observer when the error code is -1. Other codes only show the
     * message as a toast.
     */
    internal val mMeariTipDialog: CustomTipsDialog by lazy {
        CustomTipsDialog(requireContext())
    }
    /**
     * Built once in initDialog. Confirming it unpins the tile by posting OnFixedEvent(false).
     */
    private var mDeleteDialog: EditOrDeleteDialog? = null
    /**
     * Exists only from a WebRTC start to the next stopPlay, which unplays it and clears the
     * reference.
     */
    private var mWebRtcFragment: WebrtcFragment? = null

    //美瑞
    private var mSharedScheme = false
    /**
     * Number of share messages returned in the current receiveShareList round. Together with
     * mDealedMsgCount it decides when initMeari runs, and receiveShareList resets both at the
     * start of each round.
     */
    var mTotalMsgCount: Int = 0
    private var mDealedMsgCount: Int = 0
    /**
     * Counts consecutive Meari reconnect attempts. It is reset to 0 when the limit is reached and
     * the tile is shown offline.
     */
    private var mRetryCount = 0


    //p2p
    private var mP2pCameraFragment: P2pCameraFragment? = null

    //存储
    private val DOCUMENT_PATH =
        Environment.getExternalStorageDirectory().absolutePath + "/CollectSDK/media"

    /**
     * Step codes passed through delayStop and screenshot, sometimes via the view model's capture
     * result, to screenShotResult. After stopping, that method picks the follow-up: full screen,
     * detail, nothing (start/stop, pause) or teardown (refresh, destroy).
     */
    private val STEP_FULL = 1
    private val STEP_DETIAL = 2
    private val STEP_START_STOP = 3
    private val STEP_PAUSE = 4
    private val STEP_DESTROY = 5
    private val STEP_REFRESH = 6

    /**
     * Inflates the tile overlay and sends every control's clicks to onClick. It must run before
     * anything reads the overlay fields, because resetView and clickHideOrShow read them with !!.
     */
    private fun initPlayerView() {
        mPlayerView = View.inflate(requireContext(), R.layout.player_layout, null)
        mVideoContainer = mPlayerView?.findViewById(R.id.mVideoContainer)
        mVideoImage = mPlayerView?.findViewById(R.id.mVideoImage)
        mTvName = mPlayerView?.findViewById(R.id.mTvName)
        mIvDetail = mPlayerView?.findViewById(R.id.mIvDetail)
        mIvFixed = mPlayerView?.findViewById(R.id.mIvFixed)
        mIvFull = mPlayerView?.findViewById(R.id.mIvFull)
        mIvPlay = mPlayerView?.findViewById(R.id.mIvPlay)
        mState = mPlayerView?.findViewById(R.id.mState)
        mIvState = mPlayerView?.findViewById(R.id.mIvState)
        mTvState = mPlayerView?.findViewById(R.id.mTvState)
        mIvSound = mPlayerView?.findViewById(R.id.mIvSound)
        mIvMicrophone = mPlayerView?.findViewById(R.id.mIvMicrophone)

        mIvMicrophone?.setOnClickListener(this)
        mIvSound?.setOnClickListener(this)
        mIvPlay?.setOnClickListener(this)
        mIvFull?.setOnClickListener(this)
        mIvDetail?.setOnClickListener(this)
        mIvFixed?.setOnClickListener(this)
        mState?.setOnClickListener(this)
        mVideoContainer?.setOnClickListener(this)
    }


    /**
     * Reads the device and position from the arguments written by newInstance, and a missing
     * KEY_DATA makes the non-null cast throw. It then builds the overlay, cover, player, observers
     * and dialog in that order: setCover needs mVideoImage, and initVideo adds its player into
     * mVideoContainer.
     */
    override fun initView(savedInstanceState: Bundle?) {
        SmModuleChangeManager.getCurrentModule()?.let {
            mSharedScheme = it.sharedScheme
        }
        mPosId = arguments?.getString(KEY_ID)
        mSMDeviceDto = arguments?.getSerializable(KEY_DATA) as SMDeviceDto
        initPlayerView()
        mDataBind.mFrPlayerContainer.addView(mPlayerView)
        mSMDeviceDto?.let {
            with(it.name) {
                if (this != null) {
                    // Names of 6 or more characters keep their first 6 plus an ellipsis, so
                    // "ABCDEFGH" shows "ABCDEF..." and a 6-character "ABCDEF" also shows
                    // "ABCDEF...". Shorter names appear unchanged, and a null name leaves the text
                    // as it is.
                    if (this.length >= 6) {
                        mTvName?.text = this.substring(0, 6) + "..."
                    } else {
                        mTvName?.text = this
                    }
                }
            }
        }

        setCover()
        initVideo()
        initViewModel()
        initDialog()
        // Consumes long presses on the video area so they trigger nothing else.
        mVideoContainer?.setOnLongClickListener { true }
    }

    /**
     * Builds the unpin confirmation with no left listener. The right button resets the pin icon
     * and broadcasts the unpinned state.
     */
    private fun initDialog() {
        mDeleteDialog = EditOrDeleteDialog.Builder(requireContext())
            .setDeleteView(
                "提示",
                "是否将摄像头画面取消固定？"
            )
            .setLeft(null)
            .setRight(object : EditOrDeleteDialog.OnClickListener {
                override fun onClick(view: View) {
                    mIvFixed?.setImageResource(R.mipmap.ic_not_fixed)
                    EventBusManager.INSTNNCE.post(EBMsgEvent.OnFixedEvent(false))
                }
            }).creat();
    }

    override fun onClick(v: View) {
        super.onClick(v)
        // Returns early when doubleClick reports this tap for the view's id, before any action
        // runs.
        if (doubleClick(v.id)) return
        when (v.id) {
            // Detail and full screen both go through delayStop, so playback stops, with a cover
            // screenshot when possible, before the new screen opens.
            R.id.mIvDetail -> {
                delayStop(STEP_DETIAL)
            }

            R.id.mIvFull -> {
                delayStop(STEP_FULL)
            }


            // Tapping the state panel or the play button calls startPlay, which starts or stops
            // depending on mStatus.
            R.id.mState, R.id.mIvPlay -> {
                startPlay()
            }

            R.id.mVideoContainer -> {
                clickHideOrShow()
            }

            R.id.mIvSound -> {
                // Mute toggling works only while playing; in any other state the tap is ignored.
                if (mStatus == STATUS_PLAYING) {
                    setMute(!isMute)
                }
            }

            R.id.mIvMicrophone -> {
                // Talk is refused with a toast while the last fetched device params report sleep
                // mode 1. With no params fetched, this check passes.
                if (mDeviceParams != null && 1 == mDeviceParams!!.getSleepMode()) {
                    ToastUtils.showShort("摄像头已关闭")
                    return
                }
                if (isTalking) {
                    stopVoiceTalk()
                } else {
                    startVoiceTalk()
                }
            }

            R.id.mIvFixed -> {
                // The pin state comes from the module manager for mPosId. A stored value of "1"
                // asks for confirmation before unpinning. Anything else, including no record, pins
                // at once and broadcasts OnFixedEvent(true).
                val fixedResult = SmModuleChangeManager.getMainVideoFixed(mPosId)
                if (fixedResult?.fixedStr == "1") {
                    mDeleteDialog?.show()
                } else {
                    mIvFixed?.setImageResource(R.mipmap.ic_fixed)
                    EventBusManager.INSTNNCE.post(EBMsgEvent.OnFixedEvent(true))
                }
            }
        }
    }

    private fun toDetail() {
        // Chooses the detail screen by device kind. Meari cameras with a meari id use MeariHelper,
        // type 12 uses the P2P detail screen, and all others use the generic camera detail screen.
        // Each one receives mRightFunc so its edit action can open the address editor.
        if (
            CameraListHelper.isMeariCamera(mSMDeviceDto!!.type)
            && !mSMDeviceDto!!.meariId.isNullOrEmpty()
        ) {
            MeariHelper.start4MeariCamera(
                mSMDeviceDto!!.id,
                mSMDeviceDto!!.meariId,
                SmModuleChangeManager.getCurrentModule()?.sharedScheme ?: false,
                SmModuleChangeManager.getCurrentModule()?.userName,
                mRightFunc
            )
        } else {
            if (mSMDeviceDto!!.type == 12) {
                P2pCameraDetailActivity.start(
                    false,
                    mSMDeviceDto!!.id,
                    mSMDeviceDto!!.exteriorId ?: "",
                    SmModuleChangeManager.getCurrentModule()?.sharedScheme ?: false,
                    SmModuleChangeManager.getCurrentModule()?.userName,
                    mRightFunc
                )
            } else {
                CameraDeviceDetailActivity.start2Bfly(
                    mActivity,
                    false,
                    false,
                    mSMDeviceDto!!.id,
                    "2",
                    SmMoudleRightManager.kqLayer ?: "",
                    false,
                    SmModuleChangeManager.getCurrentModule()?.sharedScheme ?: false,
                    mRightFunc
                )
            }
        }
    }

    /**
     * Called back by the detail screens. It builds an address-update record from the selected
     * camera's position, id and layer and opens the edit screen; a null camera does nothing.
     */
    private val mRightFunc = CameraRightClickCallBack { view: View, data: CameraUrlDto? ->
        data?.let {
            val dto = DeviceUpdataAddresslDto(
                it.getPositionId(), it.getId(), 3, it.getKqLayer(), it.getName()
            )
            DeviceUpdataAddressActivity.start(
                mActivity, dto
            )
        }
    }

    private fun toFull() {
        // Picks the full-screen target by the container's current child, not by device kind. It
        // runs after stopPlay, which empties the container for P2P and WebRTC, so those fall
        // through to the type check. The Meari surface stays attached and still selects
        // MeariHelper.
        if (mVideoContainer?.getChildAt(0) is ScalePPSGLSurfaceView) {
            MeariHelper.start4MeariCamera(
                mSMDeviceDto!!.id,
                mSMDeviceDto!!.meariId,
                SmModuleChangeManager.getCurrentModule()?.sharedScheme ?: false,
                SmModuleChangeManager.getCurrentModule()?.userName,
                mRightFunc
            )
        } else {
            if (mSMDeviceDto!!.type == 12) {
                P2pCameraDetailActivity.start(
                    true,
                    mSMDeviceDto!!.id,
                    mSMDeviceDto!!.exteriorId ?: "",
                    SmModuleChangeManager.getCurrentModule()?.sharedScheme ?: false,
                    SmModuleChangeManager.getCurrentModule()?.userName,
                    mRightFunc
                )
            } else {
                CameraDeviceDetailActivity.start2Bfly(
                    mActivity,
                    true,
                    false,
                    false,
                    mSMDeviceDto!!.id,
                    "2",
                    SmMoudleRightManager.kqLayer ?: "",
                    false,
                    SmModuleChangeManager.getCurrentModule()?.sharedScheme ?: false,
                    mRightFunc
                )
            }
        }
    }

    private fun startPlay() {
        // Works as a start/stop toggle. While playing it stops through delayStop. From not
        // started, failed or stopped it starts the player that matches the container's child. In
        // loading, offline, uninitialized and sleep states the tap does nothing.
        if (mStatus == STATUS_PLAYING) {
            delayStop(STEP_START_STOP)
        } else if (mStatus == STATUS_FAIL || mStatus == STATUS_NO_START || mStatus == STATUS_STOP) {
            // A null child means a stream fragment is needed. stopPlay clears the container on
            // every stop, so each start adds a fresh P2P or WebRTC child fragment.
            val mChildAt = mVideoContainer?.getChildAt(0)
            if (mChildAt is EmptyControlVideo) {
                mGsyVideoPlay.startPlayLogic()
            } else if (mChildAt is ScalePPSGLSurfaceView) {
                //check是否购买美瑞
                if (mSMDeviceDto?.type == 14) {
                    // Type 14 devices must pass a purchase check first. After login, the device
                    // list is fetched to find this camera, then checkSellMeari runs, and its
                    // success observer sets loading and continues with receiveShareList. A failed
                    // fetch or an unmatched camera hides the popup and leaves the status
                    // unchanged. The return skips the loading state set below.
                    try {
                        MeariHelper.loginMR()
                        this@VideoCameraFragment.showLoadingPop("")
                        MeariUser.getInstance().getDeviceList(object : IDevListCallback {
                            override fun onError(p0: Int, p1: String?) {
                                hideLoadingPop()
                            }

                            override fun onSuccess(dev: MeariDevice) {
                                MeariUser.getInstance()
                                    .setCameraInfo(dev.getIpcs()?.find { it.getDeviceID() == mSMDeviceDto?.meariId })
                                if (MeariUser.getInstance().getCameraInfo() == null) {
                                    hideLoadingPop()
                                    return
                                }
                                mCommonRequestViewModel.checkSellMeari(CheckSellMeariVo().apply {
                                    deviceType = mSMDeviceDto?.type
                                    meariId = MeariUser.getInstance().getCameraInfo().getDeviceName()
                                })
                            }
                        })
                    } catch (e: Throwable) {
                        LogUtils.e(e)
                    }
                    return
                }
                // Other Meari cameras go straight to accepting share messages and connecting.
                receiveShareList()
            } else {
                if (mSMDeviceDto!!.type == 12) {
                    // A P2P start needs a non-null exteriorId; the !! throws otherwise.
                    val exteriorId = mSMDeviceDto!!.exteriorId!!
                    mP2pCameraFragment = P2pCameraFragment.newInstance(exteriorId, false)
                    childFragmentManager.beginTransaction()
                        .add(R.id.mVideoContainer, mP2pCameraFragment!!)
                        .commit()
                    // The fragment reports start and failure, which become PLAYING and FAIL. It
                    // also forwards taps to the overlay toggle.
                    mP2pCameraFragment?.setP2pCameraListener(object :
                        P2pCameraFragment.P2pCameraListener {
                        override fun start() {
                            setPlayStatusUI(STATUS_PLAYING)
                        }

                        override fun fail() {
                            setPlayStatusUI(STATUS_FAIL)
                        }
                    })
                    mP2pCameraFragment?.setCameraClickListener(object :
                        P2pCameraFragment.CameraClickListener {
                        override fun onClick() {
                            clickHideOrShow()
                        }
                    })
                } else {
                    // A WebRTC start needs a non-null playUrl; the !! throws otherwise.
                    val playUrl = mSMDeviceDto!!.playUrl!!
                    mWebRtcFragment = WebrtcFragment.newInstance(playUrl, false)
                    childFragmentManager.beginTransaction()
                        .add(R.id.mVideoContainer, mWebRtcFragment!!)
                        .commit()
                    mWebRtcFragment?.setListener(object : WebrtcFragment.WebrtcListener {
                        override fun start() {
                            setPlayStatusUI(STATUS_PLAYING)
                        }

                        override fun fail() {
                            setPlayStatusUI(STATUS_FAIL)
                        }
                    })
                    mWebRtcFragment?.setCameraClickListener(object :
                        P2pCameraFragment.CameraClickListener {
                        override fun onClick() {
                            clickHideOrShow()
                        }
                    })
                }
            }

            // Shown for every started player except the type 14 path. The player's later PLAYING
            // or FAIL callback replaces it.
            setPlayStatusUI(STATUS_LOADING)
        }
    }

    /**
     * Runs at once: it forwards the step to screenshot, which ends in screenShotResult, then
     * stopPlay and the step's follow-up.
     */
    private fun delayStop(step: Int) {
        screenshot(step)
    }

    private fun stopPlay() {
        // Stops only from PLAYING or LOADING and leaves other states alone. The Meari path mutes
        // and ends talk before stopping the preview. The fragment path stops the child, drops its
        // reference and clears the container, so the next start rebuilds it.
        if (mStatus == STATUS_PLAYING || mStatus == STATUS_LOADING) {
            resetView()
            val mChildAt = mVideoContainer?.getChildAt(0)
            if (mChildAt is EmptyControlVideo) {
                mGsyVideoPlay.gsyVideoManager.stop()
            } else if (mChildAt is ScalePPSGLSurfaceView) {
                // With isMute false this calls setMute(true); an already muted stream stays muted.
                if (!isMute) setMute(!isMute)
                if (isTalking) stopVoiceTalk()
                stopPlayMiRui()
            } else {
                if (mSMDeviceDto!!.type == 12) {
                    mP2pCameraFragment?.stopPlay()
                    mP2pCameraFragment = null
                } else {
                    mWebRtcFragment?.unPlay()
                    mWebRtcFragment = null
                }
                mVideoContainer?.removeAllViews()

            }
            // Set here whatever the player's own callbacks report. For Meari, stopPreview's
            // success sets STOP again.
            setPlayStatusUI(STATUS_STOP)
        }
    }

    /**
     * Restores the overlay that clickHideOrShow may have hidden, so a stopped tile shows its name,
     * detail and play buttons. The pin button stays hidden.
     */
    private fun resetView() {
        mIvDetail!!.visibility = View.VISIBLE
        mTvName!!.visibility = View.VISIBLE
        mIvPlay!!.visibility = View.VISIBLE
        mIvFixed!!.visibility = View.GONE
    }

    /**
     * Runs in a main-thread coroutine, so mStatus changes when the block runs, not when this call
     * returns; this lets SDK callbacks call it from any thread. The microphone and sound buttons
     * are hidden first and shown again only for PLAYING on types 8 and 9.
     */
    internal fun setPlayStatusUI(status: Int) {
        lifecycleScope.launch(Dispatchers.Main) {
            mIvMicrophone?.visibility = View.GONE
            mIvSound?.visibility = View.GONE
            mStatus = status
            when (mStatus) {
                STATUS_NO_START -> {
                    mVideoImage?.visibility = View.VISIBLE
                    mIvPlay?.setImageResource(R.mipmap.ic_iot_home_play)
                    mIvPlay?.visibility = View.VISIBLE
                }

                STATUS_OFF_LINE -> {
                    // setMeariFail posts a second update when the device sleeps. That update runs
                    // after this block, so the sleep view replaces the offline, stop or fail view,
                    // and mStatus ends as the sleep code.
                    setMeariFail()

                    mIvPlay?.visibility = View.GONE
                    mIvState?.setImageResource(R.mipmap.ic_iot_home_off_line)
                    mTvState?.text = "设备已离线"
                    mState?.visibility = View.VISIBLE
                }

                STATUS_LOADING -> {
                    // Loads the animated loading image into the play button and hides the state
                    // panel.
                    val context = context
                    GlideImageUtils.loadGif(context, mIvPlay!!)
                    mIvPlay?.visibility = View.VISIBLE
                    mState?.visibility = View.GONE
                }

                STATUS_PLAYING -> {
                    if (mSMDeviceDto!!.type == 8 || mSMDeviceDto!!.type == 9) {
                        mIvMicrophone?.visibility = View.VISIBLE
                        mIvSound?.visibility = View.VISIBLE
                    }
                    mVideoImage?.visibility = View.GONE
                    mTvState?.visibility = View.GONE
                    mIvPlay?.setImageResource(R.mipmap.ic_iot_home_stop)
                }

                STATUS_STOP -> {
                    setMeariFail()
                    mVideoImage?.visibility = View.VISIBLE
                    mIvPlay?.setImageResource(R.mipmap.ic_iot_home_play)
                    mIvPlay?.visibility = View.VISIBLE
                }

                STATUS_FAIL -> {
                    setMeariFail()
                    mIvPlay?.visibility = View.GONE
                    mIvState?.setImageResource(R.mipmap.ic_iot_home_refresh)
                    mTvState?.text = "点击刷新"
                    mState?.visibility = View.VISIBLE
                }

                // Set only from initVideo, when cameraStatus is 0.
                STATUS_UNINITIALIZED -> {
                    mIvPlay?.visibility = View.GONE
                    mIvState?.setImageResource(R.mipmap.ic_iot_home_off_line)
                    mTvState?.text = "设备未初始化"
                    mState?.visibility = View.VISIBLE
                }
                // Hides the icon and play button and shows only text. A tap on the panel reaches
                // startPlay, which starts only from states 0, 4 and 5, so nothing happens.
                STATUS_SLEEP_MODE -> {
                    mIvState?.visibility = View.GONE
                    mIvPlay?.visibility = View.GONE
                    mTvState?.visibility = View.VISIBLE
                    mTvState?.text = "摄像头已关闭"
                    mTvState?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                    mState?.visibility = View.VISIBLE
                }

            }
        }
    }

    private fun setMeariFail() {
        // Depends on mDeviceParams from getDeviceParam. With no params, or any sleep value other
        // than 1, nothing changes.
        if (mDeviceParams != null && 1 == mDeviceParams!!.getSleepMode()) {
            setPlayStatusUI(MeariCameraMonitorActivityNew.STATUS_SLEEP_MODE)
        }
    }

    private fun setCover() {
        // Shows the cover saved for this tile's device id (see getScreenDeviceId), with the
        // default video image as placeholder. Screenshots taken on stop update that saved cover.
        mVideoImage?.let {
            it.visibility = View.VISIBLE
            val screenDeviceId = getScreenDeviceId()
            val videoSelectItemCover = SmModuleChangeManager.getVideoSelectItemCover(screenDeviceId)
            GlideImageUtils.loadImage(
                requireActivity(),
                videoSelectItemCover,
                R.mipmap.image_iot_home_video,
                690,
                354,
                it
            )
        }
    }

    private fun initViewModel() {
        // The observers use the fragment as lifecycle owner. The capture result always finishes
        // the pending step through screenShotResult. It stores the new cover only when both result
        // fields are present and the result id matches this tile's device id.
        mRequestVieModel.mFirstFrameSuccess.observe(this) {
            Glide.with(requireActivity()).load(it).error(R.mipmap.image_iot_home_video)
                .into(mVideoImage!!)
        }
        mRequestVieModel.mFirstFrameError.observe(this) {
            Glide.with(requireActivity()).load(R.mipmap.image_iot_home_video).into(mVideoImage!!)
        }
        mRequestVieModel.captureUrlData.observe(this) {
            screenShotResult(it.step)
            val screenDeviceId = getScreenDeviceId()
            if (!it.resultId.isNullOrEmpty() && !it.resultPath.isNullOrEmpty() && screenDeviceId == it.resultId) {
                SmModuleChangeManager.changeVideoSelectItemCover(it.resultId, it.resultPath)
            }
        }
        mCommonRequestViewModel.mCheckSellMeariError.observe(this) {
            hideLoadingPop()
            // Error code -1 opens the tip dialog; any other code shows the message as a toast.
            if (it.errorCode == -1) {
                mMeariTipDialog.show()
            } else {
                ToastUtils.showShort(it.errorMessage)
            }
        }
        mCommonRequestViewModel.mCheckSellMeariSuccess.observe(this) {
            // Continues the type 14 start from startPlay once the purchase check passes.
            hideLoadingPop()
            setPlayStatusUI(STATUS_LOADING)
            receiveShareList()
        }
    }


    private fun screenShotResult(step: Int) {
        // Calls stopPlay first, so every step, pause and destroy included, stops the stream before
        // its follow-up. Start/stop and pause need nothing more, while refresh and destroy also
        // release the player or disconnect.
        stopPlay()
        if (step == STEP_FULL) {
            toFull()
        } else if (step == STEP_DETIAL) {
            //跳转到详情页
            toDetail()
        } else if (step == STEP_START_STOP) {

        } else if (step == STEP_PAUSE) {

        } else if (step == STEP_REFRESH) {
            toDestroy()
        } else if (step == STEP_DESTROY) {
            toDestroy()
        }
    }


    /**
     * The device shown by this tile. It is set once in initView from the arguments and read with
     * !! throughout, so every method assumes initView has run.
     */
    private var mSMDeviceDto: SMDeviceDto? = null


    /**
     * STATUS_PLAYING  播放中
     * STATUS_NO_START  未开始
     * STATUS_LOADING  加载中
     * STATUS_OFF_LINE  离线
     * STATUS_STOP  停止
     */

    private fun initVideo() {
        if (CameraListHelper.isMeariCamera(mSMDeviceDto!!.type)) {
            mStatus = STATUS_NO_START
            initMiRuiView()
            return
        } else if (
            !mSMDeviceDto?.playUrl.isNullOrEmpty()
            && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
            && mSMDeviceDto!!.playUrl!!.startsWith("webrtc://")
        ) {
            mStatus = STATUS_NO_START
        } else if (!mSMDeviceDto?.exteriorId.isNullOrEmpty()) {
            mStatus = STATUS_NO_START
        } else {
            mStatus = STATUS_NO_START
            initGsyVideoPlay()
        }
        // For non-Meari devices, cameraStatus 0 shows uninitialized and 2 shows offline. Other
        // values, or null, keep NO_START.
        mSMDeviceDto?.cameraStatus?.let {
            if (it == 0) {
                //未启用
                setPlayStatusUI(STATUS_UNINITIALIZED)
            } else if (it == 2) {
                //离线
                setPlayStatusUI(STATUS_OFF_LINE)
            }
        }
    }

    private fun initGsyVideoPlay() {
        // Binds the stream URL to the player and maps its callbacks to tile states; completion and
        // init events change nothing. Adding the player to the container is what lets startPlay,
        // stopPlay and toDestroy recognise this kind later.
        mGsyVideoPlay.setUp(mSMDeviceDto?.playUrl, false, "")
        mGsyVideoPlay.setVideoControlLisenter(object :
            EmptyControlVideo.VideoControlLisenter {
            override fun onClick() {
                clickHideOrShow()
            }
        })
        mGsyVideoPlay.setVideoStatusLisenter(object : EmptyControlVideo.VideoStatusLisenter {
            override fun loading() {
                setPlayStatusUI(STATUS_LOADING)
            }

            override fun playing() {
                setPlayStatusUI(STATUS_PLAYING)
            }

            override fun playComplete() {

            }

            override fun error() {
                setPlayStatusUI(STATUS_FAIL)
            }

            override fun initState() {

            }


        })
        mVideoContainer?.addView(mGsyVideoPlay)
    }

    /**************************美瑞start************************************/
    private fun initMiRuiView() {
        // Sizes the surface for portrait whatever the current orientation, so a 2400x1080 screen
        // gives width 1080 and height 2400.
        val dm = resources.displayMetrics
        var screenWidth = dm.widthPixels
        var screenHeight = dm.heightPixels
        val shortSide = min(screenWidth, screenHeight)
        val longSide = max(screenHeight, screenWidth)
        screenHeight = longSide
        screenWidth = shortSide

        mVideoSurfaceView = ScalePPSGLSurfaceView(requireContext(), screenWidth, screenHeight)
        mVideoSurfaceView?.let {
            it.mClickLisenter = object : ScalePPSGLSurfaceView.PPSOnClickLisenter {
                override fun onClick() {
                    clickHideOrShow()
                }

            }
            // keepScreenOn keeps the display awake while this surface is shown.
            it.keepScreenOn = true
            mVideoContainer?.addView(it)
        }
    }

    private fun clickHideOrShow() {
        // Toggles the overlay only while playing. With detail visible it hides name, detail, pin
        // and play; otherwise it shows name, detail and play. The pin button ends hidden either
        // way, and in other states taps change nothing.
        if (mIvDetail!!.visibility == View.VISIBLE) {
            if (mStatus == STATUS_PLAYING) {
                mIvDetail!!.visibility = View.GONE
                mIvFixed!!.visibility = View.GONE
                mTvName!!.visibility = View.GONE
                mIvPlay!!.visibility = View.GONE
                if (mSMDeviceDto?.meariId != null) {
                    if (mIvSound!!.visibility == View.VISIBLE) {

                    }
                }
            }
        } else {
            if (mStatus == STATUS_PLAYING) {
                mIvDetail!!.visibility = View.VISIBLE
                mTvName!!.visibility = View.VISIBLE
                mIvPlay!!.visibility = View.VISIBLE
                mIvFixed!!.visibility = View.GONE
                if (mSMDeviceDto?.meariId != null) {
                    if (mIvSound!!.visibility == View.VISIBLE) {

                    }
                }
            }
        }
    }

    private fun receiveShareList() {
        // Accepts every pending share message before looking up the camera. checkResult runs once
        // all are handled, or at once when there are none or the fetch fails. Example: three
        // messages lead to three dealResult calls, and the third, making 3 == 3, triggers
        // checkResult.
        mTotalMsgCount = 0
        mDealedMsgCount = 0
        try {
            lifecycleScope.launch(Dispatchers.IO) {
                // 接受所有分享消息，全部处理完后再初始化设备
                MeariUser.getInstance().getShareMessage(object : IShareMessageCallback {
                    override fun onSuccess(shareMessages: ArrayList<ShareMessage>?) {
                        mTotalMsgCount = shareMessages?.size ?: 0
                        if (mTotalMsgCount == 0) {
                            checkResult()
                            return
                        }
                        // Each message is handled on its own, and dealResult counts both successes
                        // and failures.
                        shareMessages?.forEach { acceptShare(it) }
                    }

                    override fun onError(code: Int, error: String?) {
                        LogUtils.e("receiveShareList," + code + "," + error)
                        checkResult()
                    }
                })
            }
        } catch (e: Throwable) {
            LogUtils.e(e)
        }

    }

    internal fun acceptShare(msg: ShareMessage) {
        // Accepts one share message and counts it through dealResult whether the call succeeds or
        // fails; on success it also deletes the message. If the call throws, the message is not
        // counted and checkResult runs directly.
        try {
            MeariUser.getInstance().dealShareMessage(
                msg.getMsgID(),
                1,
                object : IResultCallback {
                    override fun onError(code: Int, error: String?) {
                        dealResult()
                        LogUtils.e("acceptShare," + code + "," + error)
                    }

                    override fun onSuccess() {
                        deleteShareMsg(msg.getMsgID())
                        dealResult()
                        LogUtils.e("acceptShare - success")
                    }

                })
        } catch (e: Throwable) {
            LogUtils.e(e)
            checkResult()
        }

    }

    private fun dealResult() {
        // Runs checkResult only on the call whose count equals the total, so it fires once per
        // round.
        mDealedMsgCount++
        if (mTotalMsgCount == mDealedMsgCount) {
            checkResult()
        }
    }

    private fun deleteShareMsg(msgID: String) {
        // Deletes one accepted message; its result is ignored and does not affect the counting.
        try {
            val msgIDs: java.util.ArrayList<String> = ArrayList()
            msgIDs.add(msgID)
            MeariUser.getInstance().deleteShareMessage(
                msgIDs,
                object : IResultCallback {
                    override fun onSuccess() {
                    }

                    override fun onError(code: Int, error: String?) {
                    }
                }
            )
        } catch (e: Throwable) {
            LogUtils.e(e)
        }

    }

    internal fun checkResult(){
        // Continues to the device lookup once share handling is done.
        initMeari()
    }

    private fun initMeari() {
        // Looks up this tile's camera by meariId among the account's cameras. A match is stored
        // and passed to fillData, while no match, or an empty list, goes to setReconnect. A failed
        // lookup still calls fillData, which shows offline unless a camera was stored earlier.
        try {
            MeariUser.getInstance().getDeviceList(object : IDevListCallback {
                override fun onError(code: Int, msg: String) {
                    LogUtils.e("initMeari," + code + "," + msg)
                    fillData()
                }

                override fun onSuccess(meariDevice: MeariDevice) {
                    val cameraInfo = meariDevice.ipcs?.find {
                        it.getDeviceID() == mSMDeviceDto?.meariId
                    }
                    if (meariDevice.allList.isNullOrEmpty() || cameraInfo == null) {
                        // setReconnect may call initMeari again, so fillData runs only once a
                        // camera is matched.
                        setReconnect()
                    } else {
                        mCameraInfo = cameraInfo
                        fillData()
                    }
                }
            })
        } catch (e: Throwable) {
            LogUtils.e(e)
        }

    }

    /**
     * Last fetched device parameters, read by the sleep-mode checks on the microphone button and
     * in setMeariFail. Null until a fetch succeeds.
     */
    protected var mDeviceParams: DeviceParams? = null

    private fun getDeviceParam() {
        // Skipped until a camera is known. The call passes no camera itself; fillData sets the
        // camera on MeariUser before calling it. Failures keep the previous value. Runs from
        // fillData and on every resume.
        try {
            if (mCameraInfo == null) return
            MeariUser.getInstance().getDeviceParams(object : IGetDeviceParamsCallback {
                override fun onSuccess(deviceParams: DeviceParams) {
                    mDeviceParams = deviceParams
                }

                override fun onFailed(p0: Int, p1: String) {

                }

            })
        } catch (e: Throwable) {
            LogUtils.e(e)
        }

    }

    //结束对讲
    private fun stopVoiceTalk() {
        // Both outcomes clear isTalking and refresh the icon, so a failed stop still shows talk as
        // ended.
        try {
            mDeviceController?.stopVoiceTalk(object : MeariDeviceListener {
                override fun onSuccess(p0: String?) {
                    isTalking = false
                    setMicrophone()
                    ToastUtils.showShort("结束对讲")
                }

                override fun onFailed(p0: String?) {
                    isTalking = false
                    setMicrophone()
                    ToastUtils.showShort("结束对讲失败，请稍后重试")
                }
            })
        } catch (e: Throwable) {
            LogUtils.e(e)
        }

    }

    /**
     * Camera matched by initMeari. Until a match it is null, which disables talk and parameter
     * fetching and makes fillData show offline.
     */
    internal var mCameraInfo: CameraInfo? = null

    //开始对讲
    private fun startVoiceTalk() {
        // Needs a matched camera and the RECORD_AUDIO permission; a denied permission silently
        // does nothing. isTalking becomes true only when the SDK confirms the start.
        try {
            if (mCameraInfo == null) return
            HmCRxPermissionUtil.requestEach2(
                mActivity,
                object : HmCRxPermissionUtil.OnRequestPermissionListener2 {
                    override fun onRequestPermission(isSuccess: Boolean) {
                        if (!isSuccess) return
                        mDeviceController?.startVoiceTalk(
                            getTalkType(mCameraInfo!!),
                            object : MeariDeviceListener {
                                override fun onSuccess(successMsg: String?) {
                                    isTalking = true
                                    setMicrophone()
                                }

                                override fun onFailed(errorMsg: String?) {
                                    isTalking = false
                                    setMicrophone()
                                    LogUtils.e(errorMsg)
                                }
                            })
                    }
                },
                android.Manifest.permission.RECORD_AUDIO
            )
        } catch (e: Throwable) {
            LogUtils.e(e)
        }

    }

    internal fun setMicrophone() {
        mIvMicrophone?.setImageResource(
            if (isTalking) R.mipmap.ic_iot_home_microphone
            else R.mipmap.ic_iot_home_no_microphone
        )
    }

    /**
     * Maps the camera's vtk flag: 0 gives 1, and any other value gives 2.
     */
    internal fun getTalkType(cameraInfo: CameraInfo): Int {
        return if (cameraInfo.vtk == 0) 1//老对讲
        else 2//新对讲
    }

    /**
     * Prefers meariId, then exteriorId, then id; a device with no meariId and exteriorId "X" uses
     * "X". This id is the key for the stored cover.
     */
    private fun getScreenDeviceId(): String? {
        return mSMDeviceDto?.meariId ?: mSMDeviceDto?.exteriorId ?: mSMDeviceDto?.id
    }


    //设备重连
    private fun setReconnect() {
        // Retries initMeari up to RETRY_TOTAL_COUNT (40) times, and only while neither playing nor
        // loading. After connect fails, mStatus is set to FAIL directly, so the check passes at
        // once. The 41st call resets the counter and shows offline. While mStatus is LOADING, a
        // camera missing from the list goes straight to offline.
        if (mRetryCount < RETRY_TOTAL_COUNT && mStatus != STATUS_PLAYING && mStatus != STATUS_LOADING) {
            mRetryCount++
            LogUtils.e("retry:" + mStatus + ",," + mRetryCount)
            initMeari()
        } else {
            mRetryCount = 0
            mActivity.runOnUiThread { setPlayStatusUI(STATUS_OFF_LINE) }
        }
    }

    private fun fillData() {
        // Builds a new controller for the matched camera and registers it, with the camera, on
        // MeariUser and the surface view before fetching parameters and connecting. This way the
        // surface already holds the controller when connect leads to startPreview. With no camera
        // it shows offline on the UI thread.
        try {
            if (mCameraInfo == null) {
                mActivity.runOnUiThread { setPlayStatusUI(STATUS_OFF_LINE) }
                return
            }
            mDeviceController = MeariDeviceController()
            mDeviceController!!.setCameraInfo(mCameraInfo)
            MeariUser.getInstance().setCameraInfo(mCameraInfo)
            MeariUser.getInstance().setController(mDeviceController)
            mVideoSurfaceView?.mDeviceController = mDeviceController
            getDeviceParam()
            connect()
        } catch (e: Throwable) {
            LogUtils.e(e)
        }

    }

    //连接
    private fun connect() {
        // On success it starts the preview and registers the camera and controller on MeariUser
        // again. On failure it marks FAIL directly and retries through setReconnect, which
        // rebuilds the controller via initMeari and fillData.
        LogUtils.e("connect")
        try {
            mDeviceController?.startConnect(object : MeariDeviceListener {
                override fun onSuccess(successMsg: String?) {
                    LogUtils.e("连接成功")
                    startPreview()
                    MeariUser.getInstance().setCameraInfo(mCameraInfo)
                    MeariUser.getInstance().setController(mDeviceController)
                }

                override fun onFailed(errorMsg: String?) {
                    LogUtils.e(errorMsg)
                    mStatus = STATUS_FAIL
                    setReconnect()
                }
            })
        } catch (e: Throwable) {
            LogUtils.e(e)
        }

    }

    //启动音视频预览
    private fun startPreview() {
        // Renders into mVideoSurfaceView at mVideoQuality, standard by default. If the controller
        // reports not connected, it calls connect again, whose success leads back here. A closed
        // video or a failed start shows FAIL, from which a tap starts over.
        LogUtils.e("startPreview")
        try {
            if (mDeviceController != null) {
                if (mDeviceController!!.isConnected) {
                    mDeviceController!!.startPreview(
                        mVideoSurfaceView,
                        mVideoQuality,
                        object : MeariDeviceListener {
                            override fun onSuccess(successMsg: String?) {
                                setPlayStatusUI(STATUS_PLAYING)
                            }

                            override fun onFailed(errorMsg: String?) {
                                LogUtils.e(errorMsg)
                                setPlayStatusUI(STATUS_FAIL)
                            }
                        },
                        object : MeariDeviceVideoStopListener {
                            override fun onVideoClosed(p0: Int) {
                                setPlayStatusUI(STATUS_FAIL)
                            }

                        })
                } else {
                    connect() //重新连接
                }
            }
        } catch (e: Throwable) {
            LogUtils.e(e)
        }

    }

    /**
     * 设置音频开关
     */
    internal fun setMute(mute: Boolean) {
        // The controller may be null before a Meari connection; the flag and icon still change.
        mDeviceController?.setMute(mute)
        isMute = mute
        mIvSound?.setImageResource(if (mute) R.mipmap.ic_iot_home_mute else R.mipmap.ic_iot_home_sound)
    }

    private fun screenshot(step: Int) {
        // While playing, tiles with an exteriorId and a child view ask the P2P fragment for a
        // screenshot saved under the app's StoreMonitor folder, and its callback stores the result
        // as cover. screenShotResult then runs at once without waiting for it. Other playing tiles
        // request a capture from the view model, whose captureUrlData observer calls
        // screenShotResult later. A tile that is not playing, or lacks a device id or view, goes
        // to screenShotResult directly.
        val childView = mVideoContainer?.getChildAt(0)
        val externalId = mSMDeviceDto?.exteriorId
        //使用mP2pCameraFragment截图
        if (childView != null && externalId != null) {
            if (externalId != null && mStatus == STATUS_PLAYING) {
                mP2pCameraFragment?.screenshot(
                    object : DeviceFuncCallBack {
                        override fun errorReport(result: String?) {
                            SmModuleChangeManager.changeVideoSelectItemCover(externalId, result)
                        }
                    },
                    externalId,
                    "${FilePathUtil.appFilePath}/StoreMonitor"
                )
            }
            screenShotResult(step)
        } else {
            val screenDeviceId = getScreenDeviceId()
            if (childView != null && mStatus == STATUS_PLAYING && !screenDeviceId.isNullOrEmpty()) {
                mRequestVieModel.smIndexCameraScreenshot(
                    requireActivity(),
                    step,
                    mCameraInfo?.getDeviceID(),
                    mSMDeviceDto?.id,
                    mSMDeviceDto?.liveUrl,
                    SmMoudleRightManager.kqLayer ?: ""
                )
            } else {
                screenShotResult(step)
            }
        }
    }

    private fun stopPlayMiRui() {
        // Stops the Meari preview but keeps the connection. Success sets STOP; failure is only
        // logged.
        LogUtils.e("stopPreview")
        try {
            mDeviceController?.stopPreview(object : MeariDeviceListener {
                override fun onSuccess(p0: String?) {
                    LogUtils.e("stopPreview---onSuccess----" + p0)
                    setPlayStatusUI(STATUS_STOP)
                }

                override fun onFailed(p0: String?) {
                    LogUtils.e("stopPreview---onFailed----" + p0)
                }
            })
        } catch (e: Throwable) {
            LogUtils.e(e)
        }

    }

    //注销设备
    private fun clearMiRui() {
        // Ends the Meari connection and ignores the result. It is called only from toDestroy, when
        // the surface is the container's child.
        LogUtils.e("stopConnect")
        try {
            mDeviceController?.stopConnect(object : MeariDeviceListener {
                override fun onSuccess(successMsg: String?) {
                }

                override fun onFailed(errorMsg: String?) {
                }
            })
        } catch (e: Throwable) {
            LogUtils.e(e)
        }

    }

    override fun onResume() {
        super.onResume()
        // Fetches device parameters again on each resume, so the sleep-mode checks use the latest
        // values.
        getDeviceParam()
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen stops playback through the pause step, with a cover screenshot when
        // playing.
        delayStop(STEP_PAUSE)
    }

    /**************************美瑞end************************************/

    override fun getLayoutId(): Int {
        return R.layout.fragment_video_camera
    }

    /**
     * Nothing is deferred here; all setup happens in initView.
     */
    override fun lazyInit() {}

    private fun destroyVideo() {
        // The destroy step stops playback, then releases the EmptyControlVideo player or
        // disconnects the Meari device.
        delayStop(STEP_DESTROY)
    }

    private fun toDestroy() {
        // Only the EmptyControlVideo player and the Meari connection need teardown here. P2P and
        // WebRTC fragments were already stopped and cleared by stopPlay, which screenShotResult
        // calls first.
        val mChildAt = mVideoContainer?.getChildAt(0)
        if (mChildAt is EmptyControlVideo) {
            mGsyVideoPlay.release()
        } else if (mChildAt is ScalePPSGLSurfaceView) {
            clearMiRui()
        }
    }

    override fun onDestroyView() {
        // Starts teardown before the base class destroys the view, while the overlay and container
        // still exist.
        destroyVideo()
        super.onDestroyView()
    }

    /**
     * Delivered on the main thread. A refresh stops playback and then tears down the player the
     * same way the destroy step does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onRefreshVideoFragment(event: EBMsgEvent.OnRefreshVideoFragment) {
        delayStop(STEP_REFRESH)
    }

    override fun useEventbus(): Boolean {
        // Opts into EventBus, which onRefreshVideoFragment needs in order to receive refresh
        // events.
        return true
    }

    companion object {

        const val KEY_ID = "id"
        const val KEY_DATA = "data"

        /**
         * Creates the tile with the arguments initView reads. KEY_DATA is required. posId may be
         * null, in which case pin lookups use null.
         */
        fun newInstance(sMDeviceDto: SMDeviceDto, posId: String?): VideoCameraFragment {
            val videoFragment = VideoCameraFragment()
            val bundle = Bundle()
            with(bundle) {
                putSerializable(KEY_DATA, sMDeviceDto)
                putString(KEY_ID, posId)
            }
            videoFragment.arguments = bundle
            return videoFragment
        }

        //状态码 (0.未开始 1.正在播放 2.加载中 3.离线 4.播放停止 5.刷新)
        private const val STATUS_UNINITIALIZED = 6
        /**
         * startPlay starts only from 0, 4 and 5, so in states 6 and 8 taps on play do nothing.
         */
        private const val STATUS_SLEEP_MODE = 8

        private const val STATUS_STOP = 4
        private const val STATUS_FAIL = 5
        private const val STATUS_OFF_LINE = 3
        private const val STATUS_LOADING = 2
        private const val STATUS_PLAYING = 1
        private const val STATUS_NO_START = 0

        /**
         * Maximum number of setReconnect attempts before the tile is shown offline.
         */
        private val RETRY_TOTAL_COUNT = 40

    }
}
