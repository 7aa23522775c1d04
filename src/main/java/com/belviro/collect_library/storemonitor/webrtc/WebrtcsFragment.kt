package com.belviro.collect_library.storemonitor.webrtc

import android.content.Context
import android.media.AudioManager
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.belviro.base_library.fragment.BaseDataBingFragment
import com.belviro.collect_library.R
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.databinding.HmCFragmentWebrtcPublishBinding
import com.belviro.collect_library.vm.StoreTagViewModel
import java.net.MalformedURLException
import java.net.URL
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.webrtc.AudioSource
import org.webrtc.AudioTrack
import org.webrtc.Camera1Enumerator
import org.webrtc.Camera2Enumerator
import org.webrtc.CameraVideoCapturer
import org.webrtc.DefaultVideoDecoderFactory
import org.webrtc.EglBase
import org.webrtc.MediaConstraints
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.RtpTransceiver.RtpTransceiverDirection
import org.webrtc.RtpTransceiver.RtpTransceiverInit
import org.webrtc.SessionDescription
import org.webrtc.SurfaceTextureHelper
import org.webrtc.VideoEncoderSupportedCallback
import org.webrtc.VideoSource
import org.webrtc.VideoTrack
import org.webrtc.createCustomVideoEncoderFactory
import org.webrtc.audio.JavaAudioDeviceModule

/**
 * SRS标准版(webrtc://ip/live/livestream)
 */
class WebrtcsFragment : BaseDataBingFragment<HmCFragmentWebrtcPublishBinding>() {
    /**
     * Callback for the publish result: start runs when the response code is 0; fail runs on a
     * nonzero code or when mPublishError emits.
     */
    interface WebrtcPullListener {
        fun start()
        fun fail()
    }

    private var peerConnectionFactory: PeerConnectionFactory? = null
    /**
     * Holds the send-only connection built in initPullRTC; the answer handler, setVideo, unPublish
     * and clear all act on it.
     */
    private var pullConnection: PeerConnection? = null
    private var cameraVideoCapturer: CameraVideoCapturer? = null
    /**
     * One shared EGL context serves ivSurface, the codec factories and SurfaceTextureHelper;
     * onDestroy releases it only after unPublish has disposed the objects that use it.
     */
    private val eglBase = EglBase.create()
    private val eglBaseContext = eglBase.eglBaseContext
    private var videoTrack: VideoTrack? = null
    private var audioSource: AudioSource? = null
    private var audioTrack: AudioTrack? = null
    private var videoSource: VideoSource? = null
    private var surfaceTextureHelper: SurfaceTextureHelper? = null
    var width: Int = 0
    var height: Int = 0
    /**
     * Written when createOffer succeeds and read by the answer handler so convertAnswerSdp can
     * match the answer's section order to the offer.
     */
    var offerSdp = ""
    /**
     * Taken from a successful publish response and sent with the unpublish request; it stays null
     * if no answer arrived.
     */
    var sessionid: String? = null
    var mUrl: String = ""
    /**
     * When true, the camera track is added to the connection; audio is added either way.
     */
    var mFalg: Boolean = false
    /**
     * Set at the very start of unPublish, so later calls from onDestroy or the stop event skip a
     * second teardown.
     */
    var falg = false    //标记是否已停止推流并释放资源
    var webrtcListener: WebrtcPullListener? = null
    /**
     * Created lazily and scoped to this fragment; it sends the publish and unpublish requests and
     * exposes the publish results as LiveData.
     */
    val storeVm by lazy {
        ViewModelProvider(this).get(
            StoreTagViewModel::class.java)
    }

