/*
 * Runs the screen for a one-to-one video call, on either the calling or the answering side, while
 * VideoCallUtil does the media work. The companion start methods put the side flag and chat entity
 * in the intent; the activity reads them back, requests camera and audio permissions, asks for
 * confirmation on mobile data, then hands its views to VideoCallUtil. A listener on VideoCallUtil
 * closes the screen or plays the connect animation, which rearranges the buttons and insets one
 * video over the other. Shrinking to a floating window and restoring use animator sets guarded by
 * the shared isAnimStarting flag.
 */
package com.belviro.android.hmt.im.view

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.belviro.android.chci.terminal.CreateDialogHelper
import com.belviro.android.chci.terminal.view.BaseActivity
import com.belviro.android.common.activity.MyApplication
import com.belviro.android.common.receiver.ReconnectReceiver
import com.belviro.android.common.tool.CheckNetwork
import com.belviro.android.data.event.EBMsgEvent
import com.belviro.android.hmt.entity.ChatEntity
import com.belviro.android.hmt.entity.PrivateChatVideoCall
import com.belviro.android.hmt.im.mvp.IPresenter
import com.belviro.android.hmt.im.utils.MediaUtils
import com.belviro.android.hmt.im.utils.NetPathUtils
import com.belviro.android.hmt.im.utils.VideoCallUtil
import com.belviro.android.hmt.im.widget.EmptyControlVideo
import com.belviro.android.hmt.service.FloatVideoWindowService
import com.belviro.base_library.utils.ImageLoadUtil
import com.belviro.collect_library.utils.HmCRxPermissionUtil

import kotlin.jvm.JvmStatic

