/*
 * Shows a live video preview of one Meari camera and layers controls over it: pan and tilt, mute,
 * stream quality, two-way talk, snapshot, MP4 recording, album, motion detection, local records
 * and firmware upgrade. The camera is named by two ids carried in the launch intent. Startup runs
 * as a chain. initView builds the dialogs, the surface view and the click handlers. initData loads
 * the store-side detail through StoreTagViewModel and accepts any pending share messages. That
 * leads to initMeari, then fillData, which creates a MeariDeviceController, then connect and
 * startPreview. Connection and preview failures come back through setPlayStatusUI, which re-runs
 * initMeari up to RETRY_TOTAL_COUNT times before showing a tap-to-refresh state. Camera and
 * controller are also stored on the MeariUser singleton, which the pan-tilt, parameter and
 * firmware calls go through.
 */
package com.belviro.collect_library.storemonitor

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Environment
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.meari.sdk.MeariDeviceController
import com.meari.sdk.MeariUser
import com.meari.sdk.bean.CameraInfo
import com.meari.sdk.bean.DeviceParams
import com.meari.sdk.bean.DeviceUpgradeInfo
import com.meari.sdk.bean.MeariDevice
import com.meari.sdk.bean.ShareDeviceInfo
import com.meari.sdk.bean.ShareMessage
import com.meari.sdk.callback.ICheckNewFirmwareForDevCallback
import com.meari.sdk.callback.IDevListCallback
import com.meari.sdk.callback.IDeviceUpgradeCallback
import com.meari.sdk.callback.IDeviceUpgradePercentCallback
import com.meari.sdk.callback.IGetDeviceParamsCallback
import com.meari.sdk.callback.IMsgListCallback
import com.meari.sdk.callback.IResultCallback
import com.meari.sdk.callback.IShareDeviceListCallback
import com.meari.sdk.listener.MeariDeviceListener
import com.meari.sdk.listener.MeariDeviceVideoStopListener
import com.belviro.base_library.BaseApplication
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.dialog.CustomTipsDialog
import com.belviro.base_library.dialog.CustomTipsDialogUtils
import com.belviro.base_library.dialog.DialogConfirmBean
import com.belviro.base_library.dialog.DialogQuestionBean
import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.R
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.comm.entity.CameraUrlDto
import com.belviro.collect_library.databinding.HmCActivityMeariCameraDetailBinding
import com.belviro.collect_library.utils.CameraDetailPopHelper
import com.belviro.collect_library.utils.HmCRxPermissionUtil
import com.belviro.collect_library.vm.StoreTagViewModel
import com.belviro.collect_library.widget.ScalePPSGLSurfaceView
import java.io.File
import java.util.ArrayList
import java.util.Timer
import kotlin.concurrent.schedule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Meari摄像头监控页面
 */
@Deprecated("MeariCameraMonitorActivityNew")
class MeariCameraMonitorActivity : BaseDataBindActivity<HmCActivityMeariCameraDetailBinding>(), View.OnTouchListener {
    //路径
    val DOCUMENT_PATH = Environment.getExternalStorageDirectory().absolutePath + "/CollectSDK/media"
    /**
     * Values written to mStatus. setPlayStatusUI treats PLAYING and LOADING as settled states and
     * any other value as a failure that may trigger an automatic retry.
     */
    val STATUS_PLAYING = 1 // 播放状态
    val STATUS_LOADING = 2 // 加载状态
    val STATUS_ERROR = 3 // 错误状态
    val STATUS_OFFLINE = 4 // 离线状态
    /**
     * Current player state, set first thing in setPlayStatusUI. The click handler reads it so a
     * manual reconnect only works in ERROR. initMeari reads it to decide whether to show the
     * share-failure dialog.
     */
    private var mStatus = STATUS_LOADING

    /**
     * Changed only through setMute. startPreview re-applies it after each successful preview, so a
     * restarted stream keeps the user's mute choice.
     */
    private var isMute = false //是否处于静音状态
    /**
     * Set only inside the talk start and stop callbacks, not when the button is tapped. checkShow
     * reads it to block navigation while a talk is running.
     */
    internal var isTalking = false //是否处于语音对讲状态
    public var storeVm: StoreTagViewModel? = null //摄像头详情
    internal var mCameraInfo: CameraInfo? = null // 设备信息对象
    internal var mDeviceController: MeariDeviceController? = null

    companion object {
        /**
         * Stream ids passed unchanged to the SDK as the video resolution. Each quality option in
         * the layout carries one of these values as its view tag.
         */
        var QUALITY_STANDARD = 1 // 标清视频流
            private set
        var QUALITY_STANDARD_SUPER = 102 // 超清视频流
            private set
        val QUALITY_HIGH = 0 // 高清视频流

        const val KEY_DEVICEID = "deviceid" // 设备ID
        const val KEY_MEARIID = "meariId" // Meari设备ID
        const val KEY_FULL = "full" // 全屏参数

        /**
         * Static, so one value is shared by every instance. Each start call overwrites it, and
         * onDestroy clears it only when the page is really finishing. Only position-manager clicks
         * from the right-side pop are forwarded to it.
         */
        var mRightCallBack: CameraRightClickCallBack? = null

        const val KEY_SHAREDSCHEME_USERNAME = "sharedSchemeUsername"

        /**
         * 启动 监控页面
         * @param deviceId 设备ID
         */
        @JvmStatic
        fun start(deviceId: String, meariId: String, sharedScheme: Boolean, sharedSchemeUsername: String?, mRightCallBack: CameraRightClickCallBack?) {
            // Ids and share flags travel as intent extras, which initView reads back. The callback
            // cannot travel in an intent, so it is stored in the static field instead.
            val intent = Intent(BaseApplication.getContext(), MeariCameraMonitorActivity::class.java)
            intent.putExtra(KEY_DEVICEID, deviceId)
            intent.putExtra(KEY_MEARIID, meariId)
            intent.putExtra("sharedScheme", sharedScheme)
            intent.putExtra(KEY_SHAREDSCHEME_USERNAME, sharedSchemeUsername)
            MeariCameraMonitorActivity.mRightCallBack=mRightCallBack
            BaseApplication.getContext().startActivity(intent)
        }

        // 启动并检查全屏设置
        @JvmStatic
        fun start(checkFull: Boolean, deviceId: String, meariId: String, sharedScheme: Boolean, sharedSchemeUsername: String?, mRightCallBack: CameraRightClickCallBack?) {
            // Same as the other start, but also sets KEY_FULL, which makes initData switch to
            // full-screen landscape right after the loads are started.
            val intent = Intent(BaseApplication.getContext(), MeariCameraMonitorActivity::class.java)
            intent.putExtra(KEY_DEVICEID, deviceId)
            intent.putExtra(KEY_MEARIID, meariId)
            intent.putExtra(KEY_FULL, checkFull)
            intent.putExtra("sharedScheme", sharedScheme)
            intent.putExtra(KEY_SHAREDSCHEME_USERNAME, sharedSchemeUsername)
            MeariCameraMonitorActivity.mRightCallBack=mRightCallBack
            BaseApplication.getContext().startActivity(intent)
        }
    }

    private var mIsReady = false // 是否准备就绪
    internal var mIsRecording = false // 是否正在录制
    var mFinishFuncDialog: CustomTipsDialog? = null
    /**
     * Together these let dealResult detect when the last accept callback of a round has returned.
     * receiveShareList resets both before each round.
     */
    var mDealedMsgCount = 0 //处理完的消息个数
    var mTotalMsgCount = 0 // 总的共享消息个数