    companion object {
        const val KEY_URL = "KEY_URL"
        const val KEY_FALG = "KEY_FALG"

        /**
         * falg为是否打开视频数据流
         */
        @JvmStatic
        fun newInstance(url: String, falg: Boolean): WebrtcsFragment {
            // Both values are read back from the arguments in initView.
            val fragment = WebrtcsFragment();
            val bundle = Bundle()
            bundle.putString(KEY_URL, url)
            bundle.putBoolean(KEY_FALG, falg)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.hm_c_fragment_webrtc_publish
    }

    fun setListener(listener: WebrtcPullListener) {
        this.webrtcListener = listener
    }

    override fun initView(savedInstanceState: Bundle?) {
        mUrl = arguments?.getString(KEY_URL).toString()
        mFalg = arguments?.getBoolean(KEY_FALG) ?: false
        mDataBind.setUserClickLisenter(this)
        // The view must be initialized with the shared EGL context before initPullRTC adds it as a
        // sink of the video track.
        mDataBind.ivSurface.init(eglBaseContext, null)
        val wm = mActivity.windowManager
        val display = wm.defaultDisplay
        width = display.width
        height = display.height

        // 初始化
        PeerConnectionFactory.initialize(
            PeerConnectionFactory.InitializationOptions
                .builder(mActivity).createInitializationOptions()
        )

        // The factory can only be built after the initialize call above; getRtc does nothing if it
        // is null.
        peerConnectionFactory = createPeerConnectionFactory()
        getRtc(mUrl)
    }

    /**
     * 初始化PeerConnectionFactory
     * WebRTC硬解码编解码器
     */
    private fun createPeerConnectionFactory(): PeerConnectionFactory {
        // The encoder factory is given a callback that returns true for every codec it is asked
        // about, and both codec factories use the shared EGL context.
        val options = PeerConnectionFactory.Options()
        val encoderFactory = createCustomVideoEncoderFactory(
            eglBaseContext, true, true, VideoEncoderSupportedCallback { true })
        val decoderFactory =
            DefaultVideoDecoderFactory(eglBaseContext)
        val audioDeviceModule = JavaAudioDeviceModule.builder(mActivity).createAudioDeviceModule()
        val peer = PeerConnectionFactory.builder()
            .setOptions(options)
            .setAudioDeviceModule(audioDeviceModule)
            .setVideoEncoderFactory(encoderFactory)
            .setVideoDecoderFactory(decoderFactory)
            .createPeerConnectionFactory()
        // The audio device module is released as soon as the factory has been built from it.
        audioDeviceModule.release()
        return peer
    }

    override fun lazyInit() {
        storeVm.mPublishSuccess.observe(this, Observer {
            // The reply is JSON; a code of 0 means the server accepted the offer and sdp holds its
            // answer.
            val startSrsResp = Gson().fromJson(it, SrsResponseBean::class.java)
            if (startSrsResp.code == 0) {
                LogUtils.e("push网络成功，code：" + startSrsResp.code)
                webrtcListener?.start()
                // Set the remote description with the server's SDP
                val remoteDescription =
                    SessionDescription(
                        SessionDescription.Type.ANSWER,
                        convertAnswerSdp(offerSdp, startSrsResp.sdp))
                // Completes negotiation on the connection that produced offerSdp; SdpAdapter's
                // label identifies the step.
                pullConnection?.setRemoteDescription(
                    SdpAdapter("setRemoteDescription"),
                    remoteDescription
                )
                sessionid = startSrsResp.sessionid
            } else {
                webrtcListener?.fail()
                LogUtils.e("push网络请求失败，code：" + startSrsResp.code)
            }
        })
        // A failed request counts as a publish failure, so the listener gets the same fail call as
        // for a nonzero code.
        storeVm.mPublishError.observe(this,Observer {
            webrtcListener?.fail()
        })
    }

    override fun onClick(view: View) {
        // Repeated taps are dropped, and no view id has a branch yet.
        if (doubleClick(view.id)) return
        when (view.id) {
        }
    }

    fun getRtc(url: String) {
        if (url.isNullOrBlank()) {
            ToastUtils.showShort("请输入推流地址")
            return
        }
        // Publishing starts only when initView has built the factory.
        if (peerConnectionFactory != null) {
            initPullRTC(url!!);
        }
    }

    /**
     * 停止推流
     */
    fun unPublish() {
        falg = true
        var unPublishBean = SrsUnpublishBean(sessionid, mUrl)
        var apiHost = mUrl.replace("webrtc://", "http://")
        try {
            var url = URL(apiHost)
            var schema = "http://"
            var apiPort = ":1985"
            var api = "/rtc/v1/unpublish/"
            if (url.port != -1) apiPort = ":${url.port}"
            apiHost = "$schema${url.host}$apiPort$api"
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        }
        // The request is sent before local teardown. Tracks and the capturer are disposed before
        // the connection, and sources before the factory.
        storeVm.unPublis(apiHost, unPublishBean)
        videoTrack?.dispose()
        audioTrack?.dispose()
        cameraVideoCapturer?.dispose()
        mDataBind.ivSurface.release()
        pullConnection?.dispose()
        audioSource?.dispose()
        videoSource?.dispose()
        peerConnectionFactory?.dispose()
        surfaceTextureHelper?.dispose()
    }

    /**
     * Builds the audio and video sources and tracks, starts the camera, creates the connection
     * with transceivers and then starts the offer exchange.
     */
    private fun initPullRTC(url: String) {
        // 创建摄像头和麦克风
        audioSource =
            peerConnectionFactory?.createAudioSource(createAudioConstraints())
        audioTrack = peerConnectionFactory?.createAudioTrack("ARDAMSa0", audioSource)
        // Returns null when no front or back camera is found; then no video source or track exists
        // and only audio is published.
        cameraVideoCapturer = createVideoCapture(mActivity)
        cameraVideoCapturer?.let {
            videoSource =
                peerConnectionFactory?.createVideoSource(it.isScreencast)
            videoTrack = peerConnectionFactory?.createVideoTrack(
                "local_video_track",
                videoSource
            )
            // Adding the view as a sink gives the local preview.
            videoTrack?.addSink(mDataBind.ivSurface)

            // 传递采集数据和上下文，surfaceTextureHelper作为中间人
            surfaceTextureHelper = SurfaceTextureHelper.create(
                "surface_texture_thread",
                eglBaseContext
            )
            // 采集并返回
            it.initialize(
                surfaceTextureHelper,
                mActivity,
                videoSource?.capturerObserver
            )
            // 最好与VideoCapture的width、height、framerate保持一致
            it.startCapture(640, 480, 20)
        }
        // 创建PeerConnection连接客户端
        val rtcConfig = PeerConnection.RTCConfiguration(emptyList())
        // Unified Plan semantics are required for the addTransceiver calls below.
        rtcConfig.sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN
        val connection =
            peerConnectionFactory?.createPeerConnection(
                rtcConfig,
                PeerConnectionObserver()
            )
        if (connection != null) {
            // 添加视频轨道
            if (mFalg) videoTrack?.let {
                // Runs only when mFalg is true and a camera track was created.
                connection.addTransceiver(it,
                    RtpTransceiverInit(RtpTransceiverDirection.SEND_ONLY))
            }
            connection.addTransceiver(audioTrack,
                RtpTransceiverInit(RtpTransceiverDirection.SEND_ONLY))
        }
        // Stored even when creation failed, so later calls act on null.
        pullConnection = connection

        if (connection != null) {
            connection.createOffer(object : SdpAdapter("createOffer") {
                override fun onCreateSuccess(sessionDescription: SessionDescription?) {
                    super.onCreateSuccess(sessionDescription)
                    // Set the local description and send the SDP to the server
                    if (sessionDescription != null && sessionDescription.type == SessionDescription.Type.OFFER) {
                        // Saved before setLocalDescription so the answer handler can compare
                        // section order later.
                        offerSdp = sessionDescription.description
                        connection.setLocalDescription(
                            SdpAdapter("setLocalDescription"),
                            sessionDescription
                        )

                        var apiHost = url.replace("webrtc://", "http://")
                        try {
                            var url = URL(apiHost)
                            var schema = "http://"
                            var apiPort = ":1985"
                            var api = "/rtc/v1/publish/"
                            if (url.port != -1) apiPort = ":${url.port}"
                            apiHost = "$schema${url.host}$apiPort$api"
                        } catch (e: MalformedURLException) {
                            e.printStackTrace()
                        }

                        var startSrsBean = SrsRequestBean(
                            sessionDescription.description,
                            url!!, "")
                        storeVm.publish(apiHost.toString(), startSrsBean)
                    }
                }
            }, MediaConstraints())
        }
    }

    /**
     * Each call adds another transceiver for the same camera track, send-only for true and
     * receive-only for false; nothing here creates a new offer.
     */
    fun setVideo(falg: Boolean) {
        if (falg) {
            videoTrack?.let {
                pullConnection?.addTransceiver(it,
                    RtpTransceiverInit(RtpTransceiverDirection.SEND_ONLY))
            }
        }else{
            videoTrack?.let {
                pullConnection?.addTransceiver(it,
                    RtpTransceiverInit(RtpTransceiverDirection.RECV_ONLY))
            }
        }
    }

    /**
     * 创建摄像头视频捕获器
     */
    private fun createVideoCapture(context: Context): CameraVideoCapturer? {
        // Camera2 is used when the device supports it, otherwise Camera1.
        val videoCapture = if (Camera2Enumerator.isSupported(context)) {
            Camera2Enumerator(context)
        } else {
            Camera1Enumerator()
        }
        // A front camera is preferred; the second loop falls back to a back camera, and null means
        // neither was found.
        for (deviceName in videoCapture.deviceNames) {
            if (videoCapture.isFrontFacing(deviceName)) {
                return videoCapture.createCapturer(deviceName, null)
            }
        }
        for (deviceName in videoCapture.deviceNames) {
            if (videoCapture.isBackFacing(deviceName)) {
                return videoCapture.createCapturer(deviceName, null)
            }
        }
        return null
    }

    /**
     * 创建音频约束
     */
    private fun createAudioConstraints(): MediaConstraints {
        // All four processing options are mandatory constraints on the microphone source.
        val audioConstraints = MediaConstraints()
        audioConstraints.mandatory.add(MediaConstraints.KeyValuePair("googEchoCancellation", "true"))
        audioConstraints.mandatory.add(MediaConstraints.KeyValuePair("googAutoGainControl", "true"))
        audioConstraints.mandatory.add(MediaConstraints.KeyValuePair("googHighpassFilter", "true"))
        audioConstraints.mandatory.add(MediaConstraints.KeyValuePair("googNoiseSuppression", "true"))
        return audioConstraints
    }

    /**
     * 转化应答sdp顺序，使其跟Offer保持一致(主要是交换audio和video位置）
     */
    private fun convertAnswerSdp(offerSdp: String, answerSdp: String?): String {
        // A blank answer gives an empty SDP string.
        if (answerSdp.isNullOrBlank()) return ""
        val indexV = offerSdp.indexOf("m=video")
        val indexA = offerSdp.indexOf("m=audio")
        // If the offer lacks either section there is nothing to compare, so the answer is returned
        // as it is.
        if (indexV == -1 || indexA == -1) return answerSdp
        val indexReV = answerSdp.indexOf("m=video")
        val indexReA = answerSdp.indexOf("m=audio")
        // Reorders only when the two orders differ. Example: offer video at 50 and audio at 400
        // (video first), answer audio at 100 and video at 300. The result is answer[0,100) +
        // answer[300,end) + answer[100,300): header, then video, then audio. This relies on the
        // later section running to the end of the text.
        return if (indexReV == -1 || indexReA == -1 || indexV < indexA == indexReV < indexReA) {
            answerSdp
        } else answerSdp.substring(0, Math.min(
            indexReV,
            indexReA)) + answerSdp.substring(Math.max(indexReV, indexReA),
            answerSdp.length) + answerSdp.substring(Math.min(indexReV,
            indexReA),
            Math.max(indexReV, indexReA))
    }

    /**
     * Holds the voice-call volume read before openSpeaker changes it.
     */
    private var currVolume = 0
    /**
     * Sets normal mode, turns on the speaker, mutes the microphone and sets the voice-call volume
     * to 10 with no UI flags; any exception, including a null context failing the cast, is only
     * printed.
     */
    fun openSpeaker() {

        try {
            val audioManager = context?.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            //关键代码1：设置音频MODE，是影响音量大小变化的一个重要因素
            audioManager.mode = AudioManager.MODE_NORMAL
            currVolume = audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL) //获取当前值
            //打开扬声器
            audioManager.isSpeakerphoneOn = true
            audioManager.isMicrophoneMute = true

            //重新设置新的音量值
            audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, 10, 0)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Switches to in-call mode; only when the speaker is off does it turn the speaker on and raise
     * the voice-call stream to its maximum.
     */
    private fun openSpeakers() {
        try {
            val audioManager = context?.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            audioManager.mode = AudioManager.MODE_IN_CALL
            if (!audioManager.isSpeakerphoneOn) {
                audioManager.mode = AudioManager.MODE_IN_CALL
                audioManager.isSpeakerphoneOn = true
                audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL,
                    audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL),
                    0)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Turns on event bus registration, so onPlaySuccess receives stop events.
     */
    override fun useEventbus(): Boolean {
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Skipped if a stop event already ran unPublish; the EGL release then comes after the
        // objects that use it are disposed.
        if (!falg) {
            unPublish()
        }
        eglBase.release()
    }

    /**
     * 清除
     */
    fun clear() {
        mDataBind.ivSurface.release()
        if (pullConnection != null) {
            pullConnection?.dispose()
            pullConnection = null
        }
        if (peerConnectionFactory != null) {
            peerConnectionFactory?.dispose()
            peerConnectionFactory = null
        }
    }

    /**
     * 收到停止推流事件时停止推流并释放资源
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPlaySuccess(mEvent: EventMsg.stupPutWebrtc) {
        // Delivered on the main thread; the falg check keeps teardown from running twice.
        if (!falg) unPublish()
    }
}
