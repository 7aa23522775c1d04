/*
 * Shows a live peer-to-peer stream for one store camera, with buttons for back, a function popup,
 * fullscreen, screenshot and album. The static start method puts the device id, P2P id, fullscreen
 * flag and shared-scheme fields into an Intent and keeps the two callbacks in companion fields.
 * initView reads them back and keeps its own copies of the callbacks. initData asks
 * StoreTagViewModel for the camera record; one observer builds the popup helper and passes the
 * record to setLiveUi, and the other shows the error state. change4Land switches orientation and
 * rewrites the constraint layout params of the video container and the fullscreen button.
 */
package com.belviro.collect_library.storemonitor

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.belviro.base_library.BaseApplication
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.R
import com.belviro.collect_library.comm.entity.CameraUrlDto
import com.belviro.collect_library.databinding.HmCActivityP2pCameraDetailBinding
import com.belviro.collect_library.utils.CameraDetailPopHelper
import com.belviro.collect_library.vm.StoreTagViewModel

class P2pCameraDetailActivity : BaseDataBindActivity<HmCActivityP2pCameraDetailBinding>()  {
    companion object {
        const val KEY_P2PID = "meariId" //美睿P2p id
        const val KEY_FULL="full"
        const val KEY_SHAREDSCHEME_USERNAME="sharedSchemeUsername"
        const val KEY_DEVICEID="deviceid"
        /**
         * Public and static, so every instance of this screen shares it; the right-function click
         * handler reads it directly when it fills the popup.
         */
        var mRightCallBack: CameraRightClickCallBack?=null

        /**
         * Read by the album click, which passes it on to CameraPhotoActivity.
         */
        private var mErCallBack: DeviceFuncCallBack?=null

        @JvmStatic
        fun start(
            checkFull: Boolean = false,
            deviceId: String,
            p2pId: String,
            sharedScheme: Boolean,
            sharedSchemeUsername: String?,
            callback: CameraRightClickCallBack?,
            ercallback: DeviceFuncCallBack? = null
        ) {
            val intent = Intent(BaseApplication.context, P2pCameraDetailActivity::class.java)
            intent.putExtra(KEY_DEVICEID, deviceId)
            intent.putExtra(KEY_P2PID, p2pId)
            intent.putExtra(KEY_FULL, checkFull)
            // This key is a literal rather than a constant, so it must match the literal read back
            // in initView.
            intent.putExtra("sharedScheme", sharedScheme)
            intent.putExtra(KEY_SHAREDSCHEME_USERNAME, sharedSchemeUsername)
            // Both callbacks sit in companion fields, so each call to start replaces the ones
            // stored by the previous call. They are cleared when this screen finishes.
            mRightCallBack = callback
            mErCallBack=ercallback //将回调存起来
            BaseApplication.context.startActivity(intent)
        }
    }

    var mSharedScheme = false
    var mSharedSchemeUser: String? = null
    var mCameraRightPop: CameraDetailPopHelper? = null
    var deviceVo: CameraUrlDto? = null
    /**
     * Nullable, but initView always sets it from getBooleanExtra, so it holds false when the extra
     * is missing.
     */
    var mCheckFull: Boolean? = null

    private var mP2pFragment: P2pCameraFragment? = null
    private var storeVm: StoreTagViewModel? = null
    private var mDeviceId = ""
    private var mP2pId = ""
    /**
     * Identity snapshots of the companion callbacks, so onDestroy can tell whether a later start
     * call has already replaced them.
     */
    private var mOwnRightCallBack: CameraRightClickCallBack? = null
    private var mOwnErCallBack: DeviceFuncCallBack? = null

    override fun getLayoutId(): Int {
        return R.layout.hm_c_activity_p2p_camera_detail
    }

