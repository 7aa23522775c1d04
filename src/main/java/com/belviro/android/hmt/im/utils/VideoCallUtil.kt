/*
 * Runs a single one-to-one video call from one process-wide object. `init` stores the views and
 * call data, holds the screen on, subscribes to the event bus, prepares the camera publisher and
 * the stream player, and starts a looping ring tone. The caller sends request type 0 at once,
 * while the callee gets a 120-tick countdown that ends in `release`. Bus events from the other
 * side move the call along: acceptance leads to `connectSuccess`, which starts pushing and
 * pulling. The start-count event starts the elapsed-time display, and every other event ends in
 * `release`. All state lives in the object's fields and is shared by every call, so `init` must
 * run before anything else and `release` resets it for the next call.
 */
package com.belviro.android.hmt.im.utils

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.os.PowerManager
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import com.blankj.utilcode.util.ToastUtils
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.model.VideoOptionModel
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.belviro.android.R
import com.belviro.android.common.activity.NewApplication
import com.belviro.android.common.util.EventBusUtils
import com.belviro.android.data.event.EBMsgEvent.LogOut
import com.belviro.android.hmt.entity.PrivateChatVideoCall
import com.belviro.android.hmt.im.view.VideoCallEvent.OnLineBusyEvent
import com.belviro.android.hmt.im.view.VideoCallEvent.OnServiceErrorEvent
import com.belviro.android.hmt.im.view.VideoCallEvent.OnStartCountTime
import com.belviro.android.hmt.im.view.VideoCallEvent.OnVideoCallAcceptEvent
import com.belviro.android.hmt.im.view.VideoCallEvent.OnVideoCallCancelEvent
import com.belviro.android.hmt.im.view.VideoCallEvent.OnVideoCallFinishEvent
import com.belviro.android.hmt.im.view.VideoCallEvent.OnVideoCallNoResponseEvent
import com.belviro.android.hmt.im.view.VideoCallEvent.OnVideoCallRefuseEvent
import com.belviro.android.hmt.im.widget.EmptyControlVideo
import com.belviro.android.hmt.model.MessageContext
import com.belviro.android.oa.utils.RxViewUtils
import com.belviro.android.oa.utils.TimeUtils
import com.yhao.floatwindow.FloatWindow

import io.reactivex.disposables.Disposable

import java.lang.ref.WeakReference

import me.lake.librestreaming.core.listener.RESConnectionListener
import me.lake.librestreaming.ws.StreamAVOption
import me.lake.librestreaming.ws.StreamLiveCameraView

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager
import tv.danmaku.ijk.media.player.IjkMediaPlayer

/**
 * The object keeps views in static fields, so they stay reachable until the next `init` replaces
 * them; only the context is held weakly.
 */
@SuppressLint("StaticFieldLeak")
object VideoCallUtil {
    private const val TAG = "VideoCallUtil"

    /**
     * A new lock is created on every `init` and released in `release` only if it is still held.
     */
    private var wakeLock: PowerManager.WakeLock? = null
    /**
     * Only the callee starts this answer timeout; it is disposed when the call connects or is
     * released.
     */
    private var countDown120: Disposable? = null
    /**
     * Elapsed-time ticker that `startCountByOther` starts; it is disposed and recreated whenever
     * that event arrives again.
     */
    private var totalCallTime: Disposable? = null
    private const val mWidth = 960
    private const val mHeight = 540
    var containerView: ViewGroup? = null
    var pushView: StreamLiveCameraView? = null
    var pullViewContainer: FrameLayout? = null
    var pullView: EmptyControlVideo? = null
    var smallView: View? = null
    var mTotalCallTime: TextView? = null
    /**
     * Decides whether `init` sends the initial request, and whether an unconnected hang-up sends
     * type 6 or type 1.
     */
    private var isCallStarter = false
    /**
     * Set true only when `connectSuccess` finds both URLs non-empty; cleared by `release`.
     */
    var isCallConnected = false
    /**
     * Recreated on every `init`; calling it before the first `init` throws, and `stopRing` catches
     * that inside its try.
     */
    private lateinit var audioSound: MediaPlayer
    private var mContext: WeakReference<Context>? = null
    var chatEntity: PrivateChatVideoCall? = null
    /**
     * Seconds counted by the elapsed-time ticker; `sendVideoMsg` multiplies it by 1000, so 75
     * seconds is sent as 75000.
     */
    private var totalCallTimeLong: Long = 0
    /**
     * Receives `connectSuccess` after the other side accepts, and `onFinish` at the end of every
     * `release`.
     */
    var mLisenter: OnLisenter? = null

