package com.belviro.android.hmt.live

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityShuTongBinding
import com.belviro.android.common.activity.MyApplication
import com.belviro.android.common.activity.NewApplication
import com.belviro.android.hmt.im.event.SendMessageEvent
import com.belviro.android.hmt.live.bean.LiveDetailDto
import com.belviro.android.hmt.meeting.MeetingHelper
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.collect_library.storemonitor.janus.JanusClient
import com.belviro.collect_library.storemonitor.janus.entity.Publisher
import com.belviro.collect_library.storemonitor.janus.entity.Room
import com.belviro.collect_library.utils.HmCRxPermissionUtil
import com.belviro.hmt.domain.UserInfo
import java.math.BigInteger
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray
import org.webrtc.AudioSource
import org.webrtc.AudioTrack
import org.webrtc.Camera1Enumerator
import org.webrtc.Camera2Enumerator
import org.webrtc.CameraEnumerator
import org.webrtc.DataChannel
import org.webrtc.DefaultVideoDecoderFactory
import org.webrtc.DefaultVideoEncoderFactory
import org.webrtc.EglBase
import org.webrtc.IceCandidate
import org.webrtc.MediaConstraints
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.SessionDescription
import org.webrtc.SurfaceTextureHelper
import org.webrtc.SurfaceViewRenderer
import org.webrtc.VideoCapturer
import org.webrtc.VideoSink
import org.webrtc.VideoSource
import org.webrtc.VideoTrack

/**
 * The live room (meeting, command centre, one-to-one call) over a Janus video room. The host's
 * feed is shown on the left view (ivOriginator), the connected guest's (or our own, once we
 * publish) on the right view (ivGuestVideo); other feeds join the audio list. A double tap on a
 * view makes it full screen, and the other track then floats in a small window.
 */
class ShuTongActivity : BaseDataBindActivity<ActivityShuTongBinding>() {

    val TAG = "ShuTongActivity"
    val JANUS_PLUGIN_VIDEOROOM = "janus.plugin.videoroom"

    val mRequstVm by lazy { ViewModelProvider(this).get(RequestViewModel::class.java) }//请求-VM

    var liveDeatil: LiveDetailDto? = null
    var userName: String = ""
    /** Opened as a call ("call" extra): our own camera is published as soon as the room is joined. */
    var isCall = false
    private var callPublished = false

    //janus
    var janusClient: JanusClient? = null
    var room: Room? = null
    var videoRoomHandlerId: BigInteger? = null

    //webrtc
    val eglBase: EglBase by lazy { EglBase.create() }
    var peerConnectionFactory: PeerConnectionFactory? = null
    private val iceServers: MutableList<PeerConnection.IceServer> = ArrayList()
    /** Our publishing connection. */
    var peerConnection: PeerConnection? = null
    var videoCapturer: VideoCapturer? = null
    var surfaceTextureHelper: SurfaceTextureHelper? = null
    var videoSource: VideoSource? = null
    var videoTrack: VideoTrack? = null
    var audioSource: AudioSource? = null
    var audioTrack: AudioTrack? = null
    var width = 480
    var height = 640
    var isFrontCamera = true

    //连线状态
    var configFalg = false
    /** "0" video connection, anything else audio only. */
    var userChangeType = "0"
    var userNameConnect: String? = null
    var userConnect = false
    var pushAudio = false
    var pushUserAudio = false

    //左右画面
    var videoTrackLeft: VideoTrack? = null
    var videoTrackRight: VideoTrack? = null
    var mVideoLeft: VideoSink? = null
    var mVideoRight: VideoSink? = null
    /** 0 split view, 1 left full screen, 2 right full screen. */
    var mFullScreen = 0
    /** The side last made full screen: 1 left, 0 right. */
    var mFullScreenVideo = 0
    var videoLeftNum = 0
    var videoRightNum = 0

    val videoItemList: MutableList<VideoItem> = mutableListOf()
    val audioItemList: MutableList<VideoItem> = mutableListOf()
    var mAudioadapter: AudioItemAdapter? = null

    //悬浮小窗
    private var suspendWindow: SurfaceViewRenderer? = null

    override fun getLayoutId(): Int = R.layout.activity_shu_tong

    override fun useEventbus(): Boolean = true