    override fun initView(savedInstanceState: Bundle?) {
        mCheckFull = intent.getBooleanExtra(KEY_FULL, false)
        // A missing id becomes "", which getDeviceDetail rejects by finishing the screen.
        mDeviceId = intent.getStringExtra(KEY_DEVICEID) ?: ""
        mP2pId = intent.getStringExtra(KEY_P2PID) ?: ""
        mSharedScheme = intent.getBooleanExtra("sharedScheme", false)
        mSharedSchemeUser = intent.getStringExtra(KEY_SHAREDSCHEME_USERNAME)
        mOwnRightCallBack = mRightCallBack
        mOwnErCallBack = mErCallBack

        initClick()
        // requestedOrientation is not yet landscape here, so change4Land takes its
        // enter-fullscreen branch and the screen opens in landscape.
        if (mCheckFull!=null && mCheckFull!!){
            change4Land()
        }
    }

    private fun initClick() {
        val click = View.OnClickListener { view ->
            val id = view.id
            // One listener serves all five views, and the branch is chosen by the clicked view's
            // id.
            if (id == R.id.ivBack) finish() else if (id == R.id.mTvRightFunc) {
                // deviceVo is set only by the success observer, so it stays null while loading and
                // also after an error, and both cases get the same toast.
                if (deviceVo == null) {
                    ToastUtils.showShort("正在获取摄像头详情...")
                    return@OnClickListener
                }
                // Shared-scheme viewers get a permission toast instead of the popup.
                if (mSharedScheme) {
                    ToastUtils.showShort("没有权限")
                } else {
                    // A non-null deviceVo means the success observer has already run and created
                    // the helper, so the safe call normally reaches show.
                    mCameraRightPop?.apply {
                        this.mRightCallBack = P2pCameraDetailActivity.mRightCallBack
                        this.mDeviceId = deviceVo!!.id
                        this.mCameraDetail = deviceVo!!
                        show(view)
                    }
                }
            } else if (id == R.id.ivFullscreen) {
                change4Land()
            } else if (id == R.id.llScreenShot) {
                //截图
                mP2pFragment?.screenshot(object : DeviceFuncCallBack{
                    override fun errorReport(mode: String?) {
                        ToastUtils.showShort("截图成功")
                    }
                } )
            } else if (id == R.id.llAlbum) {
                //相册
                CameraPhotoActivity.start(
                    this@P2pCameraDetailActivity,
                    mErCallBack,
                    true
                )
            }
        }
        // Registers the shared listener on the back, right-function, fullscreen, screenshot and
        // album views.
        onClick(
            click,
            mDataBind.ivBack,
            mDataBind.mTvRightFunc,
            mDataBind.ivFullscreen,
            mDataBind.llScreenShot,
            mDataBind.llAlbum
        )
    }

    /**
     * 切换为小屏
     */
    private fun change2Small() {
        // Returns the container to the portrait card: the parent top and bottom constraints are
        // removed, side margins are 15dp, the top margin is 10dp and the height is a fixed 210dp.
        val params = mDataBind.mLayout.getLayoutParams() as ConstraintLayout.LayoutParams
        params.topToTop = ConstraintLayout.LayoutParams.UNSET
        params.marginStart = SizeUtils.dp2px(15F)
        params.marginEnd = SizeUtils.dp2px(15F)
        params.topMargin = SizeUtils.dp2px(10F)
        params.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
        params.height = SizeUtils.dp2px(210F)
        mDataBind.mLayout.setLayoutParams(params)

        mDataBind.ivFullscreen.setImageResource(R.mipmap.hm_c_ic_video_fullscreen)
        val params2 = mDataBind.ivFullscreen.getLayoutParams() as ConstraintLayout.LayoutParams
        params2.topToTop = ConstraintLayout.LayoutParams.UNSET
        // In portrait the fullscreen button is anchored to the bottom of the video layout, not the
        // parent.
        params2.bottomToBottom = R.id.mVideoLayout
        mDataBind.ivFullscreen.setLayoutParams(params2)
    }

