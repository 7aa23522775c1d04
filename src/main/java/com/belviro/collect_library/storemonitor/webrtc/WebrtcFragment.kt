package com.belviro.collect_library.storemonitor.webrtc

import android.bluetooth.BluetoothHeadset
import android.bluetooth.BluetoothProfile
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.belviro.base_library.fragment.BaseDataBingFragment
import com.belviro.base_library.manager.EventBusManager
import com.belviro.collect_library.R
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.databinding.HmCFragmentWebrtcBinding
import com.belviro.collect_library.storemonitor.P2pCameraFragment
import com.belviro.collect_library.vm.StoreTagViewModel
import java.net.MalformedURLException
import java.net.URL
import kotlin.math.max
import kotlin.math.min
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.webrtc.DefaultVideoDecoderFactory
import org.webrtc.DefaultVideoEncoderFactory
import org.webrtc.EglBase
import org.webrtc.MediaConstraints
import org.webrtc.MediaStream
import org.webrtc.MediaStreamTrack
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.RendererCommon
import org.webrtc.RtpTransceiver
import org.webrtc.SessionDescription

class WebrtcFragment : BaseDataBingFragment<HmCFragmentWebrtcBinding>() {

    /**
     * Filled from the server's play answer and sent back in the unplay request, so unPlay before a
     * successful answer sends null.
     */
    var sessionid: String? = null
    var webrtcListener: WebrtcListener? = null
    var width = 0
    var height = 0
    var mUrl = ""
    var mFalg = false