import me.lake.librestreaming.ws.StreamLiveCameraView

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VideoCallActivity() : BaseActivity<IPresenter>() {
    /**
     * Shrinks the local camera view toward the top-right pivot when the call connects; built in
     * initScaleAnimation and played by connectAnimation.
     */
    lateinit var scaleFirst: ScaleAnimation
    /**
     * Ratio of the inset view to the screen, e.g. a 270 px wide inset on a 1080 px wide screen
     * gives 0.25; the same ratios drive the shrink and the restore animator sets.
     */
    private var scaleX: Float = 0F
    private var scaleY: Float = 0F
    /**
     * True when this side placed the call; initIntent overwrites it and reads false when the extra
     * is absent.
     */
    private var isCallStarter: Boolean = true
    /**
     * Lets onDataAvalialbe swallow the first available-network event only.
     */
    var isIniting = true

    lateinit var reconnectReceiver: ReconnectReceiver
    /**
     * Pivot 11 dp in from the right and top edges; at 3x density on a 1080 px wide screen this is
     * x 1047, y 33.
     */
    private val rightCenterX: Float =
        (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(11F)).toFloat()
    private val rightCenterY: Float = SizeUtils.dp2px(11F).toFloat()
    /**
     * Grows the container from the inset ratio back to full size; inShowSet does the reverse.
     */
    lateinit var outShowSet: AnimatorSet
    lateinit var inShowSet: AnimatorSet
    private var chatEntity: PrivateChatVideoCall? = null
    var floatService: Intent? = null
    /**
     * Set only by finishThis, so onStop can tell a real close from the activity merely leaving the
     * screen.
     */
    var realFinish = false
    /**
     * Id of whichever video view is currently the inset drawn on top; changeUI flips it between
     * the two video views.
     */
    var frontViewId = R.id.pull_container

    /**
     * 功能：给外界提供一个启动的通道
     */
    companion object {
        val KEY_CALL_IS_SENDER: String = "CALL_IS_SENDER"
        val KEY_CALL_CHATENTITYE: String = "chatEntity"

        @JvmStatic
        fun start(context: Context, isCallStarter: Boolean, chatEntity: ChatEntity) {
            // Returns without any message when the network check fails.
            if (!CheckNetwork.checkNetworkState(context)) {
                return
            }
            // Refuses to open a second call screen while VideoCallUtil reports a call in progress.
            if (VideoCallUtil.isCalling) {
                ToastUtils.showShort("正在视频通话，请稍后重试")
                return
            }
            val intent = Intent(context, VideoCallActivity::class.java)
                .apply {
                    putExtra(KEY_CALL_IS_SENDER, isCallStarter)
                    putExtra(KEY_CALL_CHATENTITYE, chatEntity)
                    // Allows the launch from a context that is not an activity.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
            context.startActivity(intent)
        }

        @JvmStatic
        fun startNoCheck(context: Context, isCallStarter: Boolean, chatEntity: ChatEntity) {
            val intent = Intent(context, VideoCallActivity::class.java)
                .apply {
                    putExtra(KEY_CALL_IS_SENDER, isCallStarter)
                    putExtra(KEY_CALL_CHATENTITYE, chatEntity)
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
            context.startActivity(intent)
        }
    }

    override fun initIntent() {
        super.initIntent()
        // A missing flag is read as false, so the screen then acts as the receiving side.
        isCallStarter = intent.getBooleanExtra(KEY_CALL_IS_SENDER, false)
        val serializableExtra = intent.getSerializableExtra(KEY_CALL_CHATENTITYE)
        chatEntity = serializableExtra as PrivateChatVideoCall

    }


    override fun getLayoutId(): Int {
        return R.layout.activity_video_call_layout
    }

    override fun useEventBus(): Boolean {
        return true
    }

    private var mNextDialog: Dialog? = null
    private var audioManager: AudioManager? = null
    override fun initViews() {
        initScaleAnimation()
        // VideoCallUtil reports back here: onFinish closes the screen, and connectSuccess stores
        // the updated call entity before running the connect animation.
        VideoCallUtil.mLisenter = object : VideoCallUtil.OnLisenter {
            override fun onFinish() {
                finishThis()
            }

            override fun connectSuccess(chatEntityCall: PrivateChatVideoCall?) {
                chatEntity = chatEntityCall
                connectAnimation(findViewById<StreamLiveCameraView>(R.id.gl_surfaceview_camera))
            }
        }
        audioManager =
            getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Speaker starts on; setBottomUI switches it off once the call is connected.
        if (!audioManager!!.isSpeakerphoneOn) {   //默认为免提
            MediaUtils.switchSpeaker(audioManager);
        }
        // Call setup waits on all four permissions; a refusal closes the screen, and on mobile
        // data the user must first confirm through checkIsMobileState.
        HmCRxPermissionUtil.request(this@VideoCallActivity, object : HmCRxPermissionUtil.OnRequestPermissionListener2 {
            override fun onRequestPermission(granted: Boolean) {
                if (granted) {
                    // 判断是否为数据流量
                    if (CheckNetwork.isMobileConnected(this@VideoCallActivity)) {
                        checkIsMobileState()
                    } else {
                        initCallConfig()
                    }
                } else {
                    finishThis()
                }

            }
        }, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.MODIFY_AUDIO_SETTINGS)
        onClick(
            { v ->
                when (v.id) {
                    R.id.iv_end_call -> {
                        VideoCallUtil.stopCallAndSendMsg()
                    }
                    R.id.iv_accept_call -> {  //接听
                        // Accepting notifies VideoCallUtil and then runs the same connect
                        // animation that the calling side gets through the listener.
                        VideoCallUtil.connectSuccess()
                        connectAnimation(findViewById<StreamLiveCameraView>(R.id.gl_surfaceview_camera))
                    }
                    R.id.iv_switch_camera -> { //切换摄像头
                        findViewById<StreamLiveCameraView>(R.id.gl_surfaceview_camera)?.let { it ->
                            it.swapCamera()
                            // The tag records which icon is shown; any tag other than "front",
                            // including none on the first tap, takes the else branch and sets
                            // "front".
                            if (findViewById<ImageView>(R.id.iv_switch_camera).tag == "front") {
                                findViewById<ImageView>(R.id.iv_switch_camera).setImageResource(R.mipmap.icon_video_call_switch_camera)
                                findViewById<ImageView>(R.id.iv_switch_camera).tag = "back"
                            } else {
                                findViewById<ImageView>(R.id.iv_switch_camera).setImageResource(R.mipmap.icon_video_call_switch_camera2)
                                findViewById<ImageView>(R.id.iv_switch_camera).tag = "front"
                            }
                        }
                    }
                    R.id.iv_open_speaker -> { // 开关免提
                        toggleSpeaker()
                    }
                    // Tapping the inset swaps which video fills the screen and which is inset.
                    R.id.view_small -> {
                        changeUI()
                    }
                    R.id.iv_scale -> {
                        startSmallVideoCall()
                    }
                    else -> {
                    }
                }
            },
            findViewById<ImageView>(R.id.iv_scale),  //缩小至悬浮模式
            findViewById<ImageView>(R.id.iv_open_speaker),
            findViewById<ImageView>(R.id.iv_switch_camera),
            findViewById<ImageView>(R.id.iv_end_call),
            findViewById<ImageView>(R.id.iv_accept_call),
            findViewById<View>(R.id.view_small)
        )
    }

    private fun initScaleAnimation() {
        // Measures the inset view's width and height so the animations can scale the full screen
        // down to exactly that size.
        val measureView = SizeUtils.measureView(findViewById(R.id.view_small))
        scaleX = measureView[0].toFloat() / ScreenUtils.getScreenWidth()
        scaleY = measureView[1].toFloat() / ScreenUtils.getScreenHeight()
        //创建一个缩放动画对象
        scaleFirst = ScaleAnimation(1F, scaleX, 1F, scaleY, rightCenterX, rightCenterY)
        scaleFirst.duration = 500
        scaleFirst.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {
            }

            // After the shrink, applies the connected button layout and swaps the videos so the
            // local camera becomes the inset.
            override fun onAnimationEnd(animation: Animation?) {
                isAnimStarting = false
                setBottomUI()
                changeUI()
            }

            // Hides the peer's name, hint and avatar as soon as the shrink starts.
            override fun onAnimationStart(animation: Animation?) {
                isAnimStarting = true
                findViewById<TextView>(R.id.tv_nickname).visibility = View.GONE
                findViewById<TextView>(R.id.tv_call_hint).visibility = View.GONE
                findViewById<ImageView>(R.id.iv_headpic).visibility = View.GONE
            }
        })

        val byId = findViewById<ConstraintLayout>(R.id.cl_container)
        // Container pivot matches the ScaleAnimation pivot so both shrink toward the same corner.
        byId.pivotX = rightCenterX
        byId.pivotY = rightCenterY
        val oaX = ObjectAnimator.ofFloat(byId, "scaleX", 1F, scaleX)//原来比例为1，然后缩小到小窗比例
        val oaY = ObjectAnimator.ofFloat(byId, "scaleY", 1F, scaleY)
        inShowSet = AnimatorSet()
        inShowSet.playTogether(oaX, oaY)//设置要一起播放动画
        inShowSet.duration = 500
        // Only the X animator has a listener; both animators share the set's 500 ms duration, so
        // its end marks the end of the pair.
        oaX.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                isAnimStarting = false
                // At the end of the shrink the task moves to the background; the zero transition
                // suppresses the default window animation.
                moveTaskToBack(true)

                overridePendingTransition(0, 0)   //去除过渡动画
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
                isAnimStarting = true
            }
        })


        val to100X = ObjectAnimator.ofFloat(byId, "scaleX", scaleX, 1F)
        val to100Y = ObjectAnimator.ofFloat(byId, "scaleY", scaleY, 1F)
        outShowSet = AnimatorSet()
        outShowSet.playTogether(to100X, to100Y)
        outShowSet.duration = 500
        // Clears the guard once the container is back at full size.
        to100X.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                isAnimStarting = false
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
                isAnimStarting = true
            }
        })


    }

    /**
     * True while any of the three animations runs; connectAnimation, scaleAnimSmall and
     * scaleAnimNormal return without starting anything while it is set.
     */
    private var isAnimStarting = false


    /**
     * Replaces the layout's remote video container with the one held by VideoCallUtil, restores
     * the inset arrangement through smallToNormalUI, then grows the container back to full size.
     */
    override fun onNewIntent(intent: Intent?) {
        findViewById<ConstraintLayout>(R.id.cl_container)
            .removeView(findViewById<FrameLayout>(R.id.pull_container))
        findViewById<ConstraintLayout>(R.id.cl_container).addView(VideoCallUtil.pullViewContainer)
        smallToNormalUI()
        scaleAnimNormal()
    }

    /**
     * Marks a real close so onStop does not start the floating window, stops that window's service
     * if one was started, and dismisses any open mobile-data dialog before finishing.
     */
    private fun finishThis() {
        realFinish = true
        floatService?.let {
            stopService(it)
        }
        mNextDialog?.dismiss()
        finish()
    }

    private fun startSmallVideoCall() {
        // After the container has been removed below, findViewById returns null here, so a second
        // call does not start another floating window.
        val fl = findViewById<FrameLayout>(R.id.pull_container) ?: return
        val layoutParams = fl.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.setMargins(0, 0, 0, 0)
        val constraintLayout = findViewById<ConstraintLayout>(R.id.cl_container)
        //移除布局中的视频设置进悬浮窗
        constraintLayout.removeView(findViewById<FrameLayout>(R.id.pull_container))
        scaleAnimSmall()
        // Keeps the service intent so finishThis can stop it.
        floatService =
            FloatVideoWindowService.startService(this@VideoCallActivity, chatEntity, isCallStarter)
    }

    fun connectAnimation(view: View) {
        // Ignored while another animation runs, so a tap during an animation is dropped rather
        // than queued.
        if (isAnimStarting) return
        view.startAnimation(scaleFirst)
    }

    private fun scaleAnimSmall() {
        if (isAnimStarting) return
        inShowSet.start()
    }

    fun scaleAnimNormal() {
        if (isAnimStarting) return
        outShowSet.start()
    }

    private fun toggleSpeaker() {
        // Does nothing if the audio manager was never obtained.
        audioManager?.run {
            if (this.isSpeakerphoneOn) {
                MediaUtils.switchHeadset(this)
                findViewById<ImageView>(R.id.iv_open_speaker)
                    .setImageResource(R.mipmap.icon_video_call_speaker_phone_un)
            } else {
                MediaUtils.switchSpeaker(this)
                findViewById<ImageView>(R.id.iv_open_speaker)
                    .setImageResource(R.mipmap.icon_video_call_speaker_phone)
            }
            // The toast reads the state after the switch, so it reports the new mode.
            ToastUtils.showShort(if (this.isSpeakerphoneOn) "免提已开启" else "免提已关闭")
        }
    }

    private fun initCallConfig() {
        // Skipped when a call is already connected, so a connected call is not set up again.
        if (!VideoCallUtil.isCallConnected) {
            VideoCallUtil.init(
                this@VideoCallActivity,
                findViewById<ConstraintLayout>(R.id.cl_container),
                findViewById<StreamLiveCameraView>(R.id.gl_surfaceview_camera),
                findViewById<FrameLayout>(R.id.pull_container),
                findViewById<EmptyControlVideo>(R.id.surfaceview_receiver),
                findViewById<View>(R.id.view_small),
                findViewById<TextView>(R.id.tv_call_duration),
                chatEntity,
                isCallStarter
            )
        }
    }

    override fun initDatas() {
        initCallUI()
    }

    private fun initCallUI() {
        chatEntity?.run {
            // The calling side shows friendHeadPic and the receiving side shows head_pic, each
            // resolved against the login host.
            ImageLoadUtil.loadCircle(
                this@VideoCallActivity,
                NetPathUtils.getNetSuffix(MyApplication.LOGIN_HOST,
                if (isCallStarter) this.friendHeadPic else this.head_pic),
                findViewById<ImageView>(R.id.iv_headpic)
            )

            // Prefers the remark name and falls back to friendName when it is null or empty.
            findViewById<TextView>(R.id.tv_nickname).text = if (this.markName.isNullOrEmpty()) {
                this.friendName
            } else {
                this.markName
            }
            //是否是发起方
            if (isCallStarter) {  //如果是呼叫方
                findViewById<TextView>(R.id.tv_call_hint).text = "正在等待对方接受邀请"
                findViewById<ImageView>(R.id.iv_accept_call).visibility = View.GONE
                findViewById<TextView>(R.id.tv_accept_call).visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.tv_call_hint).text = "邀请你进行视频通话..."
                findViewById<ImageView>(R.id.iv_accept_call).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_accept_call).visibility = View.VISIBLE
            }
            setBottomUI()

        }
    }

    private fun setBottomUI() {
        //根据是否正在通话及发起方设置底部按键
        val layoutParams = findViewById<ImageView>(R.id.iv_end_call).layoutParams as ConstraintLayout.LayoutParams
        // Connected: the end button sits left of the switch-camera button, the videos, duration
        // and call controls appear, accept is hidden, and audio leaves the speaker.
        if (VideoCallUtil.isCallConnected) {  //如果是正在通话中
            findViewById<StreamLiveCameraView>(R.id.gl_surfaceview_camera).setBackgroundColor(Color.TRANSPARENT)
            layoutParams.rightToLeft = R.id.iv_switch_camera
            findViewById<FrameLayout>(R.id.pull_container).visibility = View.VISIBLE
            findViewById<View>(R.id.view_small).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_call_duration).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_switch_camera).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_switch_camera).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_open_speaker).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_open_speaker).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_accept_call).visibility = View.GONE
            findViewById<TextView>(R.id.tv_accept_call).visibility = View.GONE
            audioManager?.run {
                if (this.isSpeakerphoneOn) {
                    MediaUtils.switchHeadset(this)
                }
                findViewById<ImageView>(R.id.iv_open_speaker)
                    .setImageResource(R.mipmap.icon_video_call_speaker_phone_un)
            }
        } else {
            // Before connection the calling side has only the end button, pinned to the right
            // edge; the receiving side drops that constraint, gets dimen38 as the gone-left
            // margin, and dims the camera view behind the buttons.
            if (isCallStarter) {
                layoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
                layoutParams.goneLeftMargin = 0
            } else {
                layoutParams.rightToRight = ConstraintLayout.LayoutParams.UNSET
                layoutParams.goneLeftMargin = resources.getDimensionPixelOffset(R.dimen.dimen38)
                findViewById<StreamLiveCameraView>(R.id.gl_surfaceview_camera).setBackgroundColor(Color.parseColor("#aa000000"))
            }
        }
        // Assigning the params back makes the view lay out again with the new constraints.
        findViewById<ImageView>(R.id.iv_end_call).layoutParams = layoutParams
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        /** 设置为悬浮窗口类型并保持屏幕常亮 */
        val win: Window = window
        val winParams = win.attributes
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { //8.0+
            winParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            winParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
        }

        win.attributes = winParams
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onCreate(savedInstanceState)
    }

    /**
     * Left empty so the back button cannot leave the call screen.
     */
    override fun onBackPressedSupport() {
    }

    private fun checkIsMobileState() {
        // Confirming starts the call setup and clears the dialog reference; cancelling closes the
        // screen.
        mNextDialog = CreateDialogHelper.createDailog(
            this,
            -1,
            R.string.mobile_dialog,
            false,
            false,
            17,
            18,
            false,
            R.string.willful_next,
            vn.tungdx.mediapicker.R.string.cancel,
            View.OnClickListener {
                initCallConfig()
                mNextDialog?.dismiss()
                mNextDialog = null
            },
            View.OnClickListener {
                finishThis()
            })
        // Not shown once the activity is finishing.
        if (!isFinishing) {
            mNextDialog?.show()
        }
    }

    /**
     * 小屏拖动之后显示为全屏界面
     *
     */
    private fun smallToNormalUI() {
        // Unlike changeUI, this keeps frontViewId and each view's own params: the view named by
        // frontViewId gets the 11 dp inset margins and is raised above the other, then the
        // controls, the scale button and its label, and the inset touch area are raised over both.
        val pullLP = findViewById<FrameLayout>(R.id.pull_container).layoutParams as ConstraintLayout.LayoutParams
        val pushLP = findViewById<StreamLiveCameraView>(R.id.gl_surfaceview_camera).layoutParams as ConstraintLayout.LayoutParams
        val dp11 = SizeUtils.dp2px(11F)
        if (frontViewId == R.id.pull_container) {
            pullLP.setMargins(dp11, dp11, dp11, dp11)
            pushLP.setMargins(0, 0, 0, 0)
            findViewById<StreamLiveCameraView>(R.id.gl_surfaceview_camera).bringToFront()
            findViewById<FrameLayout>(R.id.pull_container).bringToFront()
        } else {
            pullLP.setMargins(0, 0, 0, 0)
            pushLP.setMargins(dp11, dp11, dp11, dp11)
            findViewById<FrameLayout>(R.id.pull_container).bringToFront()
            findViewById<StreamLiveCameraView>(R.id.gl_surfaceview_camera).bringToFront()
        }
        findViewById<StreamLiveCameraView>(R.id.gl_surfaceview_camera).layoutParams = pushLP
        findViewById<FrameLayout>(R.id.pull_container).layoutParams = pullLP
        findViewById<ConstraintLayout>(R.id.cl_control).bringToFront()
        findViewById<View>(R.id.iv_scale).bringToFront()
        findViewById<View>(R.id.tv_scale).bringToFront()
        findViewById<View>(R.id.view_small).bringToFront()
    }

    /***
     * 放大和镶嵌窗口
     */
    private fun changeUI() {
        // The params objects are swapped between the two views after their margins are set, so the
        // view that filled the screen takes the 11 dp inset. Example: with frontViewId at
        // pull_container, the camera receives pullLP with 11 dp margins, is raised last and
        // becomes frontViewId.
        val pullLP = findViewById<FrameLayout>(R.id.pull_container).layoutParams as ConstraintLayout.LayoutParams
        val pushLP = findViewById<StreamLiveCameraView>(R.id.gl_surfaceview_camera).layoutParams as ConstraintLayout.LayoutParams
        val dp11 = SizeUtils.dp2px(11F)
        if (frontViewId == R.id.pull_container) {
            pullLP.setMargins(dp11, dp11, dp11, dp11)
            pushLP.setMargins(0, 0, 0, 0)
            findViewById<FrameLayout>(R.id.pull_container).bringToFront()
            findViewById<StreamLiveCameraView>(R.id.gl_surfaceview_camera).bringToFront()
            frontViewId = R.id.gl_surfaceview_camera
        } else {
            pullLP.setMargins(0, 0, 0, 0)
            pushLP.setMargins(dp11, dp11, dp11, dp11)
            findViewById<StreamLiveCameraView>(R.id.gl_surfaceview_camera).bringToFront()
            findViewById<FrameLayout>(R.id.pull_container).bringToFront()
            frontViewId = R.id.pull_container
        }
        findViewById<StreamLiveCameraView>(R.id.gl_surfaceview_camera).layoutParams = pullLP
        findViewById<FrameLayout>(R.id.pull_container).layoutParams = pushLP
        findViewById<ConstraintLayout>(R.id.cl_control).bringToFront()
        findViewById<View>(R.id.iv_scale).bringToFront()
        findViewById<View>(R.id.tv_scale).bringToFront()
        findViewById<View>(R.id.view_small).bringToFront()
    }


    /**
     * Leaving the screen without finishThis turns the call into the floating window before the
     * activity stops.
     */
    override fun onStop() {
        if (realFinish) {
            super.onStop()
            return
        }
        startSmallVideoCall()
        super.onStop()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDataAvalialbe(event: EBMsgEvent.DataAvaliableEvent) {
        Log.e("wifi连接", "DataAvaliableEvent：" + event.isAvaliable)
        if (isFinishing) {
            return
        }
        if(event.isAvaliable){
            if(isIniting){  //先状态不可用，后状态才可用,目的为了去掉初始化先调用的情况
                isIniting = false  //初始化
                return
            }
        }else{
            ToastUtils.showShort("网络中断")
        }



    }
}