    /**
     * Store-side id. It is passed to StoreTagViewModel and to the right pop; an empty value makes
     * getDeviceDetail close the page.
     */
    var mDeviceId: String = ""
    /**
     * Meari-side id. It is compared with CameraInfo.deviceID in the device list and, as text, with
     * ShareDeviceInfo.deviceID in the share list.
     */
    var mMeariId: String = ""
    var mCameraRightPop: CameraDetailPopHelper? = null

    override fun getLayoutId(): Int {
        return R.layout.hm_c_activity_meari_camera_detail

    }

    /**
     * Reads the extras, wires the UI and puts the player into the loading state. Loading the
     * detail, the share list and the device itself starts in initData.
     */
    override fun initView(savedInstanceState: Bundle?) {
        //启动页面
        mDeviceId = intent.getStringExtra(KEY_DEVICEID) ?: ""
        mMeariId = intent.getStringExtra(KEY_MEARIID) ?:""
        mCheckFull = intent.getBooleanExtra(KEY_FULL, false)
        mSharedScheme = intent.getBooleanExtra("sharedScheme", false)
        mSharedSchemeUser=intent.getStringExtra(KEY_SHAREDSCHEME_USERNAME)
        //右侧弹层
        mCameraRightPop = CameraDetailPopHelper(this, "cameraMeari", null, false, false)
        mCameraRightPop?.mRightCallBack = object :CameraRightClickCallBack{
            override fun onRightClick(view: View, deviceVo: CameraUrlDto?) {
                if (view.id == R.id.item_firmware_update) {
                    if (mHasFirmNewest) {
                        mUpdateFirmDialog?.show()
                    } else {
                        showNewestUI()
                    }
                }
                // Position management is passed straight to the caller's static callback, with the
                // pop's device object.
                if(view.id == R.id.item_pos_manager){
                    mRightCallBack?.onRightClick(view,deviceVo)
                }
            }
        }
        //初始化视图
        initClick()

        //分享用户未点击通过 显示提示
        if(mSharedScheme){
            // Built only for cameras opened as shared. initMeari shows it once automatic retries
            // are used up and the camera is still missing from the device list.
            mShareFailDialog = CustomTipsDialogUtils.createDialog(this,
                DialogConfirmBean.Builder()
                    .confirmButtonText("确定")
                    .title("温馨提示")
                    .content("该摄像机为${mSharedSchemeUser}用户分享过来的,由于某种未知原因导致摄像机分享失败，请通知${mSharedSchemeUser}用户重新分享，为您带来的不便敬请谅解!")
                    .build() as DialogConfirmBean,
                object : CustomTipsDialogUtils.DialogConfirmCallBack {
                    override fun confirm() {
                        mShareFailDialog?.dismiss()
                    }
                })
        }


        // LOADING is a settled state for setPlayStatusUI, so this call resets mRetryCount to 0 and
        // paints the spinner cover without retrying.
        setPlayStatusUI(STATUS_LOADING) // 播放状态UI更新
        // The surface must exist before fillData, which hands it the controller, and before any
        // preview, which draws into it.
        addSurfaceView() // 添加播放中的view
        mDataBind.isClickShow = mClickShowHide

        // The pop needs the store-side id before it can load the detail that gates the settings
        // button.
        mCameraRightPop?.mDeviceId = mDeviceId
        mCameraRightPop?.getDeviceDetail()
    }

    /**
     * Press time of a direction button. onTouch compares it with the release time to spot short
     * taps.
     */
    var mTouchStart: Long = 0 // 触摸开始时间
    /**
     * Starts from the intent extra and may be overwritten by checkWhetherShareDevice. It blocks
     * the settings pop and gates the share-failure dialog.
     */
    var mSharedScheme=false//标识是否是分享过来的

    var mShareFailDialog :CustomTipsDialog?=null

    /**
     * Title follows the store-side detail: the camera name on success, a fixed title on error.
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        storeVm= ViewModelProvider(this)[StoreTagViewModel::class.java]
        storeVm?.cameraUrlData?.observe(this, Observer {
            mDataBind.tvTitle.text = it.name
        })
        storeVm?.cameraUrlerrorData?.observe(this, Observer {
            mDataBind.tvTitle.text = "监控详情"
        })
        // getDeviceDetail may already have called finish for an empty id, but the share and device
        // chain below still starts.
        getDeviceDetail()
        receiveShareList()

        // mCheckFull is set in initView, so the null check only guards the Boolean? type.
        if (mCheckFull!=null && mCheckFull == true) {
            //全屏
            changeOrientation()
        }
    }

    /**
     * Counters are reset before the request, so dealResult compares only within this round.
     * Success with messages, success with an empty list and error all lead on to
     * checkWhetherShareDevice or checkResult, which start the device lookup.
     */
    fun receiveShareList(){
        mTotalMsgCount = 0
        mDealedMsgCount = 0
        try {
            lifecycleScope.launch(Dispatchers.IO) {
                // 拿到分享消息后逐条同意
                MeariUser.getInstance().receiveShareList(object : IMsgListCallback {
                    override fun onSuccess(msgs: ArrayList<ShareMessage?>?) {
                        // The total is set before any accept is sent, so each dealResult can
                        // compare against it. Example: three messages give a total of 3, and the
                        // callback that brings the handled count to 3 moves on.
                        if (msgs != null && msgs.size > 0) {
                            mTotalMsgCount = msgs.size
                            for (shareMessage in msgs) {
                                val msg: ShareMessage = shareMessage!!
                                acceptShare(msg)
                            }
                        } else {
                            // The intelligenceNetwork entrance first rechecks share membership;
                            // other entrances connect directly.
                            if (CollectSdk.mEntrance == "intelligenceNetwork") checkWhetherShareDevice() else checkResult()
                        }
                        LogUtils.e("receiveShareList")
                    }
                    override fun onError(code: Int, error: String) {
                        if (CollectSdk.mEntrance == "intelligenceNetwork") checkWhetherShareDevice() else checkResult()
                        LogUtils.e("receiveShareList,$code,$error")
                    }
                })

            }
        } catch (e: Throwable) {
            LogUtils.e(e)
        }
    }

    /**
     * Sends 1 as the agree value for one message. Success and error both count toward
     * mDealedMsgCount, so one failed accept does not stall the round; only a success deletes the
     * message. If the call throws before any callback, checkResult runs at once without counting.
     */
    fun acceptShare(msg: ShareMessage) {
        try { // 1 表示同意
            MeariUser.getInstance().dealShareMessage(msg.msgID, 1, object : IResultCallback {
                override fun onSuccess() {
                    deleteShareMsg(msg.msgID) // 删除消息
                    dealResult()
                    LogUtils.e("acceptShare - success")
                }

                override fun onError(code: Int, error: String) {
                    dealResult()
                    LogUtils.e("acceptShare,$code,$error")
                }
            })
        } catch (e: Throwable) {
            LogUtils.e(e)
            checkResult()
        }
    }

    /**
     * Uses == rather than >=, so the next step fires once per round, on the callback that makes
     * the counts equal. Example: with a total of 2, the first call reaches 1 and waits, the second
     * reaches 2 and continues. An empty list never gets here because receiveShareList handles it
     * directly.
     */
    fun dealResult() {
        mDealedMsgCount++
        if (mTotalMsgCount == mDealedMsgCount) {
            if(CollectSdk.mEntrance=="intelligenceNetwork"){
                checkWhetherShareDevice()
            }else{
                checkResult()
            }
        }
    }