    /**
     * A call counts as ongoing while the floating window is showing, even if it has not connected
     * yet. The elvis operator binds tighter than `||`, so the window check and the connected flag
     * are OR-ed.
     */
    val isCalling: Boolean
        get() = FloatWindow.get()?.isShowing ?: false || isCallConnected

    /**
     * The order matters: the context must be stored before `initPublisher` reads it, and the
     * player must exist before `soundRing` uses it.
     */
    fun init(
        context: Context,
        view: ViewGroup,
        pushView: StreamLiveCameraView,
        pullViewContainer: FrameLayout,
        pullView: EmptyControlVideo,
        smallView: View,
        callTime: TextView,
        chatEntity: PrivateChatVideoCall?,
        isCallStarter: Boolean
    ) {
        // The screen-bright lock is acquired with no timeout, so it stays held until `release`.
        wakeLock =
            (NewApplication.instance
                .getSystemService(Context.POWER_SERVICE) as PowerManager).newWakeLock(
                PowerManager.SCREEN_BRIGHT_WAKE_LOCK,
                "liveTAG"
            )
        wakeLock!!.acquire()
        // Registering here means answers from the other side can reach the handlers below as soon
        // as the request goes out.
        EventBusUtils.getInstance().register(this)
        this.mContext = WeakReference(context)
        VideoCallUtil.audioSound = MediaPlayer()
        this.containerView = view
        this.pushView = pushView
        this.pullViewContainer = pullViewContainer
        this.pullView = pullView
        this.smallView = smallView
        this.mTotalCallTime = callTime
        this.chatEntity = chatEntity
        this.isCallStarter = isCallStarter
        initPublisher(pushView, chatEntity)
        initReceiver(pullView)
        soundRing()
        if (this.isCallStarter) {
            // Type 0 is the outgoing call request; the callee sends nothing until it acts.
            sendVideoMsg(0)
        } else {
            // the callee has 120 seconds to answer
            countDown120 =
                RxViewUtils.countDown(120, { aLong: Long -> Unit }, { release() })
        }
    }

    /**
     * The `chatEntity` argument is not read here; the push URL is given later in `connectSuccess`.
     * If the weak context has been cleared, `null` is passed to `init`.
     */
    fun initPublisher(
        pushView: StreamLiveCameraView,
        chatEntity: PrivateChatVideoCall?
    ) {
        val avOptions = StreamAVOption()
        pushView.init(mContext?.get(), avOptions)
        // Connection results and write errors are only logged, so a failing stream does not end
        // the call by itself.
        pushView.addStreamStateListener(object : RESConnectionListener {
            override fun onOpenConnectionResult(result: Int) {
                Log.e(TAG, "onOpenConnectionResult:$result")
            }

            override fun onWriteError(errno: Int) {
                Log.e(TAG, "onWriteError:$errno")
            }

            override fun onCloseConnectionResult(result: Int) {
                Log.e(TAG, "onCloseConnectionResult:$result")
            }
        })
    }

    /**
     * Pull failures are only logged; the call stays up until some other path calls `release`.
     */
    private fun initReceiver(pullView: EmptyControlVideo) {
        pullView.setOnPullLisenter(object : EmptyControlVideo.OnPullLisenter {
            override fun pullStart() {
            }

            override fun pullFailure() {
                Log.e(TAG, "onPullError")
            }
        })
    }