    override fun initView(savedInstanceState: Bundle?) {
        serviceProviderActivity = this
        MeetingHelper.mShutong = true
        liveDeatil = intent.getSerializableExtra(KEY_ID) as LiveDetailDto?
        isCall = intent.getBooleanExtra("call", false)
        userName = NewApplication.instance.hmtUser?.userid ?: ""

        mDataBind.liveDetail = liveDeatil
        mDataBind.isFullScreen = false
        mDataBind.isConnectFalg = false
        mDataBind.isConnectType = false
        mDataBind.ivName.text = liveDeatil?.liveName
        mDataBind.ivGuestDetailBg.visibility = View.GONE
        mDataBind.ivGuestVideoBg.visibility = View.GONE
        mDataBind.ivFlower.visibility = View.GONE

        initWebRtc()
        mDataBind.ivOriginator.init(eglBase.eglBaseContext, null)
        mDataBind.ivGuestVideo.init(eglBase.eglBaseContext, null)
        mDataBind.ivOriginator.setOnClickListener(ShuTongJanusLeftClickListener(this))
        mDataBind.ivGuestVideo.setOnClickListener(ShuTongJanusRightClickListener(this))

        mAudioadapter = AudioItemAdapter(this)
        mDataBind.mAudioRv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mDataBind.mAudioRv.adapter = mAudioadapter

        mDataBind.ivBack.setOnClickListener { exit() }
        mDataBind.ivClose.setOnClickListener { exit() }
        mDataBind.ivGuestDetailBg.setOnClickListener { mDataBind.ivGuestDetailBg.visibility = View.GONE }

        // The Janus room id is the live id.
        room = Room(BigInteger.valueOf((liveDeatil?.liveId ?: 0).toLong()))
        janusClient = JanusClient(JANUS_URL)
        janusClient?.setJanusCallback(ShuTongJanusCallback(this))
        janusClient?.connect()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        mRequstVm.mLiveChangeSuccess.observe(this, InitDataPermissionObserver(this))
        mRequstVm.mLiveChangeError.observe(this, InitDataErrorObserver)
    }

    private fun initWebRtc() {
        PeerConnectionFactory.initialize(
            PeerConnectionFactory.InitializationOptions.builder(applicationContext)
                .createInitializationOptions()
        )
        peerConnectionFactory = PeerConnectionFactory.builder()
            .setOptions(PeerConnectionFactory.Options())
            .setVideoEncoderFactory(DefaultVideoEncoderFactory(eglBase.eglBaseContext, true, true))
            .setVideoDecoderFactory(DefaultVideoDecoderFactory(eglBase.eglBaseContext))
            .createPeerConnectionFactory()
        iceServers.add(PeerConnection.IceServer.builder(STUN_SERVER).createIceServer())
    }

    /**
     * The camera with the wanted facing, or any camera when none faces that way; null without a
     * camera.
     */
    fun createVideoCapturer(isFront: Boolean): VideoCapturer? {
        val enumerator: CameraEnumerator =
            if (Camera2Enumerator.isSupported(this)) Camera2Enumerator(this) else Camera1Enumerator(false)
        val names = enumerator.deviceNames
        for (name in names) {
            if (enumerator.isFrontFacing(name) == isFront) {
                enumerator.createCapturer(name, null)?.let { return it }
            }
        }
        for (name in names) {
            enumerator.createCapturer(name, null)?.let { return it }
        }
        return null
    }

    /**
     * A connection to the gateway (Plan B: one stream a connection, as Janus sends it); its events
     * go to callback.
     */
    fun createPeerConnection(callback: CreatePeerConnectionCallback): PeerConnection? {
        val configuration = PeerConnection.RTCConfiguration(iceServers)
        configuration.sdpSemantics = PeerConnection.SdpSemantics.PLAN_B
        return peerConnectionFactory?.createPeerConnection(configuration, object : PeerConnection.Observer {
            override fun onSignalingChange(state: PeerConnection.SignalingState?) {}

            override fun onIceConnectionChange(state: PeerConnection.IceConnectionState?) {
                Log.e(TAG, "onIceConnectionChange $state")
            }

            override fun onIceConnectionReceivingChange(receiving: Boolean) {}

            override fun onIceGatheringChange(state: PeerConnection.IceGatheringState?) {
                if (state == PeerConnection.IceGatheringState.COMPLETE) {
                    callback.onIceGatheringComplete()
                }
            }

            override fun onIceCandidate(candidate: IceCandidate) {
                callback.onIceCandidate(candidate)
            }

            override fun onIceCandidatesRemoved(candidates: Array<out IceCandidate>) {
                callback.onIceCandidatesRemoved(candidates)
            }

            override fun onAddStream(stream: MediaStream) {
                callback.onAddStream(stream)
            }

            override fun onRemoveStream(stream: MediaStream) {
                callback.onRemoveStream(stream)
            }

            override fun onDataChannel(dataChannel: DataChannel?) {}

            override fun onRenegotiationNeeded() {}
        })
    }