    /**
     * Finds this camera among the user's shared devices by comparing deviceID as text with
     * mMeariId. When found, mSharedScheme becomes whether CollectSdk.cloudSign is in its
     * share-user list. When not found, the flag keeps its value; on error it is set false. Every
     * path then calls checkResult.
     */
    private fun checkWhetherShareDevice() {
        try {
            MeariUser.getInstance().getAllDeviceShare(object : IShareDeviceListCallback{
                override fun onSuccess(shareDevList: java.util.ArrayList<ShareDeviceInfo>?) {
                    shareDevList?.let {list->
                        val findFirst =
                            list.firstOrNull { deviceInfo -> deviceInfo.deviceID.toString() == mMeariId }
                        if (findFirst != null) {
                            mSharedScheme= findFirst.shareUserList.contains(CollectSdk.cloudSign)
                        }
                    }
                    checkResult()
                }

                override fun onError(code: Int, error: String) {
                    LogUtils.e("checkWhetherShareDevice," + code + "," + error)
                    mSharedScheme=false
                    checkResult()
                }
            })
        } catch (e: Throwable) {
            LogUtils.e(e)
            checkResult()
        }
    }

    /**
     * The step after share handling; it only starts the device lookup.
     */
    fun checkResult() {
        // 初始化设备连接
        initMeari()
    }

    // 获取设备列表
    fun initMeari() {
        // Fetches the device list and keeps the IPC whose deviceID equals mMeariId.
        // setPlayStatusUI also calls this on every automatic retry, so it can run many times. Both
        // callbacks end in fillData, which builds a controller when a camera is known and
        // otherwise marks the player offline.
        try {
            MeariUser.getInstance().getDeviceList(object : IDevListCallback {
                override fun onSuccess(meariDevice: MeariDevice) {
                    val cameraInfo = meariDevice.ipcs?.firstOrNull { info->info.deviceID==mMeariId }
                    // A match also needs a non-empty allList. On a miss, mCameraInfo is not
                    // cleared, so a camera found by an earlier run is kept.
                    if (meariDevice.allList!=null && meariDevice.allList.isNotEmpty() && cameraInfo!=null) {
                        mCameraInfo = cameraInfo
                    } else {
                        // Shown only for shared cameras on the last automatic retry. Trace: the
                        // 20th failed status raises mRetryCount to 20 and calls this with mStatus
                        // OFFLINE, so the dialog opens. The following OFFLINE then resets the
                        // counter and paints the refresh cover.
                        if(mSharedScheme && mStatus==STATUS_OFFLINE && mRetryCount==RETRY_TOTAL_COUNT){
                            if(null!=mShareFailDialog && !mShareFailDialog!!.isShowing){
                                mShareFailDialog!!.show()
                            }
                        }
                        LogUtils.e("未找到该设备")
                        ToastUtils.showShort("未找到该设备")
                    }
                    // Called on a miss as well, so OFFLINE feeds the retry loop.
                    fillData()
                }
                override fun onError(i: Int, s: String) {
                    ToastUtils.showShort(s)
                    LogUtils.e("initMeari,$i,$s")
                    fillData()
                }
            })
        } catch (e: Throwable) {
            LogUtils.e(e)
        }
    }

    /**
     * The SDK takes a list, so the single id is wrapped. Results are only logged, and the accept
     * flow does not wait for them.
     */
    fun deleteShareMsg(msgID: String) {
        try {
            val msgIDs = ArrayList<String>()
            msgIDs.add(msgID)
            MeariUser.getInstance().deleteShareMessage(msgIDs, object : IResultCallback {
                override fun onSuccess() {
                    LogUtils.e("deleteShareMsg - success")
                }

                override fun onError(code: Int, error: String) {
                    LogUtils.e("deleteShareMsg," + code + "," + error)
                }
            })
        } catch (e: Throwable) {
            LogUtils.e(e)
        }
    }


    //获取设备详情
    private fun getDeviceDetail() {
        // Without a store-side id the page cannot load, so it shows a toast and closes. Otherwise
        // the view model is asked; its LiveData drives the title observers set up in initData.
        // Both EventBus handlers below also call this to reload.
        if(mDeviceId.isEmpty()){
            ToastUtils.showShort("设备异常")
            finish()
            return
        }
        storeVm?.getCameraUrl(false,mDeviceId,CollectSdk.COLLECTTYPE_STORE,"")
    }

    /**
     * 监听器
     */
    fun initClick() {
        //上下左右按钮触摸事件
        mDataBind.orientation.clControl.findViewById<ImageView>(R.id.ivTop).setOnTouchListener(this)
        // The four arrow buttons use onTouch, so press and release map to starting and stopping
        // camera movement.
        mDataBind.orientation.clControl.findViewById<ImageView>(R.id.ivBottom).setOnTouchListener(this)
        mDataBind.orientation.clControl.findViewById<ImageView>(R.id.ivLeft).setOnTouchListener(this)
        mDataBind.orientation.clControl.findViewById<ImageView>(R.id.ivRight).setOnTouchListener(this)
        //点击事件监听
        val listener = View.OnClickListener { v ->
            if (checkShow(v.id)) {
                // checkShow returns true after it has already opened the end-recording or end-talk
                // dialog, so the click itself is dropped.
                return@OnClickListener
            }
            if (v.id == R.id.ivBack) { //返回按钮
                onBackPressed()
            } else if (v.id == R.id.mTvRightFunc) {//右上角设置按钮
                // Shared cameras may not open the settings pop. Otherwise it opens only once the
                // pop has loaded its device detail.
                if(mSharedScheme){
                    ToastUtils.showShort("没有权限")
                }else{
                    if (mCameraRightPop?.mCameraDetail!=null) {
                        mCameraRightPop?.show(v)
                    }
                }
            } else if (v.id == R.id.video_play) {
                // do nothing
            } else if (v.id == R.id.ivMute) {// 静音按钮
                setMute(!isMute) //设置静音
            } else if (v.id == R.id.clRoot) {
                // 屏幕点击不处理
            } else if (v.id == R.id.tvQuality || v.id == R.id.llQuality) {//清晰度按钮
                // Opens the quality menu; picking an option or tapping the video closes it again.
                mDataBind.isSelectQuality = true
            } else if (v.id == R.id.tvSuperQ || v.id == R.id.tvHighQ || v.id == R.id.tvStandardQ) {//选择清晰度
                mDataBind.isSelectQuality = false
                // The tag holds a QUALITY_* stream id. Picking the quality already playing is
                // ignored, so no stream switch is sent.
                val videoId = v.tag.toString().toInt()
                if (mVideoQuality==videoId) {
                    return@OnClickListener
                }
                selectQuality(videoId)
            } else if (v.id == R.id.ivFullscreen) {//全屏
                changeOrientation()
            } else if (v.id == R.id.llTalk) { //语音对讲按钮
                // Chooses based on the last confirmed talk state. The flag only changes when the
                // SDK callback arrives.
                if (isTalking) { //点击后，对讲状态反转
                    stopVoiceTalk() // 停止语音对讲
                } else {
                    startVoiceTalk()
                }
            } else if (v.id == R.id.llScreenShot) { // 3、点击截图按钮
                screenshot() //截屏
            } else if (v.id == R.id.tvRecording) { // 4-2、结束录制按钮
                stopRecordMP4()
            } else if (v.id == R.id.llRecord) { // 4-1、开始/结束按钮
                // Same toggle pattern for recording; mIsRecording changes only in the SDK
                // callbacks.
                if (mIsRecording) {
                    stopRecordMP4() // 结束录制
                } else {
                    startRecordMP4() // 开始录制
                }
            } else if (v.id == R.id.llAlbum) {// 5、相册按钮
                CameraPhotoActivity.start(this, null)
            } else if (v.id == R.id.llMoveDetect) { // 6、 移动侦测详情 按钮
                // Motion detection needs the device id of a camera already resolved by initMeari.
                val deviceId = mCameraInfo?.deviceID
                if (deviceId == null || deviceId.isEmpty()) {
                    ToastUtils.showShort("未获取到摄像头")
                } else {
                    MoveDetectListActivity.start(this, mCameraInfo?.deviceID ?: "")
                }
            } else if (v.id == R.id.llLocalRecords) { // 7、本地录像
                // Local records open with the resolved CameraInfo, so they need a camera first.
                if(mCameraInfo==null){
                    ToastUtils.showShort("未获取到摄像头")
                    return@OnClickListener
                }
                MeariDialogActivity.start(this, mCameraInfo!!)
            } else if (v.id == R.id.ivStaus || v.id == R.id.tvStaus) {
                // Status icon and text work as a manual reconnect only in ERROR. OFFLINE, meaning
                // no camera was found, is not handled here.
                if (mStatus == STATUS_ERROR) {
                    startPreview() // 手动重连摄像头
                }
            }
        }
        // Every listed view shares the one listener, which switches on view id. Quality,
        // full-screen and direction views appear both in the main layout and in the func or
        // orientation includes, so both copies reach the same branch.
        onClick(listener, mDataBind.ivBack,
                mDataBind.mTvRightFunc,
                mDataBind.videoPlay,
                mDataBind.ivMute,
                mDataBind.clRoot,
                mDataBind.tvRecording,
                mDataBind.tvQuality,
                mDataBind.tvHighQ,
                mDataBind.tvSuperQ,
                mDataBind.tvStandardQ,
                mDataBind.ivFullscreen,
                mDataBind.func.llTalk,
                mDataBind.func.llScreenShot,
                mDataBind.func.llRecord,
                mDataBind.func.llAlbum,
                mDataBind.func.llLocalRecords,
                mDataBind.func.llMoveDetect,
                mDataBind.func.llQuality,
                mDataBind.func.tvHighQ,
                mDataBind.func.tvSuperQ,
                mDataBind.func.tvStandardQ,
                mDataBind.func.ivFullscreen,
                mDataBind.orientation.ivTop,
                mDataBind.orientation.ivBottom,
                mDataBind.orientation.ivLeft,
                mDataBind.orientation.ivRight,
                mDataBind.ivStaus,
                mDataBind.tvStaus)
    }