    /**
     * Checks the orientation this class requested, not the device's sensor orientation, so only
     * change4Land changes the answer.
     */
    fun isLandscape(): Boolean {
        return requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    /**
     * 切换横竖屏
     */
    private fun change4Land() {
        // Works as a toggle: landscape goes back to portrait and the small card, and any other
        // value goes to landscape fullscreen.
        if (isLandscape()) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            mDataBind.isLandscape = false
            change2Small()
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            mDataBind.isLandscape = true

            // Constraining both top and bottom to the parent with MATCH_PARENT height and zero
            // margins makes the video fill the screen.
            val params = mDataBind.mLayout.getLayoutParams() as ConstraintLayout.LayoutParams
            params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            params.marginStart = 0
            params.marginEnd = 0
            params.topMargin = 0
            mDataBind.mLayout.setLayoutParams(params)

            mDataBind.ivFullscreen.setImageResource(R.mipmap.hm_c_ic_video_fullscreen_exit)
            val params2 = mDataBind.ivFullscreen.getLayoutParams() as ConstraintLayout.LayoutParams
            // With top and bottom both set to the parent, the button is centred vertically in
            // landscape.
            params2.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            params2.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            mDataBind.ivFullscreen.setLayoutParams(params2)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        storeVm= ViewModelProvider(this)[StoreTagViewModel::class.java]

        // The loading popup stays up until one of the two observers below hides it.
        showLoadingPop("")
        // Runs before the observers are attached; if the device id is empty it finishes the screen
        // instead of making a request.
        getDeviceDetail()

        storeVm?.cameraUrlData?.observe(this, object : Observer<CameraUrlDto> {
            override fun onChanged(cameraUrlDto: CameraUrlDto) {
                hideLoadingPop()
                deviceVo = cameraUrlDto
                // True only when cameraType equals 13; it is passed as the helper's fourth
                // argument.
                val cameraType=deviceVo?.cameraType==13
                mCameraRightPop=CameraDetailPopHelper(
                    this@P2pCameraDetailActivity,
                    "camera",
                    mP2pId,
                    cameraType,
                    false,
                )
                mDataBind.tvTitle.text=cameraUrlDto.name
                mDataBind.isLoading=false
                // The loading flag is cleared before setLiveUi decides which status to show.
                setLiveUi(cameraUrlDto)
            }
        })

        // The error path leaves deviceVo null and always builds the helper with false as the
        // fourth argument.
        storeVm?.cameraUrlerrorData?.observe(this, object : Observer<String> {
            override fun onChanged(str: String) {
                hideLoadingPop()

                mDataBind.tvTitle.text="监控详情"
                mDataBind.isLoading=false
                mDataBind.isPlaying=false

                mCameraRightPop=CameraDetailPopHelper(
                    this@P2pCameraDetailActivity,
                    "camera",
                    mP2pId,
                    false,
                    false,
                )
                setPlayStatusUI(STATUS_ERROR)
            }
        })
    }

    private fun setLiveUi(deviceVo: CameraUrlDto?){
        if (deviceVo != null) {
            // Status 1 attaches the stream fragment, 0 shows the uninitialised state, and 2 shows
            // the offline state. Any other value leaves the status UI as it was.
            when (deviceVo.status) {
                1 -> {//线上
                    setPlayStatusUI(STATUS_LOADING)
                    mP2pFragment = P2pCameraFragment.newInstance(mP2pId, true)
                    // The fragment goes into mVideoLayout; commit is asynchronous, so the
                    // listeners below are set on the instance before it attaches.
                    supportFragmentManager.beginTransaction()
                        .add(mDataBind.mVideoLayout.id, mP2pFragment!!)
                        .commit()
                    mP2pFragment?.setCameraClickListener(object : P2pCameraFragment.CameraClickListener {
                        override fun onClick() {
                            // Each tap on the video shows or hides the fullscreen button.
                            if (mDataBind.ivFullscreen.visibility==View.VISIBLE){
                                mDataBind.ivFullscreen.visibility=View.GONE
                            }else{
                                mDataBind.ivFullscreen.visibility=View.VISIBLE
                            }
                        }
                    })

                    mP2pFragment?.setP2pCameraListener(object :
                        P2pCameraFragment.P2pCameraListener {
                        // When the stream starts, the loading flag is cleared and the playing flag
                        // is set.
                        override fun start() {
                            mDataBind.isPlaying=true
                            mDataBind.isLoading=false
                        }
                        // A failed P2P connection is shown as the offline state rather than the
                        // network-error state.
                        override fun fail() {
                            mDataBind.isPlaying=false
                            setPlayStatusUI(STATUS_OFFLINE)
                        }
                    })
                }

                0 -> setPlayStatusUI(STATUS_UN_INIT)  //未初始化
                2 -> setPlayStatusUI(STATUS_OFFLINE)  //离线
            }
        }
    }

    private fun getDeviceDetail() {
        if (mDeviceId.isEmpty()){
            ToastUtils.showShort("设备异常")
            finish()
            return
        }

        // The result comes back through cameraUrlData or cameraUrlerrorData, which initData
        // observes.
        storeVm?.getCameraUrl(
            false,
            mDeviceId,
            CollectSdk.COLLECTTYPE_STORE,
            ""
        )
    }

    /**
     * Plain instance constants compared by setPlayStatusUI. Any other int falls through to its
     * final refresh branch.
     */
    val STATUS_PLAYING = 1
    val STATUS_LOADING = 2
    val STATUS_ERROR = 3
    val STATUS_OFFLINE = 4
    val STATUS_UN_INIT = 5
    val STATUS_EMPTY = 6
    private var mStatus:Int=STATUS_LOADING

    /**
     * 设置播放状态UI
     */
    private fun setPlayStatusUI(status: Int) {
        // For example, STATUS_OFFLINE (4) loads the offline bitmap and sets the offline text on
        // the binding.
        mStatus = status
        if (status == STATUS_PLAYING) { //正常播放状态
            mDataBind.ivStaus.visibility = View.GONE
        } else if (status == STATUS_UN_INIT) { //未初始化
            loadStatusIV(false, R.mipmap.hm_c_ic_video_uninit)
            mDataBind.statusStr="未初始化"
        } else if (status == STATUS_EMPTY) { //暂无内容
            loadStatusIV(false, R.mipmap.hm_c_ic_video_uninit)
            mDataBind.statusStr="暂无内容"
        } else if (status == STATUS_ERROR) { //网络异常
            loadStatusIV(false, R.mipmap.hm_c_ic_video_offline)
            mDataBind.statusStr="网络异常"
        } else if (status == STATUS_OFFLINE) { //设备已离线
            loadStatusIV(false, R.mipmap.hm_c_ic_video_offline)
            mDataBind.statusStr="设备已离线"
        } else if (status == STATUS_LOADING) { //正在缓冲
            // This is the only branch that requests an animated image; the others load static
            // bitmaps.
            loadStatusIV(true, R.drawable.hm_c_icon_video_loding)
            mDataBind.statusStr="正在缓冲..."
        } else { //默认点击刷新
            loadStatusIV(false, R.mipmap.icon_meari_refresh)
            mDataBind.tvStaus.text = "点击刷新"
        }
    }

    private fun loadStatusIV(isGif: Boolean, resourceId: Int) {
        // Glide refuses to start a load for a destroyed activity, so late status updates are
        // dropped here.
        if (isFinishing || isDestroyed) return
        if (isGif) {
            // This branch loads the loading drawable directly, which is the same id its only
            // caller passes. Both branches decode at 80×80 pixels with high priority.
            Glide.with(this).asGif()
                .load(R.drawable.hm_c_icon_video_loding)
                .override(80, 80)
                .priority(Priority.HIGH)
                .into(
                    mDataBind.ivStaus
                )
        } else {
            Glide.with(this).asBitmap()
                .load(resourceId)
                .override(80, 80)
                .priority(Priority.HIGH)
                .into(
                    mDataBind.ivStaus
                )
        }
    }

    override fun onDestroy() {
        // Clears the statics only on a real finish, not on recreation. The identity checks keep
        // callbacks that a newer start call has stored.
        if (isFinishing) {
            if (mRightCallBack === mOwnRightCallBack) mRightCallBack = null
            if (mErCallBack === mOwnErCallBack) mErCallBack = null
        }
        super.onDestroy()
    }

    override fun onBackPressed() {
        //横屏时返回先退出全屏
        if (isLandscape()) {
            // In landscape, back switches to portrait, so a second back press is needed to close.
            change4Land()
        } else {
            super.onBackPressed()
        }
    }
}