    /**
     * Builds a low-latency option set for the player: no format buffering, small probe and analyze
     * limits, playback starting on prepare and no packet buffering. Live mode adds a 3000
     * cached-duration cap and switches to the ijk engine with MediaCodec texture.
     */
    fun setIJKoption(isLive: Boolean) {
        val optionModelList =
            ArrayList<VideoOptionModel>()
        optionModelList.add(
            VideoOptionModel(
                IjkMediaPlayer.OPT_CATEGORY_PLAYER,
                "framedrop",
                5
            )
        )
        optionModelList.add(VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "max-fps", 0))
        optionModelList.add(VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "fps", 30))
        optionModelList.add(
            VideoOptionModel(
                IjkMediaPlayer.OPT_CATEGORY_FORMAT,
                "fflags", "nobuffer"
            )
        )
        optionModelList.add(
            VideoOptionModel(
                IjkMediaPlayer.OPT_CATEGORY_FORMAT,
                "max-buffer-size", 1024
            )
        )
        optionModelList.add(
            VideoOptionModel(
                IjkMediaPlayer.OPT_CATEGORY_PLAYER,
                "min-frames", 5
            )
        )
        optionModelList.add(
            VideoOptionModel(
                IjkMediaPlayer.OPT_CATEGORY_PLAYER,
                "start-on-prepared", 1
            )
        )
        // Analyze duration is given in microseconds, so 50000 limits stream analysis to 50 ms.
        optionModelList.add(
            VideoOptionModel(
                IjkMediaPlayer.OPT_CATEGORY_FORMAT,
                "analyzeduration", 50000
            )
        )
        optionModelList.add(
            VideoOptionModel(
                IjkMediaPlayer.OPT_CATEGORY_FORMAT,
                "probesize", 4096
            )
        )
        optionModelList.add(
            VideoOptionModel(
                IjkMediaPlayer.OPT_CATEGORY_CODEC,
                "skip_loop_filter", 0
            )
        )
        optionModelList.add(
            VideoOptionModel(
                IjkMediaPlayer.OPT_CATEGORY_CODEC,
                "skip_frame", 0
            )
        )
        optionModelList.add(
            VideoOptionModel(
                IjkMediaPlayer.OPT_CATEGORY_PLAYER,
                "packet-buffering", 0
            )
        )

        if (isLive) {
            GSYVideoType.setShowType(4)
            optionModelList.add(
                VideoOptionModel(
                    IjkMediaPlayer.OPT_CATEGORY_PLAYER,
                    "max_cached_duration", 3000
                )
            )
            optionModelList.add(
                VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "infbuf", 1)
            )
            optionModelList.add(
                VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "isLive", 1)
            )
            PlayerFactory.setPlayManager(IjkPlayerManager::class.java)
            GSYVideoType.enableMediaCodecTexture()
            // Live mode installs the whole shared list built above, plus the three live options.
            GSYVideoManager.instance().optionModelList = optionModelList
        } else {
            GSYVideoType.setShowType(0)
            // This new list shadows the outer one, so non-live mode installs only these three
            // options with the Exo engine.
            val optionModelList =
                ArrayList<VideoOptionModel>()
            optionModelList.add(
                VideoOptionModel(
                    IjkMediaPlayer.OPT_CATEGORY_PLAYER,
                    "max_cached_duration", 0
                )
            )
            optionModelList.add(VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "infbuf", 0))
            optionModelList.add(VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "isLive", 0))
            PlayerFactory.setPlayManager(Exo2PlayerManager::class.java)
            GSYVideoType.disableMediaCodecTexture()
            GSYVideoManager.instance().optionModelList = optionModelList
        }
    }

    /**
     * Synchronized so that timeout, event and UI-driven calls run one at a time; the body can run
     * more than once without throwing on the lock or timers.
     */
    @Synchronized
    fun release() {
        // Unregistering first stops further call events from re-entering while teardown is under
        // way.
        EventBusUtils.getInstance().unRegister(this)
        // The publisher is stopped and destroyed only if it is streaming; a view that never
        // started streaming is left as it is.
        pushView?.run {
            if (this.isStreaming) {
                this.stopStreaming()
                this.destroy()
            }
        }
        pullView?.currentPlayer?.release()

        pullView?.resetCount()
        wakeLock?.run {
            if (this.isHeld) {
                this.release()
            }
        }

        totalCallTime?.run {
            if (!this.isDisposed) {
                this.dispose()
            }
        }
        countDown120?.run {
            if (!this.isDisposed) {
                this.dispose()
            }
        }
        stopRing()
        // These resets make the next call start from a zero count and a blank time label.
        isCallConnected = false
        totalCallTimeLong = 0
        mTotalCallTime?.text = ""
        FloatWindow.get()?.hide()
        // The listener is told about every release, whatever triggered it.
        mLisenter?.onFinish()
    }

    /**
     * Does nothing once connected. Otherwise it plays the packaged ring resource through an
     * android.resource URI, looping until `stopRing`.
     */
    private fun soundRing() {
        if (isCallConnected) {
            return
        }
        try {
            audioSound.reset()
            val uri = Uri.parse(
                ContentResolver.SCHEME_ANDROID_RESOURCE + "://"
                        + NewApplication.instance.packageName
                        + "/" + java.lang.String.valueOf(R.raw.ring_waiting)
            )
            audioSound.setDataSource(NewApplication.instance, uri)
            audioSound.isLooping = true
            audioSound.prepare()
            audioSound.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * The player is stopped and released only while it is playing; any exception, including one
     * from an uninitialised player, is printed and swallowed.
     */
    fun stopRing() {
        try {
            if (audioSound.isPlaying) {
                audioSound.stop()
                audioSound.release()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Picks the request type from the state: 5 for a connected call, 6 when the caller gives up
     * before an answer, and 1 when the callee declines. Release then follows in every case.
     */
    fun stopCallAndSendMsg() {
        if (isCallConnected) {
            sendVideoMsg(5)
        } else if (isCallStarter) {
            sendVideoMsg(6)
        } else {
            sendVideoMsg(1)
        }
        release()
    }

    /**
     * Changes the shared call entity in place before sending it; when `chatEntity` is null,
     * nothing is sent.
     */
    fun sendVideoMsg(videoChatTypeOfRequest: Int) {
        Log.e("sendVideoMsg", videoChatTypeOfRequest.toString())
        chatEntity?.run {
            this.setVideoChatType(videoChatTypeOfRequest)
            this.setLastTime(totalCallTimeLong * 1000)
            MessageContext.INSTANCE.sendMessage(this)
        }
    }

    /**
     * When the other side ends the call, the handlers only release locally and send no message
     * back.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun cancelledByOther(event: OnVideoCallCancelEvent) {
        release()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refusedByOther(event: OnVideoCallRefuseEvent) {
        release()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun acceptedByOther(event: OnVideoCallAcceptEvent) {
        // The call from the event replaces the stored one, because the push and pull URLs for
        // `connectSuccess` come from it; the listener is notified even if the URL check fails.
        chatEntity = event.videoCall
        connectSuccess()
        mLisenter?.connectSuccess(chatEntity)
    }

    /**
     * Disposing the old ticker first keeps a repeated event from running two counters on the same
     * label.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun startCountByOther(event: OnStartCountTime?) {
        totalCallTime?.run {
            if (!this.isDisposed) {
                this.dispose()
            }
        }
        totalCallTime = RxViewUtils.countUp({ aLong: Long? ->
            totalCallTimeLong = aLong!!
            val text = TimeUtils.secondToTime(totalCallTimeLong)
            mTotalCallTime?.text = text
        })
        // Playback is started again here, so the pulled stream restarts when counting begins.
        pullView?.run {
            this.startPlayLogic()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun finishedByOther(event: OnVideoCallFinishEvent) {
        release()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun noResponseByOther(event: OnVideoCallNoResponseEvent) {
        release()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun noResponseByOther(event: OnLineBusyEvent) {
        // Tells the user the other party is busy and to try again later.
        ToastUtils.showShort("对方通话忙，请稍后重试")
        release()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun noResponseByOther(event: OnServiceErrorEvent) {
        // Tells the user the connection failed and to try again later.
        ToastUtils.showShort("连接异常，请稍后重试")
        release()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//用户注销事件
    fun onLogoutEvent(event: LogOut) {
        // Tells the user the call has ended.
        ToastUtils.showShort("通话结束")
        release()
    }

    /**
     * If either URL is empty, it shows an address-error toast and stops the ring but does not
     * release. The callee's countdown then keeps running.
     */
    fun connectSuccess() {
        if (TextUtils.isEmpty(chatEntity?.getPullUrl())
            || TextUtils.isEmpty(chatEntity?.getPushUrl())
        ) {
            ToastUtils.showShort("通话地址有误")
            isCallConnected = false
            stopRing()
            return
        }
        isCallConnected = true
        stopRing()
        pushView?.run {
            // Streaming starts only if it is not already running, so a second accept event does
            // not restart the publisher.
            if (!this.isStreaming) {
                this.startStreaming(chatEntity?.getPushUrl())
            }
        }
        pullView?.run {
            // Sets up the stream without caching and with an empty title, then starts playback.
            pullView?.setUp(chatEntity?.getPullUrl(), false, "")
            pullView?.startPlayLogic()
        }
        // Disposing the answer timeout here keeps a connected call from being released once the
        // 120 ticks pass.
        countDown120?.run {
            if (!this.isDisposed) {
                this.dispose()
            }
        }
        Log.e("START CALL", "pushUrl:" + chatEntity?.getPushUrl())
        Log.e("START CALL", "pullUrl:" + chatEntity?.getPullUrl())
    }

    /**
     * Implemented by the call screen to react to a connection and to teardown.
     */
    interface OnLisenter {
        fun connectSuccess(chatEntity: PrivateChatVideoCall?)
        fun onFinish()
    }
}