    /**
     * A null id does nothing; any other id is passed to the stream switch.
     */
    private fun selectQuality(videoId: Int?) {
        if (videoId != null) {
            changeQulitity(videoId)
        }
    }

    /**
     * Set by checkNewFirmware. initDialog reads its new version and startDeviceUpgrade reads its
     * URLs.
     */
    internal var mUpgradeInfo: DeviceUpgradeInfo? = null // 升级信息
    var mUpdateFirmDialog: CustomTipsDialog? = null

    /**
     * 更新提示框
     */
    fun initDialog() {
        // The second entry of the string array is a format template. It is filled with the current
        // firmware suffix and the new version, or an empty string if that is unknown. Each
        // successful checkNewFirmware rebuilds both dialogs and replaces the fields.
        val updateTips = resources.getStringArray(R.array.hm_c_dialog_update_firmware)
        updateTips[1] = String.format(updateTips[1], formatFirmwareVersion, mUpgradeInfo?.newVersion?:"")

        mUpdateFirmDialog =
                CustomTipsDialogUtils.createDialog4(this, updateTips, object : CustomTipsDialogUtils.DialogQuestionCallBack {
                    override fun leftClick() {
                        mUpdateFirmDialog?.dismiss()
                    }

                    override fun rightClick() {
                        mUpdateFirmDialog?.dismiss()
                        // Dismisses before starting, so the progress panel that startDeviceUpgrade
                        // opens is not covered by the dialog.
                        startDeviceUpgrade()
                    }
                })

        // Shown when no upgrade URL came back; it reports the current version suffix.
        mNewestDialog= CustomTipsDialogUtils.createDialog(this,
            DialogConfirmBean.Builder()
                    .confirmButtonText("关闭")
                    .title("当前已经是最新版本，无需升级")
                    .content("当前版本号:$formatFirmwareVersion")
                    .build() as DialogConfirmBean,
            object :CustomTipsDialogUtils.DialogConfirmCallBack{
                override fun confirm() {
                    mNewestDialog?.dismiss()
                }
            })
    }

    var mNewestDialog: CustomTipsDialog? = null

    //判断显示哪些
    fun checkShow(id: Int): Boolean {
        // In landscape, back always passes, because onBackPressed then only leaves full screen.
        // Otherwise, while recording, back, settings, album, motion detection and the quality
        // controls are blocked. While only talking, the same set is blocked except quality.
        // Recording wins when both are active. Example: tapping the album while recording opens
        // the end-recording dialog and returns true.
        if (isLandscape && id == R.id.ivBack) {
            return false
        }
        val cond1 =
                (id == R.id.ivBack || id == R.id.mTvRightFunc
                        || id == R.id.llAlbum || id == R.id.llMoveDetect)
        val cond: Boolean = when {
            mIsRecording -> {
                cond1 || id == R.id.tvQuality || id == R.id.llQuality
            }
            isTalking -> {
                cond1
            }
            else -> {
                false
            }
        }
        if (cond) {
            if (mIsRecording) {
                showFinish(TYPE_RECORD)
                return true
            }
            if (isTalking) {
                showFinish(TYPE_VOICE_TALK)
                return true
            }
        }
        return false
    }

    /**
     * Used as dialog text, and compared in rightClick to pick which stop call to make.
     */
    val TYPE_RECORD = "录制" //录制
    val TYPE_VOICE_TALK = "双向对讲" //语音对讲