    fun createOffer(peerConnection: PeerConnection, callback: CreateOfferCallback?) {
        val constraints = MediaConstraints()
        constraints.mandatory.add(MediaConstraints.KeyValuePair("OfferToReceiveAudio", "false"))
        constraints.mandatory.add(MediaConstraints.KeyValuePair("OfferToReceiveVideo", "false"))
        peerConnection.createOffer(CreateOfferObserver(this, peerConnection, callback), constraints)
    }

    fun createAnswer(peerConnection: PeerConnection, callback: CreateAnswerCallback) {
        val constraints = MediaConstraints()
        constraints.mandatory.add(MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"))
        constraints.mandatory.add(MediaConstraints.KeyValuePair("OfferToReceiveVideo", "true"))
        peerConnection.createAnswer(CreateAnswerObserver(this, peerConnection, callback), constraints)
    }

    /**
     * Each publisher in the list is recorded in the room and a subscription handle is attached for
     * it. A call publishes our own camera the first time the room answers.
     */
    fun handleNewPublishers(publishers: JSONArray) {
        for (i in 0 until publishers.length()) {
            val publisherJson = publishers.getJSONObject(i)
            val feedId = BigInteger(publisherJson.getString("id"))
            val display = publisherJson.optString("display")
            room?.addPublisher(Publisher(feedId, display))
            janusClient?.subscribeAttach(feedId)
        }
        if (isCall && !callPublished) {
            callPublished = true
            userChangeType = "0"
            runOnUiThread { startPuish() }
        }
    }

    fun addNewVideoItem(userId: BigInteger?, display: String?): VideoItem {
        val videoItem = VideoItem()
        videoItem.userId = userId
        videoItem.display = display
        videoItemList.add(videoItem)
        return videoItem
    }

    /**
     * Publishes our microphone, and the camera when userChangeType is "0", on the publishing
     * handle. The camera starts capturing once the gateway has answered ("configured").
     */
    fun startPuish() {
        val factory = peerConnectionFactory ?: return
        if (audioTrack == null) {
            audioSource = factory.createAudioSource(MediaConstraints())
            audioTrack = factory.createAudioTrack(AUDIO_TRACK_ID, audioSource)
        }
        if (userChangeType == "0" && videoTrack == null) {
            isFrontCamera = true
            videoCapturer = createVideoCapturer(isFrontCamera)
            videoCapturer?.let { capturer ->
                surfaceTextureHelper = SurfaceTextureHelper.create("CaptureThread", eglBase.eglBaseContext)
                videoSource = factory.createVideoSource(capturer.isScreencast)
                capturer.initialize(surfaceTextureHelper, this, videoSource!!.capturerObserver)
                videoTrack = factory.createVideoTrack(VIDEO_TRACK_ID, videoSource)
            }
        }
        peerConnection?.dispose()
        val connection = createPeerConnection(object : CreatePeerConnectionCallback {
            override fun onIceGatheringComplete() {
                janusClient?.trickleCandidateComplete(videoRoomHandlerId)
            }

            override fun onIceCandidate(candidate: IceCandidate) {
                janusClient?.trickleCandidate(videoRoomHandlerId, candidate)
            }

            override fun onAddStream(mediaStream: MediaStream) {}

            override fun onRemoveStream(mediaStream: MediaStream) {}

            override fun onIceCandidatesRemoved(candidates: Array<out IceCandidate>) {}
        }) ?: return
        peerConnection = connection
        val stream = factory.createLocalMediaStream(LOCAL_STREAM_ID)
        audioTrack?.let { stream.addTrack(it) }
        if (userChangeType == "0") {
            videoTrack?.let { stream.addTrack(it) }
        }
        connection.addStream(stream)
        createOffer(connection, object : CreateOfferCallback {
            override fun onCreateOfferSuccess(sdp: SessionDescription) {
                janusClient?.publish(videoRoomHandlerId, sdp)
            }

            override fun onCreateFailed(error: String) {
                Log.e(TAG, "publish offer failed $error")
            }
        })
    }

    /** Detaches both views from the tracks they show. */
    fun removeSink() {
        mVideoLeft?.let { videoTrackLeft?.removeSink(it) }
        mVideoRight?.let { videoTrackRight?.removeSink(it) }
    }

    /** Shows the flower and slides the audio list and the guest view in. */
    fun inFromBottomAndRightAnimation() {
        mDataBind.ivFlower.visibility = View.VISIBLE
        val fromBottom = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f
        )
        fromBottom.duration = 500
        mDataBind.mAudioRv.startAnimation(fromBottom)
        InFromBottomAnimationThread(this, mDataBind.mAudioRv).start()
        val fromRight = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f
        )
        fromRight.duration = 500
        mDataBind.ivGuestVideoBg.startAnimation(fromRight)
        InFromRightAnimationThread(this, mDataBind.ivGuestVideoBg).start()
        InFromBottomAndRightAnimationThread(this).start()
    }

    /**
     * While one side is full screen the other track floats in a small window, which needs the
     * overlay permission; without it a dialog says so. isLeft tells which side the track is, so
     * that removeSink detaches it from the window later.
     */
    fun checkPermission(videoTrack: VideoTrack?, isLeft: Boolean) {
        if (videoTrack == null) {
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
            AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("未开启悬浮窗权限，无法显示小窗画面")
                .setNegativeButton("取消", CheckPermissionFirstClickListener)
                .setPositiveButton("确定", CheckPermissionSecondClickListener)
                .show()
            return
        }
        closeAllSuspendWindow()
        val renderer = SurfaceViewRenderer(this)
        renderer.init(eglBase.eglBaseContext, null)
        renderer.setZOrderMediaOverlay(true)
        val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            @Suppress("DEPRECATION")
            WindowManager.LayoutParams.TYPE_PHONE
        }
        val density = resources.displayMetrics.density
        val params = WindowManager.LayoutParams(
            (120 * density).toInt(), (160 * density).toInt(), type,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT
        )
        params.gravity = Gravity.TOP or Gravity.END
        params.y = (80 * density).toInt()
        windowManager.addView(renderer, params)
        suspendWindow = renderer
        if (isLeft) {
            mVideoLeft = renderer
        } else {
            mVideoRight = renderer
        }
        videoTrack.addSink(renderer)
    }

    /** Removes the floating window, if one is shown. */
    fun closeAllSuspendWindow() {
        suspendWindow?.let {
            videoTrackLeft?.removeSink(it)
            videoTrackRight?.removeSink(it)
            windowManager.removeView(it)
            it.release()
        }
        suspendWindow = null
    }

    /** Shows a member's card, sent back by the IM server for a user-detail request. */
    fun setInfo(userInfo: UserInfo?, cloudSpace: String?, countNum: Int?) {
        runOnUiThread {
            if (userInfo == null) return@runOnUiThread
            mDataBind.ivGuestName.text = userInfo.nickname
            mDataBind.ivGuestNo.text = userInfo.userid
            mDataBind.ivGuestAddress.text = userInfo.areaName
            if (TextUtils.equals(getString(R.string.sex_boy), userInfo.sex)) {
                mDataBind.ivGuestSex.setImageResource(R.mipmap.icon_sex_boy)
            } else {
                mDataBind.ivGuestSex.setImageResource(R.mipmap.icon_sex_girl)
            }
            Glide.with(this).load(MyApplication.LOGIN_HOST + userInfo.headpic)
                .placeholder(R.mipmap.no_picture_big).error(R.mipmap.no_picture_big)
                .into(mDataBind.ivGuestIcon)
            // "添加" opens the add-friend page for this member; it resumes the room when done.
            mDataBind.ivAdd.setOnClickListener {
                val intent = Intent(this, ShuTongAddFriendActivity::class.java)
                intent.putExtra("user", userInfo.userid)
                intent.putExtra("userInfo", userInfo)
                startActivity(intent)
            }
            mDataBind.ivGuestDetailBg.visibility = View.VISIBLE
        }
    }

    /** Leaves the room on the server and closes the screen. */
    private fun exit() {
        liveDeatil?.let { mRequstVm.roomlogOut(it.liveId.toString(), "1") }
        finish()
    }

    override fun onBackPressedSupport() {
        exit()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFinish(mEvent: SendMessageEvent.mFinishShutong) {
        finish()
    }

    override fun onDestroy() {
        serviceProviderActivity = null
        MeetingHelper.mShutong = false
        closeAllSuspendWindow()
        janusClient?.setJanusCallback(null)
        janusClient?.disConnect()
        janusClient = null
        removeSink()
        try {
            videoCapturer?.stopCapture()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
        videoCapturer?.dispose()
        videoCapturer = null
        for (item in videoItemList) {
            if (item.peerConnection != peerConnection) {
                item.peerConnection?.dispose()
            }
        }
        videoItemList.clear()
        audioItemList.clear()
        peerConnection?.dispose()
        peerConnection = null
        videoSource?.dispose()
        audioSource?.dispose()
        surfaceTextureHelper?.dispose()
        mDataBind.ivOriginator.release()
        mDataBind.ivGuestVideo.release()
        peerConnectionFactory?.dispose()
        peerConnectionFactory = null
        eglBase.release()
        super.onDestroy()
    }

    /** One feed of the room, ours (userId null) or a subscribed one. */
    class VideoItem {
        var userId: BigInteger? = null
        var display: String? = null
        var videoTrack: VideoTrack? = null
        var peerConnection: PeerConnection? = null
    }

    interface CreatePeerConnectionCallback {
        fun onIceGatheringComplete()
        fun onIceCandidate(candidate: IceCandidate)
        fun onIceCandidatesRemoved(candidates: Array<out IceCandidate>)
        fun onAddStream(mediaStream: MediaStream)
        fun onRemoveStream(mediaStream: MediaStream)
    }

    interface CreateOfferCallback {
        fun onCreateOfferSuccess(sdp: SessionDescription)
        fun onCreateFailed(error: String)
    }

    interface CreateAnswerCallback {
        fun onSetAnswerSuccess(sdp: SessionDescription)
        fun onSetAnswerFailed(error: String)
    }

    class AudioItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView = itemView.findViewById(R.id.tvName)
        val tvMute: TextView = itemView.findViewById(R.id.tvMute)
        val tvSwitch: TextView = itemView.findViewById(R.id.tvSwitch)
    }

    /**
     * The audio-only members. Our own item (userId null) carries the mute and camera-switch
     * buttons, which act on our published tracks.
     */
    class AudioItemAdapter(val activity: ShuTongActivity) : RecyclerView.Adapter<AudioItemHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AudioItemHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_shu_tong_audio, parent, false)
            return AudioItemHolder(view)
        }

        override fun getItemCount(): Int = activity.audioItemList.size

        override fun onBindViewHolder(holder: AudioItemHolder, position: Int) {
            val item = activity.audioItemList[position]
            holder.tvName.text = item.display
            if (item.userId == null && activity.audioTrack != null) {
                holder.tvMute.visibility = View.VISIBLE
                holder.tvMute.text = if (activity.audioTrack!!.enabled()) "静音" else "取消静音"
                holder.tvMute.setOnClickListener(AudioItemAdapterMuteListener(this, holder))
                holder.tvSwitch.visibility = if (activity.videoCapturer != null) View.VISIBLE else View.GONE
                holder.tvSwitch.setOnClickListener(AudioItemAdapterCameraSwitchListener(this))
            } else {
                holder.tvMute.visibility = View.GONE
                holder.tvSwitch.visibility = View.GONE
            }
        }
    }

    companion object {
        const val KEY_ID = "KEY_ID"
        /** The Janus gateway of the live rooms (websocket). */
        const val JANUS_URL = "wss://live.app.example/janus"
        const val STUN_SERVER = "stun:203.0.113.10:3478"
        const val LOCAL_STREAM_ID = "ARDAMS"
        const val VIDEO_TRACK_ID = "ARDAMSv0"
        const val AUDIO_TRACK_ID = "ARDAMSa0"
        private val PERMISSIONS = arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.MODIFY_AUDIO_SETTINGS
        )

        /** The open room, which receives member details from the IM server (setInfo). */
        @JvmField
        var serviceProviderActivity: ShuTongActivity? = null

        @JvmStatic
        fun start(context: Activity, liveDetailDto: LiveDetailDto) {
            HmCRxPermissionUtil.request(context, ShuTongStartPermissionListener(context, liveDetailDto), *PERMISSIONS)
        }

        @JvmStatic
        fun start(context: Activity, liveDetailDto: LiveDetailDto, isCall: Boolean) {
            HmCRxPermissionUtil.request(
                context,
                ShuTongStartCallPermissionListener(context, isCall, liveDetailDto),
                *PERMISSIONS
            )
        }

        /** Brings the open room back to the front. */
        @JvmStatic
        fun startResume(context: Context) {
            val intent = Intent(context, ShuTongActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            context.startActivity(intent)
        }
    }
}