    companion object {
        const val KEY_URL = "KEY_URL"
        const val KEY_FALG = "KEY_FALG"

        @JvmStatic
        fun newInstance(url: String, falg:Boolean): WebrtcFragment {
            return WebrtcFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_URL, url)
                    putBoolean(KEY_FALG, falg)
                }
            }
        }
    }

    /**
     * One EGL context is shared by the renderer and both codec factories; onDestroy releases it
     * only after clear has released those users.
     */
    private val eglBase = EglBase.create()
    private val eglBaseContext = eglBase.eglBaseContext
    val storeVm by lazy { ViewModelProvider(this).get(StoreTagViewModel::class.java) }

    override fun getLayoutId(): Int {
        return R.layout.hm_c_fragment_webrtc
    }

    override fun initView(savedInstanceState: Bundle?) {
        mUrl = arguments?.getString(KEY_URL).toString()
        mFalg = arguments?.getBoolean(KEY_FALG) == true
        mDataBind.userClickLisenter = this
        // The renderer must be initialised with the shared EGL context before any video track
        // sinks frames into it.
        mDataBind.ivSurface.init(eglBaseContext, null)
        mDataBind.ivSurface.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT)
        mDataBind.ivSurface.setEnableHardwareScaler(false /* enabled */)
        mDataBind.ivSurface.setZOrderMediaOverlay(true)
        mActivity.windowManager.defaultDisplay.apply {
            this@WebrtcFragment.width = this.width
            this@WebrtcFragment.height = this.height
        }

        // Starts on the speaker, the same state toggleSpeaker picks when neither a wired nor a
        // Bluetooth headset is reported.
        audioManager = mActivity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audioManager!!.isSpeakerphoneOn = true
        audioManager!!.mode = AudioManager.MODE_NORMAL
    }

    override fun lazyInit() {
        // PeerConnectionFactory.initialize must run before the builder below creates a factory.
        initWebrtc()
        val initializationOptions = PeerConnectionFactory.Options()
        // The two flags enable the Intel VP8 encoder and H.264 high profile in the default encoder
        // factory.
        val videoEncoderFactory = DefaultVideoEncoderFactory(eglBaseContext, true, true)
        val videoDecoderFactory = DefaultVideoDecoderFactory(eglBaseContext)

        peerConnectionFactory = PeerConnectionFactory.builder()
            .setOptions(initializationOptions)
            .setVideoEncoderFactory(videoEncoderFactory)
            .setVideoDecoderFactory(videoDecoderFactory)
            .createPeerConnectionFactory()

        // A code of 0 means the server accepted the offer. Its sdp is the answer, aligned against
        // offerSdp, which the createOffer callback stored before the request was sent.
        storeVm.mPlaySuccess.observe(this, Observer { response ->
            val bean = Gson().fromJson(response, SrsResponseBean::class.java)
            if (bean.code == 0) {
                LogUtils.e("push网络成功，code：${bean.code}")
                webrtcListener?.start()
                val answerDescription = SessionDescription(
                    SessionDescription.Type.ANSWER,
                    convertAnswerSdp(offerSdp, bean.sdp)
                )
                // If clear has already run, pullConnection is null and the answer is dropped.
                pullConnection?.setRemoteDescription(SdpAdapter("setRemoteDescription"), answerDescription)
                sessionid = bean.sessionid
            } else {
                webrtcListener?.fail()
                LogUtils.e("push网络请求失败，code：${bean.code}")
            }
        })
        storeVm.mPlayError.observe(this, Observer {
            webrtcListener?.fail()
        })
        // Runs after the observers are registered, so a fast response is not missed.
        getRtc(mUrl)
    }

    override fun onClick(view: View) {
        // Repeated taps on the same view are filtered out before dispatch.
        if (doubleClick(view.id))return
        when(view.id) {
            requireView().findViewById<ConstraintLayout>(R.id.iv_layout).id -> {
                mCameraClickListener?.onClick()
                EventBusManager.INSTNNCE.post(EventMsg.onClickWebrtcEvent())
            }
        }
    }

    /************************************************直播拉流相关********************************************************/

    private fun initWebrtc() {
        PeerConnectionFactory.initialize(
            PeerConnectionFactory.InitializationOptions.builder(mActivity)
                .createInitializationOptions()
        )
    }

    fun setListener(listener:WebrtcListener) {
        this.webrtcListener = listener
    }

    fun getRtc(url: String) {
        // Without a URL, no connection is built and no listener callback fires.
        if (url.isBlank()) {
            ToastUtils.showShort("请输入拉流地址")
            return
        }
        initPullRTC(url)
    }

    fun unPlay(){
        val srsUnpublishBean = SrsUnpublishBean(sessionid, mUrl)
        var api = mUrl.replace("webrtc://", "http://")
        try {
            val apiUrl = URL(api)
            val port = if (apiUrl.port != -1) ":${apiUrl.port}" else ":1985"
            api = "http://${apiUrl.host}${port}/rtc/v1/unplay/"
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        }
        storeVm.unPublis(api,srsUnpublishBean)
    }


    var peerConnectionFactory: PeerConnectionFactory? = null
    private var pullConnection: PeerConnection? = null
    var offerSdp = ""

    private fun initPullRTC(url: String) {
        // No ICE servers are configured, so only host candidates are gathered.
        val iceServers: MutableList<PeerConnection.IceServer> = ArrayList()
        val rtcConfig = PeerConnection.RTCConfiguration(iceServers)
        // Unified Plan is needed for the addTransceiver calls below.
        rtcConfig.sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN
        val connection = peerConnectionFactory?.createPeerConnection(rtcConfig, object : PeerConnectionObserver() {
            // Only the first video track is rendered. A stream with no video posts no play-success
            // event.
            override fun onAddStream(mediaStream: MediaStream?) {
                super.onAddStream(mediaStream)
                mediaStream?.let { stream ->
                    if (stream.videoTracks.isNotEmpty()) {
                        stream.videoTracks[0].addSink(mDataBind.ivSurface)
                        EventBusManager.INSTNNCE.post(EventMsg.playSuccessEvent())
                    }
                }
            }
        })

        // Video is added before audio, so the offer lists m=video first; convertAnswerSdp relies
        // on this order.
        connection?.addTransceiver(
            MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO,
            RtpTransceiver.RtpTransceiverInit(RtpTransceiver.RtpTransceiverDirection.RECV_ONLY)
        )
        connection?.addTransceiver(
            MediaStreamTrack.MediaType.MEDIA_TYPE_AUDIO,
            RtpTransceiver.RtpTransceiverInit(RtpTransceiver.RtpTransceiverDirection.RECV_ONLY)
        )
        connection?.createOffer(object : SdpAdapter("createOffer") {
            override fun onCreateSuccess(sessionDescription: SessionDescription?) {
                super.onCreateSuccess(sessionDescription)
                sessionDescription?.let { offerDescription ->
                    if (offerDescription.type == SessionDescription.Type.OFFER) {
                        offerSdp = offerDescription.description
                        connection?.setLocalDescription(
                            SdpAdapter("setLocalDescription"),
                            offerDescription
                        )

                        val srsRequestBean = SrsRequestBean(offerDescription.description, url, "")
                        var api = url.replace("webrtc://", "http://")
                        try {
                            val apiUrl = URL(api)
                            val port = if (apiUrl.port != -1) ":${apiUrl.port}" else ":1985"
                            api = "http://${apiUrl.host}${port}/rtc/v1/play/"
                        } catch (e: MalformedURLException) {
                            e.printStackTrace()
                        }
                        storeVm.play(api, srsRequestBean)
                    }
                }
            }
        }, MediaConstraints())
        // Assigned right after createOffer is queued; the asynchronous callback uses its captured
        // connection, not this field.
        pullConnection = connection
    }

    /**
     * A blank answer yields an empty string. If either media section is missing from the offer or
     * the answer, the answer is returned unchanged.
     */
    private fun convertAnswerSdp(offerSdp: String, answerSdp: String?): String {
        if (answerSdp.isNullOrBlank()) return ""
        var converted = answerSdp
        val vPos = offerSdp.indexOf("m=video")
        val aPos = offerSdp.indexOf("m=audio")
        if (vPos == -1 || aPos == -1) return converted
        val vPos2 = converted.indexOf("m=video")
        val aPos2 = converted.indexOf("m=audio")
        // 使应答中音视频媒体段的顺序与offer一致
        if (vPos2 != -1 && aPos2 != -1 && (vPos < aPos) != (vPos2 < aPos2)) {
            val section1 = converted.substring(0, min(vPos2, aPos2))
            val section2 = converted.substring(max(vPos2, aPos2), converted.length)
            val section3 = converted.substring(min(vPos2, aPos2), max(vPos2, aPos2))
            val answer = section1 + section2 + section3
            converted = answer
        }
        return converted
    }

    /**********************************************声音切换******************************************/

    private var enableFalg = false
    private var blueFalg = false
    var audioManager: AudioManager? = null
    private var isRegisteredHeadsetReceiver = false
    private val mReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.action.equals(AudioManager.ACTION_HEADSET_PLUG)
            // state 0 means unplugged and 1 means plugged; any other value leaves enableFalg
            // unchanged.
            if (intent != null && intent.hasExtra("state")) {
                if (intent.getIntExtra("state", 2) == 0) {
                    //拔出耳机
                    enableFalg = false
                } else if (intent.getIntExtra("state", 2) == 1) {
                    //插入耳机
                    enableFalg = true
                }
            }
            // -1 when the extra is absent, as on headset-plug intents. Such values, and the
            // connecting or disconnecting states, leave blueFalg unchanged.
            val btState =
                intent?.getIntExtra(BluetoothProfile.EXTRA_STATE, -1)

            when (btState) {
                BluetoothProfile.STATE_CONNECTED -> blueFalg = true

                BluetoothProfile.STATE_DISCONNECTED -> blueFalg = false
            }
            // Runs on every broadcast, including ACTION_AUDIO_BECOMING_NOISY, which carries
            // neither extra and so just reapplies the current flags.
            toggleSpeaker()
        }
    }

    /**
     * Neither flag set gives speaker on in normal mode. Otherwise the speaker is off in
     * communication mode, with SCO started when Bluetooth is connected and stopped when only the
     * wired headset is present.
     */
    fun toggleSpeaker() {
        if (!enableFalg && !blueFalg) { //当enableFalg和blueFalg都为flase时
            audioManager?.isSpeakerphoneOn = true
            audioManager?.mode = AudioManager.MODE_NORMAL
        } else { //当enableFalg和blueFalg不为flase时
            audioManager?.isSpeakerphoneOn = false
            audioManager?.mode = AudioManager.MODE_IN_COMMUNICATION
            if (blueFalg) {
                audioManager?.startBluetoothSco()
                audioManager?.isBluetoothScoOn = true
            } else {
                audioManager?.stopBluetoothSco()
                audioManager?.isBluetoothScoOn = false
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag prevents double registration on repeated resumes. If registration throws, the
        // flag stays false and the next resume retries.
        if (!isRegisteredHeadsetReceiver) {
            try {
                val filter = IntentFilter().apply {
                    addAction(AudioManager.ACTION_HEADSET_PLUG)
                    addAction(AudioManager.ACTION_AUDIO_BECOMING_NOISY)
                    addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED)
                }
                mActivity.registerReceiver(mReceiver, filter)
                isRegisteredHeadsetReceiver = true
            } catch (ignore: Exception) {

            }
        }
    }

    override fun onPause() {
        // The flag is cleared only after unregistering succeeds, so a failed attempt is retried on
        // the next pause.
        if (isRegisteredHeadsetReceiver) {
            try {
                mActivity.unregisterReceiver(mReceiver)
                isRegisteredHeadsetReceiver = false
            } catch (ignore: Exception) {

            }
        }
        super.onPause()
    }

    /**
     * Releases the renderer, then disposes the connection before its factory. Nulling the fields
     * turns later ?. calls, such as a late answer, into no-ops.
     */
    fun clear(){
        mDataBind.ivSurface.release()
        pullConnection?.dispose()
        pullConnection = null
        peerConnectionFactory?.dispose()
        peerConnectionFactory = null
    }


    /**
     * Releases the EGL context last, then stops SCO and restores normal audio mode so routing does
     * not stay in communication mode.
     */
    override fun onDestroy() {
        super.onDestroy()
        clear()
        eglBase.release()
        audioManager?.stopBluetoothSco()
        audioManager?.isBluetoothScoOn = false
        audioManager?.mode = AudioManager.MODE_NORMAL
    }

    /**
     * start fires when the server answers with code 0; fail fires on a non-zero code or a request
     * error.
     */
    interface WebrtcListener{
        fun start()
        fun fail()
    }

    private var mCameraClickListener: P2pCameraFragment.CameraClickListener? = null

    fun setCameraClickListener(listener: P2pCameraFragment.CameraClickListener) {
        this.mCameraClickListener = listener
    }

    /**
     * Receiving stopPlayWebrtc on the main thread sends the unplay request; delivery depends on
     * useEventbus returning true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPlaySuccess(mEvent: EventMsg.stopPlayWebrtc) {
        unPlay()
    }

    override fun useEventbus(): Boolean {
        return true
    }
}