    /**
     * Builds a fresh confirm dialog on each call and replaces the field. "No" only closes it;
     * "yes" stops whichever activity the type names.
     */
    fun showFinish(type: String) {
        val mCautionDialogBean = DialogQuestionBean.Builder()
                .leftButtonText("否")
                .rightButtonText("是")
                .title("当前正在" + type + ",是否结束" + type)
                .build() as DialogQuestionBean
        // Half the screen width in landscape; in portrait, full width minus two 30-unit margins.
        mCautionDialogBean.width = if (isLandscape) ScreenUtils.getScreenWidth() / 2 else ScreenUtils.getScreenWidth() -dimen30*2
        mFinishFuncDialog = CustomTipsDialogUtils.createDialog(
                this, mCautionDialogBean, object : CustomTipsDialogUtils.DialogQuestionCallBack {
            override fun leftClick() {
                mFinishFuncDialog?.dismiss()
            }

            override fun rightClick() {
                mFinishFuncDialog?.dismiss()
                if (type == TYPE_RECORD) {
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
     * Each back press undoes one layer: first full screen, then the upgrade-progress panel. Only
     * after both does the page close.
     */
    override fun onBackPressed() {
        if (isLandscape) {
            changeOrientation()
            return
        }
        if (mDataBind.isUpdateFirm == true) {
            mDataBind.isUpdateFirm = false
            return
        }
        super.onBackPressed()
    }

    /**
     * With no camera known, OFFLINE is set, which setPlayStatusUI counts as a failure and retries
     * through initMeari. Otherwise each call creates a new controller for the current camera.
     */
    private fun fillData() {
        try {
            if (null == mCameraInfo) {
                setPlayStatusUI(STATUS_OFFLINE)
                return
            }
            // A new controller on every run, including retries; the field and both MeariUser
            // setters are overwritten.
            mDeviceController = MeariDeviceController() // 设备控制类对象
            mDeviceController!!.setCameraInfo(mCameraInfo) // 设置摄像头信息
            // 用户SDK单例也存储一份数据
            MeariUser.getInstance().setCameraInfo(mCameraInfo)
            // 将控制类也传给用户SDK，便于同一接口控制所有设备
            MeariUser.getInstance().setController(mDeviceController)

            // 传给预览视图
            mVideoSurfaceView?.mDeviceController = mDeviceController

            // getDeviceParam runs right away and does not wait for the connect callback.
            connect() // 成功获取摄像机信息后，开启连接
            getDeviceParam() //获取固件信息
        } catch (e: Throwable) {
            LogUtils.e(e)
        }
    }

    /**
     * 切换视频流
     * @param videoId
     */
    private fun changeQulitity(videoId: Int) {
        // Asks the controller to switch the stream on the surface view. mVideoQuality and the
        // labels change only in the success callback. The toast text is picked using the quality
        // constants of MeariCameraMonitorActivityNew.
        try {

            var tips = ""
            if (videoId == MeariCameraMonitorActivityNew.QUALITY_HIGH) {
                tips = "切换高清"
            } else if (videoId == MeariCameraMonitorActivityNew.QUALITY_STANDARD) {
                tips = "切换标清"
            } else if (videoId == MeariCameraMonitorActivityNew.QUALITY_STANDARD_SUPER) {
                tips = "切换超清"
            }
            if (mDeviceController != null) {
                mDeviceController?.changeVideoResolution(mVideoSurfaceView, videoId, object : MeariDeviceListener {
                    override fun onSuccess(successMsg: String) {
                        ToastUtils.showShort(tips)
                        changeQualityUI(videoId)
                    }

                    override fun onFailed(errorMsg: String) {
                        LogUtils.e("$tips,$errorMsg")
                    }
                }, MeariDeviceVideoStopListener { })
            }
        } catch (e: Throwable) {
            LogUtils.e(e)
        }
    }

    /**
     * Runs on the main thread, so it can be called from SDK callbacks. It stores the id and writes
     * the same label into both quality text views, one in the main layout and one in the func bar.
     */
    internal fun changeQualityUI(videoId: Int) {
        lifecycleScope.launch(Dispatchers.Main) {
            mVideoQuality = videoId
            mDataBind.currentQuality=mVideoQuality
            var quality = ""
            if (videoId == QUALITY_HIGH) {
                quality = "高清" // HD
            } else if (videoId == QUALITY_STANDARD) {
                quality = "标清" // SD
            } else if (videoId == QUALITY_STANDARD_SUPER) {
                quality = "超清"
            }
            mDataBind.tvQuality.text = quality
            mDataBind.func.llQuality.findViewById<TextView>(R.id.tvQuality).text = quality
        }
    }

    /**
     * Lazy, so resources are read on first use after the activity exists.
     */
    val dimen20: Int by lazy { resources.getDimensionPixelSize(R.dimen.x20) }
    val dimen15: Int by lazy { resources.getDimensionPixelSize(R.dimen.x15) }
    val dimen10: Int by lazy { resources.getDimensionPixelSize(R.dimen.x10) }
    val dimen200: Int by lazy { resources.getDimensionPixelSize(R.dimen.x200) }
    val dimen30: Int by lazy { resources.getDimensionPixelSize(R.dimen.x30) }
    /**
     * Landscape width of the func bar: screen width minus four 30-unit margins.
     */
    val funcWidth : Int by lazy { ScreenUtils.getScreenWidth() - dimen30 * 4 }
    /**
     * Decides by the requested orientation, not the sensor. Each call switches to the other
     * layout.
     */
    private fun changeOrientation() {
        if (isLandscape) {
            change2Small()
        } else {
            change2Full()
        }
    }

    /**
     * Portrait layout. The video box drops its top and bottom parent anchors and gets a fixed
     * 200-unit height with side and top margins. The func bar sits under the divider at full
     * width. The direction pad sits below the func bar, a little under centre (bias 0.6).
     */
    private fun change2Small() { // 退出全屏
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        mDataBind.isFullScreen = false
        mDataBind.ivBack.setImageResource(R.mipmap.icon_black_back)

        val vIdp = mDataBind.videoPlay.layoutParams as ConstraintLayout.LayoutParams
        vIdp.topToTop = ConstraintSet.UNSET
        vIdp.bottomToBottom = ConstraintSet.UNSET
        vIdp.height = dimen200
        vIdp.leftMargin = dimen20
        vIdp.topMargin = dimen10
        vIdp.rightMargin =  dimen20
        mDataBind.videoPlay.layoutParams = vIdp

        val lip = mDataBind.func.llFunc.layoutParams as ConstraintLayout.LayoutParams
        lip.topToBottom = R.id.line //横向参照对象
        lip.bottomToBottom = ConstraintSet.UNSET
        lip.bottomMargin=0
        lip.width = ViewGroup.LayoutParams.MATCH_PARENT //修改UI
        mDataBind.func.llFunc.layoutParams = lip

        val clp = mDataBind.orientation.clControl.layoutParams as ConstraintLayout.LayoutParams
        clp.topToTop = ConstraintSet.UNSET
        clp.topToBottom = R.id.func  //纵向参照对象
        clp.bottomToBottom = ConstraintSet.PARENT_ID
        clp.verticalBias = 0.6f
        clp.leftToLeft = ConstraintSet.PARENT_ID
        clp.rightToRight = ConstraintSet.PARENT_ID
        clp.horizontalBias = 0.5f
        mDataBind.orientation.clControl.layoutParams = clp
    }

    /**
     * Landscape layout. The video fills the parent with no margins. The func bar is pinned to the
     * video's bottom, 20 units up, at funcWidth. The pad is centred vertically on the video and
     * pushed towards the right (bias 0.9). Anchors not set here, such as the pad's left and right,
     * keep the values change2Small gave them.
     */
    private fun change2Full() { // 进入全屏
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE //横向
        mDataBind.isFullScreen = true
        mDataBind.ivBack.setImageResource(R.mipmap.icon_store_detail_back)
        val vIdp = mDataBind.videoPlay.layoutParams as ConstraintLayout.LayoutParams
        vIdp.topToTop = ConstraintSet.PARENT_ID //全屏
        vIdp.bottomToBottom = ConstraintSet.PARENT_ID
        vIdp.height = ViewGroup.LayoutParams.MATCH_PARENT
        vIdp.leftMargin = 0
        vIdp.topMargin = 0
        vIdp.rightMargin = 0
        mDataBind.videoPlay.layoutParams = vIdp

        val lip = mDataBind.func.llFunc.layoutParams as ConstraintLayout.LayoutParams
        lip.topToBottom = ConstraintSet.UNSET
        lip.bottomToBottom = R.id.video_play
        lip.bottomMargin=dimen20
        lip.width = funcWidth
        mDataBind.func.llFunc.layoutParams = lip

        val clp = mDataBind.orientation.clControl.layoutParams as ConstraintLayout.LayoutParams
        clp.topToTop = R.id.video_play
        clp.bottomToBottom = R.id.video_play
        clp.verticalBias = 0.5f
        clp.horizontalBias = 0.9f //横移
        mDataBind.orientation.clControl.layoutParams = clp
    }

    /**
     * Created once in addSurfaceView. The controller draws previews, quality switches and
     * screenshots into it.
     */
    private var mVideoSurfaceView: ScalePPSGLSurfaceView? = null

    // 添加视频播放视图
    private fun addSurfaceView(){
        // Passes the shorter and the longer screen side, so the values are the same in either
        // orientation. A tap on the video toggles the controls, and keep-screen-on applies while
        // the view is attached.
        val metric = resources.displayMetrics
        val screenWidth = metric.widthPixels
        val screenHeight = metric.heightPixels
        val shorter = if (screenWidth < screenHeight) screenWidth else screenHeight
        val longer = if (screenHeight > screenWidth) screenHeight else screenWidth
        mVideoSurfaceView = ScalePPSGLSurfaceView(this,shorter,longer)
        mVideoSurfaceView?.mClickLisenter = object  : ScalePPSGLSurfaceView.PPSOnClickLisenter{
            override fun onClick() {
                clickHideOrShow()
            }

        }
        mVideoSurfaceView?.setKeepScreenOn(true) //设置屏幕常亮
        mDataBind.videoPlay.addView(mVideoSurfaceView)
    }

    // 0、点击隐藏/显示按钮
    var mClickShowHide = true
    /**
     * Closes the quality menu as well, then flips control visibility.
     */
    private fun clickHideOrShow() {
        mDataBind.isSelectQuality = false // 不要显示清晰度选项
        // hide or show 视图
        mClickShowHide = !mClickShowHide
        mDataBind.isClickShow = mClickShowHide
    }

    //1.//设备是否为横屏方向
    val isLandscape: Boolean
        get() = requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE


    // 云台方向控制
    private fun startPTZControl(orientation: String) {
        // Skipped until fillData has stored a camera on MeariUser. onTouch passes the direction
        // strings up, down, left or right.
        try {
            if (MeariUser.getInstance().cameraInfo == null) {
                return
            }
            MeariUser.getInstance()?.startPTZControl(orientation) //上: up, 下: down, 左: left, 右: right
        } catch (e: Throwable) {
            LogUtils.e(e)
        }
    }

    /**
     * Same guard as startPTZControl. onTouch may call this from a Timer thread as well as the main
     * thread.
     */
    internal fun stopPTZControl() {
        try {
            if (MeariUser.getInstance().cameraInfo == null) {
                return
            }
            LogUtils.e("stopPTZControl")
            MeariUser.getInstance()?.stopPTZControl()
        } catch (e: Throwable) {
            LogUtils.e(e)
        }
    }


    /**
     * Shows loading first. If connected, it previews at mVideoQuality; if not, it reconnects, and
     * connect's success comes back here. With no controller yet, the loading cover just stays.
     * Success plays and re-applies the mute flag. Failure, or a later close of the stream, sets
     * ERROR, which feeds the retry logic.
     */
    private fun startPreview() {
        try {

            setPlayStatusUI(STATUS_LOADING)

            mDeviceController?.let {
                if (it.isConnected) {
                    it.startPreview(mVideoSurfaceView, mVideoQuality, object : MeariDeviceListener {
                        override fun onSuccess(successMsg: String) {
                            LogUtils.e("设备预览成功")
                            setPlayStatusUI(STATUS_PLAYING)
                                setMute(isMute)
                        }
                        override fun onFailed(errorMsg: String) {
                            LogUtils.e("设备预览失败,$errorMsg")
                           setPlayStatusUI(STATUS_ERROR)
                        }
                    }, object : MeariDeviceVideoStopListener{
                        override fun onVideoClosed(p0: Int) {
                            setPlayStatusUI(STATUS_ERROR)
                        }
                    })
                } else {
                    connect()
                }
            }
        } catch (e: Throwable) {
            LogUtils.e(e)
        }
    }

    /**
     * The SDK call is made first, then the flag and icon follow.
     */
    private fun setMute(mute: Boolean) {
        mDeviceController?.setMute(mute)
        isMute = mute
        mDataBind.ivMute.setImageResource(if (isMute) R.mipmap.hm_c_icon_meari_mute else (R.mipmap.hm_c_ic_not_mute))
    }

    /**
     * RETRY_TOTAL_COUNT limits automatic recovery. mRetryCount counts failure statuses and is
     * reset by any PLAYING or LOADING status, or after the limit is reached.
     */
    var RETRY_TOTAL_COUNT=20
    var mRetryCount=0
    /**
     * mStatus is stored first so initMeari can read it. A failure below the limit only raises the
     * counter and re-runs initMeari, leaving the screen as it is. Example with the limit at 20:
     * failures 1 to 20 each retry, and the 21st with no settled status in between paints the
     * refresh cover. Painting is posted to the main thread because SDK callbacks also call this.
     */
    private fun setPlayStatusUI(status: Int) {
        mStatus = status
        if(mRetryCount<RETRY_TOTAL_COUNT && status!=STATUS_PLAYING && status!=STATUS_LOADING){
            mRetryCount++
            LogUtils.e("retry:"+mStatus+",,"+mRetryCount)
            initMeari()
        }else{
            mRetryCount=0
            lifecycleScope.launch(Dispatchers.Main){
                when(status){
                    STATUS_PLAYING->{
                        mDataBind.ivStaus.visibility=View.GONE
                        mDataBind.tvStaus.visibility=View.GONE
                        mDataBind.viewCover.visibility=View.GONE
                        mDataBind.videoPlay.visibility=View.VISIBLE
                    }
                    STATUS_LOADING->{
                        loadStatusIV(true,R.drawable.hm_c_icon_video_loding)
                        mDataBind.tvStaus.text="加载中..."
                        mDataBind.tvStaus.visibility=View.VISIBLE
                        mDataBind.viewCover.visibility=View.VISIBLE
                        mDataBind.videoPlay.visibility=View.INVISIBLE
                    }
                    else->{
                        loadStatusIV(false,R.mipmap.icon_meari_refresh)
                        mDataBind.tvStaus.text="点击刷新"
                        mDataBind.tvStaus.visibility=View.VISIBLE
                        mDataBind.viewCover.visibility=View.VISIBLE
                        mDataBind.videoPlay.visibility=View.INVISIBLE
                    }
                }
            }
        }
    }

    /**
     * Returns once the activity is finishing or destroyed, since Glide rejects loads for a
     * destroyed activity. The GIF branch loads the loading animation directly; the bitmap branch
     * loads resourceId. Both are sized to 80 by 80.
     */
    private fun loadStatusIV(isGif:Boolean, resourceId:Int){
        if(isFinishing||isDestroyed)return
        mDataBind.ivStaus.visibility=View.VISIBLE
        if(isGif){
            Glide.with(this).asGif().load(R.drawable.hm_c_icon_video_loding).override(80, 80).priority(Priority.HIGH).into(mDataBind.ivStaus)
        }else{
            Glide.with(this).asBitmap().load(resourceId).override(80, 80).priority(Priority.HIGH).into(mDataBind.ivStaus)
        }
    }

    /**
     * Called from fillData, from startPreview when not connected, and from onResume. On success it
     * starts the preview and stores camera and controller on MeariUser again. On failure it sets
     * ERROR, which counts as a retryable failure.
     */
    private fun connect() {
        try {
            mDeviceController?.startConnect(object : MeariDeviceListener {
                override fun onSuccess(successMsg: String) {
                    LogUtils.e("连接成功")
                    mIsReady = true
                    startPreview()
                    MeariUser.getInstance().setCameraInfo(mCameraInfo)
                    MeariUser.getInstance().setController(mDeviceController)
                }

                override fun onFailed(errorMsg: String) {
                    LogUtils.e("连接失败", errorMsg)
                    setPlayStatusUI(STATUS_ERROR)
                }
            })
        } catch (e: Throwable) {
            LogUtils.e(e)
        }
    }

    /**
     * 2、截图
     */
    private fun screenshot() {
        try {
            HmCRxPermissionUtil.request(this, object : HmCRxPermissionUtil.OnRequestPermissionListener2 {
                override fun onRequestPermission(hasPermission: Boolean) {
                    if (!hasPermission) {
                        ToastUtils.showShort("无权限")
                        return
                    }
                    mDeviceController?.let {
                        if (!it.isConnected) {
                            ToastUtils.showShort("未连接设备")
                            return
                        }
                    }
                    // Creates the folder if needed and names the file with the current millisecond
                    // time plus .jpg. If the controller is still null, the connection check above
                    // does not apply and the capture call is skipped.
                    var pictureDirectory = DOCUMENT_PATH + "/meari/picture/" // 定义照片路径
                    val file = File(pictureDirectory)
                    if (!file.exists()) {
                        file.mkdirs()
                    }
                    pictureDirectory += System.currentTimeMillis().toString() + ".jpg" // jpg图片
                    mDeviceController?.screenShotPicture(mVideoSurfaceView, pictureDirectory, object : MeariDeviceListener {
                        override fun onSuccess(successMsg: String) {
                            showScreenShotPicture(pictureDirectory, false)
                        }

                        override fun onFailed(errorMsg: String) {
                            ToastUtils.showShort("截图失败")
                        }
                    })
                }
            }, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
        } catch (e: Throwable) {
            LogUtils.e(e)
        }
    }

    /**
     * A null path does nothing. Otherwise the overlay shows the image for 2.8 s; isVideo switches
     * it to the recording style. It runs in lifecycleScope, so the delay ends if the page is
     * destroyed.
     */
    internal fun showScreenShotPicture(path: String?, isVideo: Boolean) {
        lifecycleScope.launch(Dispatchers.Main) {
            if (null == path) return@launch
            mDataBind.isShowScreenShot = true
            mDataBind.isShowScreenShotVideo = isVideo

            Glide.with(this@MeariCameraMonitorActivity).load(path).diskCacheStrategy(DiskCacheStrategy.ALL).into(mDataBind.ivScreenShot)
            delay(2800)
            mDataBind.isShowScreenShot = false
            mDataBind.isShowScreenShotVideo = false
        }
    }

    /**
     * Needs storage permission. The SDK picks the file and returns its path as the success
     * message, which is kept for the preview or the later deletion.
     */
    private fun startRecordMP4() {
        try {
            HmCRxPermissionUtil.request(this, object : HmCRxPermissionUtil.OnRequestPermissionListener2 {
                override fun onRequestPermission(hasPermission: Boolean) {
                    if (!hasPermission) {
                        ToastUtils.showShort("无权限")
                        return
                    }
                    mDeviceController?.startRecordMP4(object : MeariDeviceListener {
                        override fun onSuccess(successMsg: String) {
                            ToastUtils.showShort("开始录制:$successMsg")
                            mIsRecording = true
                            mDataBind.isRecording = mIsRecording
                            mRecordPath = successMsg
                        }

                        override fun onFailed(errorMsg: String) {
                            ToastUtils.showShort("录制失败")
                            mIsRecording = false
                            mDataBind.isRecording = mIsRecording
                        }
                    })
                }
            }, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
        } catch (e: Throwable) {
            LogUtils.e(e)
        }
    }

    /**
     * Path of the current or last recording, taken from startRecordMP4's success message.
     */
    internal var mRecordPath = ""
    /**
     * Both outcomes clear the recording flag. Success previews the file through the overlay;
     * failure deletes the file.
     */
    private fun stopRecordMP4() {
        try {
            mDeviceController?.stopRecordMP4(object : MeariDeviceListener {
                override fun onSuccess(successMsg: String) {
                        mIsRecording = false
                        mDataBind.isRecording = mIsRecording
                        ToastUtils.showShort("结束录制")
                    showScreenShotPicture(mRecordPath, true)
                }

                override fun onFailed(errorMsg: String) {
                        mIsRecording = false
                        mDataBind.isRecording = mIsRecording
                        ToastUtils.showShort("录制失败")
                        FileUtils.delete(mRecordPath)
                }
            })
        } catch (e: Throwable) {
            LogUtils.e(e)
        }
    }

    /**
     * Needs a resolved camera and the RECORD_AUDIO permission. The talk type comes from the
     * camera's vtk value, and the talking flag follows the SDK result.
     */
    fun startVoiceTalk() {
        try {
            if (mCameraInfo == null) {
                return
            }
            HmCRxPermissionUtil.requestEach2(this, object : HmCRxPermissionUtil.OnRequestPermissionListener2 {
                override fun onRequestPermission(hasPermission: Boolean) {
                    if (hasPermission) {
                        val type = getTalkType(mCameraInfo!!)
                        mDeviceController?.startVoiceTalk(type, object : MeariDeviceListener {
                            override fun onSuccess(successMsg: String) {
                                isTalking = true
                                mDataBind.isTalking = isTalking
                            }

                            override fun onFailed(errorMsg: String) {
                                isTalking = false
                                mDataBind.isTalking = isTalking
                                ToastUtils.showShort(errorMsg)
                            }
                        })
                    } else {
                        ToastUtils.showLong("请授权录音权限，用于语音对讲")
                    }
                }
            }, "android.permission.RECORD_AUDIO")
        } catch (e: Throwable) {
            LogUtils.e(e)
        }
    }


    /**
     * Clears the talking flag on failure as well, so the UI never stays stuck in talk mode.
     */
    fun stopVoiceTalk() {
        try {
            mDeviceController?.stopVoiceTalk(object : MeariDeviceListener {
                override fun onSuccess(successMsg: String) {
                    isTalking = false
                    mDataBind.isTalking = isTalking
                    ToastUtils.showShort("结束对讲")
                }

                override fun onFailed(errorMsg: String) {
                    isTalking = false
                    mDataBind.isTalking = isTalking
                    ToastUtils.showShort("结束对讲失败，请稍后重试")
                }
            })
        } catch (e: Throwable) {
            LogUtils.e(e)
        }
    }


    /**
     * A vtk of 0 maps to 1; any other value maps to 2.
     */
    internal fun getTalkType(cameraInfo: CameraInfo): Int {
        return if(cameraInfo.vtk==0){
            1
        }else{
            2
        }
    }

    /**
     * Acts only once fillData has created a controller. If disconnected, it reconnects, and the
     * preview follows in connect's success. If connected but not previewing, such as after onStop,
     * it restarts the preview. Before that, the startup chain handles loading.
     */
    override fun onResume() {
        try {
            if (mDeviceController!=null) {
                if (mDeviceController!!.isConnected) {
                    if (!mDeviceController!!.isPreviewing) {
                        LogUtils.e("走了这里","onResume")
                        startPreview()
                    }
                } else {
                    connect()
                }
            }
        } catch (e: Throwable) {
            LogUtils.e(e)
        }
        super.onResume()
    }

    /**
     * Stops only the preview; the connection stays open. onResume therefore finds it connected and
     * just restarts the preview.
     */
    override fun onStop() {
        try {
            mDeviceController?.stopPreview(object : MeariDeviceListener {
                override fun onSuccess(successMsg: String) {}

                override fun onFailed(errorMsg: String) {}
            })
            super.onStop()
        } catch (e: Throwable) {
            LogUtils.e(e)
        }
    }

    /**
     * Disconnects the controller before finishing. onDestroy also calls this, so disconnect runs
     * on every destroy that gets that far.
     */
    override fun finish() {
        try {
            mDeviceController?.stopConnect(object : MeariDeviceListener {
                override fun onSuccess(successMsg: String) {}

                override fun onFailed(errorMsg: String) {}
            })
            super.finish()
        } catch (e: Throwable) {
            LogUtils.e(e)
        }
    }

    /**
     * The static callback is cleared only when the page is really finishing, so a recreation keeps
     * it. All four dialogs are dismissed and the pop is released before the super call.
     */
    override fun onDestroy() {
        if (isFinishing) mRightCallBack = null
        finish()
        mUpdateFirmDialog?.dismissTip()
        mNewestDialog?.dismissTip()
        mFinishFuncDialog?.dismissTip()
        mShareFailDialog?.dismissTip()
        mCameraRightPop?.release()

        super.onDestroy()
    }

    /**
     * True when checkNewFirmware got a non-empty upgrade URL. It decides between the upgrade
     * dialog and the up-to-date dialog.
     */
    var mHasFirmNewest = false

    private var mDeviceParams: DeviceParams? = null
    /**
     * Null until initView reads the extra; true requests full screen in initData.
     */
    var mCheckFull: Boolean? = null
    /**
     * Current stream id. startPreview uses it, the click handler compares it to skip re-selecting,
     * and changeQualityUI updates it.
     */
    var mVideoQuality = QUALITY_STANDARD
    /**
     * Needs a resolved camera. Success stores the parameters, starts the firmware check and resets
     * quality and label to standard. Failures are ignored.
     */
    private fun getDeviceParam() {
        try {
            if (mCameraInfo == null) {
                return
            }
            MeariUser.getInstance().getDeviceParams(object : IGetDeviceParamsCallback {
                override fun onSuccess(deviceParams: DeviceParams) {
                    mDeviceParams = deviceParams
                    checkNewFirmware()
                    changeQualityUI(QUALITY_STANDARD)
                }

                override fun onFailed(errorCode: Int, errorMsg: String) {}
            })
        } catch (e: Throwable) {
            LogUtils.e(e)
        }
    }

    /**
     * 检查是否有新固件版本
     */
    fun checkNewFirmware() {
        // Does nothing until getDeviceParam has stored parameters. Serial and tp fall back to
        // empty strings when the camera is unknown.
        try {
            mDeviceParams?.let {params->
                val firmwareCode = params.firmwareCode
                MeariUser.getInstance().checkNewFirmwareForDev(firmwareCode, mCameraInfo?.snNum?:"", mCameraInfo?.tp?:"", object : ICheckNewFirmwareForDevCallback {
                    override fun onSuccess(info: DeviceUpgradeInfo) {
                        mUpgradeInfo = info
                        mHasFirmNewest = !info.upgradeUrl.isNullOrEmpty()
                        initDialog()
                    }

                    override fun onError(code: Int, error: String) {
                        LogUtils.e("checkNewFirmware,$code,$error")
                    }
                })
            }
        } catch (e: Throwable) {
            LogUtils.e(e)
        }
    }

    /**
     * Returns the text after the last '-' of firmwareCode. It is empty when the code is null,
     * empty or has no dash. Example: "A-B-2.0" gives "2.0".
     */
    private val formatFirmwareVersion: String
        get() {
            val firmwareCode = mDeviceParams?.firmwareCode
            return if (firmwareCode != null && !firmwareCode.isEmpty()) {
                val index = firmwareCode.lastIndexOf("-")
                if (index > -1) firmwareCode.substring(index + 1) else ""
            } else {
                ""
            }
        }

    /**
     * 开始升级
     */

    fun startDeviceUpgrade() {
        // Does nothing without upgrade info. Once the device accepts, the progress panel opens and
        // polling starts.
        try {
            mUpgradeInfo?.let {upgradeInfo->
                MeariUser.getInstance().startDeviceUpgrade(upgradeInfo.upgradeUrl, upgradeInfo.newVersion, upgradeInfo.fourGModeUrl, upgradeInfo.fourGModeUrl, object : IDeviceUpgradeCallback {
                    override fun onSuccess() {
                        mDataBind.isUpdateFirm = true
                        getDeviceUpgradePercent()
                    }
                    override fun onFailed(errorCode: Int, errorMsg: String) {
                        mDataBind.isUpdateFirm = false
                        ToastUtils.showShort(errorMsg)
                    }
                })
            }
        } catch (e: Throwable) {
            LogUtils.e(e)
        }
    }

    /**
     * One poll; its success schedules the next poll through showUpgradePercent.
     */
    fun getDeviceUpgradePercent() {
        try {
            MeariUser.getInstance().getDeviceUpgradePercent(object : IDeviceUpgradePercentCallback {
                override fun onSuccess(percent: Int) {
                    showUpgradePercent(percent)
                }

                override fun onFailed(errorCode: Int, errorMsg: String) {
                        ToastUtils.showShort(errorMsg)
                }
            })
        } catch (e: Throwable) {
            LogUtils.e(e)
        }
    }

    /**
     * Shows the value, then polls again after 5 s until it reaches 100. Example: 40 sets the bar
     * to 40% and asks again 5 s later. A failed poll ends the loop, because only success schedules
     * the next one. The loop runs in lifecycleScope, so it stops with the page.
     */
    private fun showUpgradePercent(percent: Int) {
        lifecycleScope.launch(Dispatchers.Main) {
            //更新界面，显示升级百分比
            setPercentUI(percent)
            if (percent < 100) {
                delay(5000)
                getDeviceUpgradePercent()
            } else {
                mDataBind.isUpdateFirm = false
                ToastUtils.showShort("升级成功")
            }
        }
    }

    /**
     * Sets the bar and the text label to the same percentage.
     */
    fun setPercentUI(percent: Int) {
        mDataBind.progressBar.progress = percent
        mDataBind.tvCurrentPercent.text = "$percent%"
    }

    /**
     * Null until checkNewFirmware succeeds, so nothing shows before that.
     */
    fun showNewestUI() {
        mNewestDialog?.show()
    }

    /**
     * Name shown in the share-failure message, read from the intent.
     */
    var mSharedSchemeUser: String? = null

    // 方向按钮触摸监听
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Stores the touched id for the binding. Press starts movement in that button's direction
        // and release stops it. A press shorter than 300 ms gets its stop sent 300 ms after
        // release on a Timer thread; longer presses stop at once. Example: a 100 ms tap sends stop
        // about 400 ms after the press. Returning false lets the click listener run too.
        mDataBind.touchingId =v.id
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> { //按下
                mTouchStart = System.currentTimeMillis()
                mDataBind.isMoving = true //正在移动中
                if (v.id == R.id.ivTop) {
                    startPTZControl("up") //向上移动摄像头
                } else if (v.id == R.id.ivBottom) {
                    startPTZControl("down") //向下移动摄像头
                } else if (v.id == R.id.ivLeft) {
                    startPTZControl("left") //向左移动摄像头
                } else if (v.id == R.id.ivRight) {
                    startPTZControl("right") //向右移动摄像头
                }
            }
            MotionEvent.ACTION_UP -> { //弹起
                mDataBind.isMoving = false // 停止移动
                val time = System.currentTimeMillis() - mTouchStart
                if (time < 300) {
                    val timer = Timer()
                    timer.schedule(300) {
                        stopPTZControl()
                        timer.cancel()
                    }
                } else {
                    stopPTZControl()
                }
            }
            MotionEvent.ACTION_MOVE -> mDataBind.isMoving = true // 移动状态
            else -> {}
        }
        return false
    }

    /**
     * A delete event closes the page; any other update reloads the store-side detail.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateDetail(mEvent: EventMsg.UpdateDeviceEvent) {
        if(mEvent.isDelete){
        finish()
        }else{
            getDeviceDetail() //重新获取详情
        }
    }

    /**
     * Reloads the store-side detail after another part of the app handled a shared camera.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDealWithSharedMeari(mEvent: EventMsg.OnDealWithSharedMeari) {
        getDeviceDetail()
    }

    override fun useEventbus(): Boolean {
        return true
    }
}
