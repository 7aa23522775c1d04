/*
 * Runs a screen-casting page that streams the device screen either through the peer held by
 * ScreenCaptureManager or through a WebRTC publish to an SRS server. Signalling arrives as
 * EventBus LiveP2PPushEvent messages. onConfirm routes them into confirm, which applies ICE
 * candidates and the first answer to ScreenCaptureManager's peer, or asks for capture consent on
 * "start". Outgoing statuses, offers and candidates leave through RequestViewModel.p2pClientSend.
 * The consent Intent from onActivityResult is kept in data1 and reused by initPullRTC once
 * mProtocolSuccess delivers a play URL; the SRS answer is reordered to match the offer before it
 * is applied. answerFalg and falg hold the cast state shared by back, confirm and screenOut, and
 * screenOut notifies the server, tears down the WebRTC objects and resets the button.
 */
package com.belviro.android.hmt.live

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.KeyEvent
import android.view.Menu
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityProjectionScreenBinding
import com.google.gson.Gson
import com.belviro.android.common.activity.NewApplication
import com.belviro.android.hmt.entity.P2PPushJsonObjBean
import com.belviro.android.hmt.im.event.SendMessageEvent
import com.belviro.android.hmt.live.bean.ClientSendDto
import com.belviro.android.hmt.live.bean.ConnectDto
import com.belviro.android.hmt.live.bean.IcecandidateDto
import com.belviro.android.hmt.live.bean.JudgeDto
import com.belviro.android.hmt.live.bean.SreenUrlDto
import com.belviro.android.hmt.meeting.MeetingHelper
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.http.ApiException
import com.belviro.collect_library.storemonitor.webrtc.PeerConnectionObserver
import com.belviro.collect_library.storemonitor.webrtc.SdpAdapter
import com.belviro.collect_library.storemonitor.webrtc.SrsRequestBean
import com.belviro.collect_library.storemonitor.webrtc.SrsResponseBean
import com.belviro.collect_library.utils.HmCRxPermissionUtil
import com.belviro.collect_library.utils.PopupWindowUtils
import com.belviro.collect_library.vm.StoreTagViewModel
import java.net.MalformedURLException
import java.net.URL
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.webrtc.AudioSource
import org.webrtc.AudioTrack
import org.webrtc.DefaultVideoDecoderFactory
import org.webrtc.DefaultVideoEncoderFactory
import org.webrtc.EglBase
import org.webrtc.IceCandidate
import org.webrtc.MediaConstraints
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.RtpTransceiver
import org.webrtc.ScreenCapturerAndroid
import org.webrtc.SessionDescription
import org.webrtc.SurfaceTextureHelper
import org.webrtc.VideoCapturer
import org.webrtc.VideoDecoderFactory
import org.webrtc.VideoEncoderFactory
import org.webrtc.VideoEncoderSupportedCallback
import org.webrtc.VideoSource
import org.webrtc.VideoTrack
import org.webrtc.audio.AudioDeviceModule
import org.webrtc.audio.JavaAudioDeviceModule
import org.webrtc.createCustomVideoEncoderFactory

/**
 * Peer callbacks for offers, candidates, disconnection and success arrive through the
 * Peer.IPeerEvent overrides below; ScreenCaptureManager is also handed this activity as its
 * callback in initView.
 */
class ProjectionScreenActivity :
    BaseDataBindActivity<ActivityProjectionScreenBinding>(),
    Peer.IPeerEvent {
    /**
     * Activity-scoped view model for the judge, connect, client-send and protocol calls; its
     * mProtocolSuccess and mProtocolError results are observed in initData.
     */
    val mRequstVm: RequestViewModel by lazy { ViewModelProvider(this)[RequestViewModel::class.java] }

    /**
     * View model whose publish call posts the SRS offer; its mPublishSuccess and mPublishError
     * results drive the answer step.
     */
    val storeVm: StoreTagViewModel by lazy { ViewModelProvider(this)[StoreTagViewModel::class.java] }
    /**
     * Last local description reported by the Peer through onSendOffer.
     */
    private var localSdp: SessionDescription? = null
    /**
     * Guard for the "answer" branch of confirm: true means the next answer is applied. It is
     * cleared on first use and set back to true by screenOut.
     */
    var falg = true

    /**
     * Signalling payload stored only from PROJECTION_SCREEN / P2P_CONNECT events. confirm does
     * nothing while it is null, and its pcUuId and appUuId are used to match and address the other
     * side.
     */
    var mP2PPushJsonObjBean: P2PPushJsonObjBean? = null
    /**
     * Screen-capture consent result saved by onActivityResult. initPullRTC builds its
     * ScreenCapturerAndroid from it, so it must be set before a play URL arrives.
     */
    var data1: Intent? = null
    /**
     * Session id returned in the SRS publish response.
     */
    var sessionid: String? = null
    /**
     * True while a cast is live, set by onScreenSuccess or by a successful SRS publish. back()
     * then only moves the task to the background, and screenOut uses it to decide whether to
     * release media.
     */
    var answerFalg = false
    override fun getLayoutId(): Int {
        return R.layout.activity_projection_screen
    }

    override fun useEventbus(): Boolean {
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.main, menu)
        return true
    }

    /**
     * Registers ScreenCaptureManager with this activity as both context and callback, then wires
     * the clicks. The button starts in its idle look, and judge then reports this user online with
     * both user names set to the same user id.
     */
    override fun initView(savedInstanceState: Bundle?) {
        ScreenCaptureManager.getInstance().init(this, this)
        onClick()
        mDataBind.requstError = false
        (mDataBind.ivButton.background as GradientDrawable).setColor(Color.parseColor("#200096ff"))
        val dto = JudgeDto()
        dto.onLine = true
        dto.toUserName = NewApplication.instance.hmtUser.userid
        dto.fromUserName = NewApplication.instance.hmtUser.userid
        dto.sign = "APP"
        mRequstVm.judge(dto)

    }


    private fun onClick() {
        val listener = object : View.OnClickListener {
            override fun onClick(v: View?) {
                when (v?.id) {
                    R.id.iv_back -> {
                        back()
                    }

                    R.id.iv_button -> {
                        // The button text doubles as state: "投屏" requests a connection, and "退出投屏"
                        // asks for confirmation to leave. The loading popup stays up until a
                        // publish result, onScreenSuccess, a rejection or an "over" event hides
                        // it.
                        if (mDataBind.ivButton.text.equals("投屏")) {
                            showLoadingPop("连接中")
                            val connectDto = ConnectDto()
                            connectDto.toUserName =
                                NewApplication.instance.hmtUser.userid
                            connectDto.fromUserName =
                                NewApplication.instance.hmtUser.userid
                            connectDto.type = 0
                            connectDto.sign = "APP"
                            mRequstVm.p2pConnect(connectDto)

                        } else if (mDataBind.ivButton.text.equals("退出投屏")) {
                            showCreatPop()
                        }
                    }
                }
            }
        }
        onClick(listener, mDataBind.ivBack,  mDataBind.ivButton)
    }
    /**
     * Bottom popup that confirms leaving the cast. Confirming notifies the server with "over",
     * releases media, finishes the page and clears MeetingHelper.mProjectionScreen.
     */
    private fun showCreatPop() {
        val mContentView = View.inflate(this@ProjectionScreenActivity, R.layout.pop_screen, null)
        val tvDestory = mContentView.findViewById<TextView>(R.id.iv_out)
        val tvCancel = mContentView.findViewById<TextView>(R.id.iv_cancel)
        val popupWindow: PopupWindow =
            PopupWindowUtils.popupWindowLoaction(
                mDataBind.ivLayout, mContentView, this,
                Gravity.BOTTOM
            )
        tvCancel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                popupWindow.dismiss()
            }
        })
        tvDestory.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                popupWindow.dismiss()
                screenOut(true, true, false)
                MeetingHelper.mProjectionScreen = false
            }
        })
        tvCancel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                popupWindow.dismiss()
            }
        })
    }

    /**
     * falg sends an "over" status for this user, outFalg finishes the activity, and overFalg
     * restores the full idle look (light colour, requstError false, off icon) rather than only
     * resetting the text. The exit popup calls (true, true, false); a server "over" with no sign
     * calls (false, false, true); onDestroy calls (false, false, false), so it only releases and
     * resets. The parameter falg shadows the field, hence this.falg below.
     */
    fun screenOut(falg: Boolean, outFalg: Boolean, overFalg: Boolean) {
        if (falg) {
            val user = NewApplication.instance.hmtUser
            if (null != user) {
                val dto = ClientSendDto()
                dto.status = "over"
                dto.toUserName = user.userid
                dto.sign = "APP"
                dto.fromUserName = user.userid
                mRequstVm.p2pClientSend(dto)
            }
        }
        // Release happens while a cast is active or its WebRTC objects exist. The capture stops first, then the track,
        // the connection and the factory, in that order: WebRTC requires a PeerConnection to be
        // disposed before its factory.
        if (answerFalg || peerConnectionFactory != null) {
            // ScreenCaptureManager is stopped here as well, so the peer-based cast ends together
            // with the SRS publish objects.
            ScreenCaptureManager.getInstance().stop(true)
            //停止并销毁videoCapturerPush
            if (videoCapturerPush != null) {
                videoCapturerPush?.stopCapture()
                videoCapturerPush?.dispose()
                videoCapturerPush = null
            }
            //销毁videoTrack
            if (videoTrack!= null) {
                videoTrack?.dispose()
                videoTrack = null
            }

            //销毁PeerConnection
            if (pullConnection != null) {
                pullConnection?.dispose()
                pullConnection = null
            }

            //销毁audioSource
            if (audioSource != null) {
                audioSource?.dispose()
                audioSource = null
            }

            //销毁PeerConnectionFactory
            if (peerConnectionFactory != null) {
                peerConnectionFactory?.dispose()
                peerConnectionFactory = null
            }

            //销毁surfaceTextureHelperPush
            if (surfaceTextureHelperPush != null) {
                surfaceTextureHelperPush?.dispose()
                surfaceTextureHelperPush = null
            }
        }
        // These reset even when nothing was released, so the next cast starts with answer handling
        // re-armed.
        answerFalg = false
        this.falg = true
        if (overFalg) {
            (mDataBind!!.ivButton.background as GradientDrawable).setColor(Color.parseColor("#200096ff"))
            mDataBind!!.ivButton.text = "投屏"
            mDataBind!!.requstError = false
            mDataBind!!.ivTop.setImageResource(R.mipmap.icon_projection_screen_false)
        } else {
            mDataBind!!.ivButton.text = "投屏"
        }
        if (outFalg) {
            this@ProjectionScreenActivity.finish()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        // A non-null playUrl starts the SRS publish through getRtc and also tells the other side
        // with a "push" status carrying the same URL. A null dto or URL is ignored.
        mRequstVm.mProtocolSuccess.observe(this, object : Observer<SreenUrlDto?> {
            override fun onChanged(dto: SreenUrlDto?) {
                val url: String? = dto?.playUrl
                if (url != null) {
                    getRtc(url)
                    val clientSendDto = ClientSendDto()
                    clientSendDto.status = "push"
                    clientSendDto.toUserName = NewApplication.instance.hmtUser?.userid
                    clientSendDto.sign = "APP"
                    clientSendDto.fromUserName = NewApplication.instance.hmtUser?.userid
                    clientSendDto.pushUrl = url
                    mRequstVm.p2pClientSend(clientSendDto)
                }
            }
        })
        mRequstVm.mProtocolError.observe(this, object : Observer<ApiException?> {
            override fun onChanged(t: ApiException?) {
            }
        })


        storeVm.mPublishSuccess.observe(this@ProjectionScreenActivity, object : Observer<String?> {
            override fun onChanged(jsonData: String?) {
                // Code 0 means the publish was accepted; the response sdp is the server's answer
                // to the offer built in initPullRTC.
                val rsp = Gson().fromJson(jsonData, SrsResponseBean::class.java)
                if (rsp.code == 0) {
                    LogUtils.e("push网络成功，code：" + rsp.code)
                    // offerSdp was stored in createOffer's success callback. convertAnswerSdp
                    // reorders the answer's m= sections to match it before setRemoteDescription
                    // runs.
                    val answerSdp = SessionDescription(
                        SessionDescription.Type.ANSWER,
                        convertAnswerSdp(offerSdp, rsp.sdp)
                    )
                    pullConnection?.setRemoteDescription(
                        SdpAdapter("setRemoteDescription"),
                        answerSdp
                    )

                    // 记录session_id
                    sessionid = rsp.sessionid
                    // Marks the cast as live, so back() moves the task to the background instead
                    // of tearing the cast down.
                    answerFalg = true
                    mDataBind!!.ivButton.text = "退出投屏"
                    hideLoadingPop()
                } else {
                    // On a nonzero code only a log line is written; the loading popup stays
                    // visible and the button text is unchanged.
                    LogUtils.e("push网络请求失败，code：" + rsp.code)
                }
            }
        })
        storeVm.mPublishError.observe(this@ProjectionScreenActivity, object : Observer<ApiException?> {
            override fun onChanged(t: ApiException?) {
                // On a transport failure the objects created by initPullRTC stay alive until
                // screenOut runs.
                hideLoadingPop()
                ToastUtils.showShort("投屏失败")
            }
        })
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * PROJECTION_SCREEN and CONNECT events with newestType P2P_CONNECT both go to confirm, but
     * only PROJECTION_SCREEN replaces the stored bean. An ON_LINE P2P_CONNECT from sign "PC"
     * enables the button through confirmResult; any other combination is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConfirm(mEvent: SendMessageEvent.LiveP2PPushEvent) {
        if (mEvent.mP2PPushJsonObjBean.enumP2PConnectType.equals("PROJECTION_SCREEN")) {
            //1.投屏：投屏请求、应答（更新mP2PPushJsonObjBean）
            if (mEvent.mP2PPushJsonObjBean.newestType
                    .equals("P2P_CONNECT")
            ) {
                mP2PPushJsonObjBean = mEvent.mP2PPushJsonObjBean
                confirm(mEvent)
            }
        } else if (mEvent.mP2PPushJsonObjBean.enumP2PConnectType.equals("CONNECT")) {
            //1.投屏：投屏请求、应答(不需要重置mP2PPushJsonObjBean)
            if (mEvent.mP2PPushJsonObjBean.newestType
                    .equals("P2P_CONNECT")
            ) {
                confirm(mEvent)
            }
        } else if (mEvent.mP2PPushJsonObjBean.enumP2PConnectType.equals("ON_LINE") && mEvent.mP2PPushJsonObjBean.newestType
                .equals("P2P_CONNECT") && mEvent.mP2PPushJsonObjBean.sign
                .equals("PC")
        ) {
            confirmResult()
        }
    }

    /**
     * Every check reads the incoming event except the rejection check, which reads the stored
     * bean. The rejection and candidate checks run independently, then status is matched against
     * answer, start and over in that order.
     */
    fun confirm(mEvent: SendMessageEvent.LiveP2PPushEvent) {
        //1.获取消息推送和发送消息的APP和PCuuid，以及确认值，判断是否同意视频推流
        if (mP2PPushJsonObjBean != null) {
            if (mEvent.mP2PPushJsonObjBean.sign
                    .equals(mP2PPushJsonObjBean?.pcUuId)
            ) {
                // The rejection toast appears only when the event comes from the stored pcUuId and
                // the stored confirm is explicitly false; a null confirm counts as no decision
                // yet.
                if (mP2PPushJsonObjBean?.confirm != null) {
                    if (mP2PPushJsonObjBean?.confirm == false) {
                        hideLoadingPop()
                        ToastUtils.showShort("投屏请求被拒绝")
                    }
                }

            }

            if (mEvent.mP2PPushJsonObjBean.sign.equals("PC") && mEvent.mP2PPushJsonObjBean
                    .status.equals("icecandidate")
            ) {
                // Candidates from the PC are added only once ScreenCaptureManager has a peer;
                // earlier ones are dropped, not held. The JSON fields map one to one onto an
                // IceCandidate.
                if ( ScreenCaptureManager.getInstance().peer != null) {
                    val icecandidate = mEvent.mP2PPushJsonObjBean.icecandidate
                    if (icecandidate != null) {
                        val dto: IcecandidateDto =
                            Gson().fromJson<IcecandidateDto>(
                                icecandidate, IcecandidateDto::class.java
                            )
                        val iceCandidate = IceCandidate(dto.sdpMid, dto.sdpMLineIndex, dto.candidate)
                        ScreenCaptureManager.getInstance().peer?.addRemoteIceCandidate(iceCandidate)
                    }
                }
            }
            if ((mEvent.mP2PPushJsonObjBean
                    .status.equals("answer"))
            ) {
                // Only the first "answer" event of a cast is applied. screenOut sets falg back
                // to true, so later answers within the same cast are ignored.
                if (falg) {
                    falg = false
                    val sdp = mEvent.mP2PPushJsonObjBean.sdp
                    // A null sdp still uses up the guard, because falg was already cleared above.
                    if(sdp!= null){
                        val peer =  ScreenCaptureManager.getInstance().peer
                        peer?.setRemoteDescription(SessionDescription(SessionDescription.Type.ANSWER,sdp))
                    }

                }
            } else if (mEvent.mP2PPushJsonObjBean.status.equals("start")) {
                // A "start" status shows loading and opens the system capture-consent dialog.
                showLoadingPop("连接中")
                DeviceManager()
            } else if (mEvent.mP2PPushJsonObjBean.status.equals("over")) {
                hideLoadingPop()
                if (answerFalg) {
                    ToastUtils.showShort("投屏已结束")
                    hideLoadingPop()
                }
                // A null sign resets the page to its idle look without notifying the server or
                // finishing. The popup is hidden for any sign, and the toast appears whenever the
                // cast was live.
                if (mEvent.mP2PPushJsonObjBean.sign == null) {
                    screenOut(false, false, true)
                }
            }
        }
    }

    /**
     * Switches the page to its enabled look (requstError true, solid colour, on icon) after the PC
     * reports online. The text stays "投屏", so the next tap requests a connection.
     */
    fun confirmResult() {
        mDataBind?.requstError = true
        (mDataBind?.ivButton!!.background as GradientDrawable).setColor(Color.parseColor("#0096ff"))
        mDataBind?.ivTop!!.setImageResource(R.mipmap.icon_projection_screen_true)
        mDataBind?.ivButton!!.text = "投屏"
    }

    /**
     * 物理按键
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // For the back key super.onKeyDown is not called and flag stays false; other keys keep
        // their default handling.
        var flag = false
        if (keyCode == KeyEvent.KEYCODE_BACK) { //返回键
            back()
        } else {
            flag = super.onKeyDown(keyCode, event)
        }
        return flag
    }

    // 投屏中时退到后台，否则退出投屏并关闭页面
    fun back() {
        if (answerFalg) {
            moveTaskToBack(true)
        } else {
            screenOut(true, true, false)
            MeetingHelper.mProjectionScreen = false
        }
    }


    /**
     * An external request to leave releases media and finishes without sending "over", and also
     * clears the meeting flag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOutScreen(event: LiveEventMsg.outScreen) {
        screenOut(false, true, false)
        MeetingHelper.mProjectionScreen = false
    }

    override fun onDestroy() {
        // Capture and the foreground capture service stop before screenOut releases the WebRTC
        // objects. eglBasePush is released last, after screenOut has disposed
        // surfaceTextureHelperPush, which was created on its context.
        ScreenCaptureManager.getInstance().stop(true)
        val closeTagIntent = Intent(this@ProjectionScreenActivity, CaptureScreenService::class.java)
        stopService(closeTagIntent)
        screenOut(false, false, false)
        eglBasePush.release()
        super.onDestroy()
    }

    /**
     * 启动截屏
     *
     */
    private fun DeviceManager() {
        // MediaProjection needs API 21. The consent result arrives in onActivityResult under
        // SCREEN_CAPTURE_REQUEST_CODE.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            ToastUtils.showShort("您的手机不支持这个功能")
            return
        }
        val mediaProjectionManager: MediaProjectionManager
        mediaProjectionManager = getSystemService(MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        if (mediaProjectionManager != null) {
            startActivityForResult(
                mediaProjectionManager.createScreenCaptureIntent(),
                SCREEN_CAPTURE_REQUEST_CODE
            )
            //Android5.0+ intent回调
        } else {
            ToastUtils.showShort("截屏服务不可用")
            return
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // data is kept in data1 for initPullRTC. On API 26 and above it goes to
        // CaptureScreenService, started in the foreground with the Intent under "data"; older
        // versions start ScreenCaptureManager directly.
        if (requestCode == SCREEN_CAPTURE_REQUEST_CODE && resultCode == RESULT_OK) {
            data1 = data
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val closeTagIntent = Intent(this@ProjectionScreenActivity, CaptureScreenService::class.java)
                closeTagIntent.putExtra("data", data)
                startForegroundService(closeTagIntent)
            } else {
                ScreenCaptureManager.getInstance().start(data)
            }
        } else {
            // Any other outcome, including a cancelled dialog or a different request code, closes
            // the page with a toast.
            ToastUtils.showShort("请打开相关权限后,再尝试投屏!")
            finish()
            hideLoadingPop()
        }
    }

    /**
     * 启用回音消除
     */
    private fun createAudioConstraints(): MediaConstraints {
        // Echo cancellation, gain control, high-pass filtering and noise suppression are all
        // mandatory constraints for the audio source created in initPullRTC.
        val audioConstraints = MediaConstraints()
        audioConstraints.mandatory.add(
            MediaConstraints.KeyValuePair(
                "googEchoCancellation",
                "true"
            )
        )
        audioConstraints.mandatory.add(
            MediaConstraints.KeyValuePair(
                "googAutoGainControl",
                "true"
            )
        )
        audioConstraints.mandatory.add(
            MediaConstraints.KeyValuePair(
                "googHighpassFilter",
                "true"
            )
        )
        audioConstraints.mandatory.add(
            MediaConstraints.KeyValuePair(
                "googNoiseSuppression",
                "true"
            )
        )
        return audioConstraints
    }

    /**
     * Sets up the peer-based stream lazily: the EglBase, the factory and the local stream are each
     * created only when missing. A repeat call with a stream already present only appends ICE
     * servers and refreshes the dimensions.
     */
    fun getWebrtc(data: Intent?) {
        initIceServer()
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        // Width and height are swapped when stored and swapped back at startCapture, so capture
        // runs at the real screen size. For example, a 1080x2340 portrait screen stores WIDTH 2340
        // and HEIGHT 1080, then calls startCapture(1080, 2340, 10).
        VIDEO_RESOLUTION_WIDTH = metrics.heightPixels
        VIDEO_RESOLUTION_HEIGHT = metrics.widthPixels
        if (mRootEglBase == null) {
            mRootEglBase = EglBase.create()
        }
        if (_factory == null) {
            _factory = createConnectionFactory()
        }
        if (_localStream == null) {
            createLocalStream(data)
        }
    }

    private val iceServers: MutableList<PeerConnection.IceServer> = ArrayList()
    /**
     * Of the three servers built here, only server1 is appended to iceServers, which
     * createLocalStream hands to the Peer.
     */
    fun initIceServer() {
        val server3 =
            PeerConnection.IceServer.builder("stun:global.stun.twilio.com:3478?transport=udp")
                .createIceServer()
        val server1 = PeerConnection.IceServer.builder("stun:203.0.113.10:3478").createIceServer()
        val server2 = PeerConnection.IceServer.builder("turn:203.0.113.10:3478")
            .setUsername("admin")
            .setPassword("YOUR_TURN_PASSWORD")
            .createIceServer()
        iceServers.add(server1)
    }


    private var _factory: PeerConnectionFactory? = null
    private var _localAudioTrack: AudioTrack? = null
    private var _localStream: MediaStream? = null

    /**
     * Initializes the WebRTC library with this activity, then builds codecs on mRootEglBase's
     * context, so getWebrtc must create mRootEglBase first. The two true flags of
     * DefaultVideoEncoderFactory enable Intel VP8 and H.264 high profile.
     */
    fun createConnectionFactory(): PeerConnectionFactory {
        // 初始化PeerConnection工厂
        PeerConnectionFactory.initialize(
            PeerConnectionFactory.InitializationOptions.builder(this@ProjectionScreenActivity)
                .createInitializationOptions()
        )
        val decoderFactory: VideoDecoderFactory =
            DefaultVideoDecoderFactory(mRootEglBase!!.eglBaseContext)
        val encoderFactory: VideoEncoderFactory = DefaultVideoEncoderFactory(
            mRootEglBase!!.eglBaseContext,
            true,
            true
        )
        val adm: AudioDeviceModule =
            JavaAudioDeviceModule.builder(this@ProjectionScreenActivity)
                .createAudioDeviceModule()
        val options = PeerConnectionFactory.Options()
        return PeerConnectionFactory.builder()
            .setOptions(options)
            .setAudioDeviceModule(adm)
            .setVideoEncoderFactory(encoderFactory)
            .setVideoDecoderFactory(decoderFactory)
            .createPeerConnectionFactory()
    }

    private var captureAndroid: VideoCapturer? = null
    private var surfaceTextureHelper: SurfaceTextureHelper? = null
    private var videoSource: VideoSource? = null
    /**
     * Wraps the consent Intent in a screen capturer, feeds a video source and track into stream
     * "ARDAMS", then creates a Peer with id "111". The Peer adds the stream, creates a renderer
     * and makes an offer; the offer and its candidates come back through onSendOffer and
     * onSendIceCandidate.
     */
    fun createLocalStream(data: Intent?) {
        _localStream = _factory?.createLocalMediaStream("ARDAMS")
        captureAndroid = ScreenCapturerAndroid(data, object : MediaProjection.Callback() {
            override fun onStop() {
                super.onStop()
            }
        })
        surfaceTextureHelper =
            SurfaceTextureHelper.create("CaptureThread", mRootEglBase!!.getEglBaseContext())
        if (captureAndroid != null) {
            videoSource = _factory?.createVideoSource(captureAndroid!!.isScreencast())
        }
        //   创建SurfaceTextureHelper
        surfaceTextureHelper = SurfaceTextureHelper.create("surface_texture_thread", eglBaseContext)
        // The capturer is initialized with the helper created last, which runs on eglBasePush's
        // context, and it pushes frames into videoSource's capturer observer.
        captureAndroid?.initialize(
            surfaceTextureHelper,
            applicationContext,
            videoSource?.getCapturerObserver()
        )
        captureAndroid?.startCapture(VIDEO_RESOLUTION_HEIGHT, VIDEO_RESOLUTION_WIDTH, FPS)
        val localVideoTrack = _factory?.createVideoTrack("video0", videoSource)
        _localStream?.addTrack(localVideoTrack)
        //提供本地音视频描述信息、peer连接
        peer = Peer(_factory, iceServers, "111", this)
        peer?.setOffer(false)
        peer?.addLocalStream(_localStream)
        peer?.createRender(mRootEglBase, this, true)
        //对应的响应sdp描述
        peer?.createOffer()
    }

    override fun onRemoteStream(userId: String?, stream: MediaStream?) {
    }

    override fun onRemoveStream(userId: String?, stream: MediaStream?) {
    }

    /**
     * The offer is forwarded only after a PROJECTION_SCREEN bean exists, using that bean's appUuId
     * as sign.
     */
    override fun onSendOffer(userId: String?, desc: SessionDescription?) {
        localSdp = desc

        if (mP2PPushJsonObjBean != null) {
            val pushDto = ClientSendDto()
            pushDto.status = "offer"
            pushDto.toUserName = NewApplication.instance.hmtUser.userid
            pushDto.fromUserName = NewApplication.instance.hmtUser.userid
            pushDto.sdp = desc?.description.toString()
            pushDto.sign = mP2PPushJsonObjBean?.appUuId
            mRequstVm.p2pClientSend(pushDto)
        }
    }

    override fun onSendAnswer(userId: String?, desc: SessionDescription?) {
    }
    private val queuedRemoteCandidates: MutableList<String> = ArrayList()
    /**
     * Each local candidate is serialized whole with Gson and sent with status "icecandidate";
     * candidates from the PC side arrive through confirm.
     */
    override fun onSendIceCandidate(userId: String?, candidate: IceCandidate?) {
        var ice = Gson().toJson(candidate)

        val clientSendDto = ClientSendDto()
        clientSendDto.status = "icecandidate"
        clientSendDto.toUserName = NewApplication.instance.hmtUser.userid
        clientSendDto.fromUserName = NewApplication.instance.hmtUser.userid
        clientSendDto.icecandidate = ice
        clientSendDto.sign = "APP"
        mRequstVm.p2pClientSend(clientSendDto)
        queuedRemoteCandidates.add(ice)
    }

    /**
     * Reports the disconnection through protocol with the arguments shown.
     */
    override fun onDisconnected() {
        mRequstVm.protocol("2", null)
    }

    private val VIDEO_TRACK_ID = "ARDAMSv0"
    private val AUDIO_TRACK_ID = "ARDAMSa0"

    private var mRootEglBase: EglBase? = null
    private var VIDEO_RESOLUTION_WIDTH = 640
    private var VIDEO_RESOLUTION_HEIGHT = 480
    private val FPS = 10
    private var peer: Peer? = null
    /**
     * Posted to the UI thread because it changes views and the flags that back() reads.
     */
    override fun onScreenSuccess() {
        runOnUiThread(Runnable {
            answerFalg = true
            MeetingHelper.mProjectionScreen = true
            mDataBind.ivButton.text = "退出投屏"
            hideLoadingPop()
        })
    }

    /**
     * Offer text from initPullRTC that convertAnswerSdp needs later; it is empty until the first
     * offer succeeds.
     */
    var offerSdp = ""
    /**
     * Request code used by DeviceManager and matched in onActivityResult.
     */
    val SCREEN_CAPTURE_REQUEST_CODE = 2561
    private var audioSource: AudioSource? = null
    private var videoTrack: VideoTrack? = null
    private var peerConnectionFactory: PeerConnectionFactory? = null
    /**
     * Created with the activity and released in onDestroy. Its context backs
     * createPeerConnectionFactory and both SurfaceTextureHelpers.
     */
    private val eglBasePush: EglBase = EglBase.create()
    private val eglBaseContext: EglBase.Context = eglBasePush.eglBaseContext

    /**
     * Send-only connection used for the SRS publish; screenOut disposes it before the factory.
     */
    private var pullConnection: PeerConnection? = null
    private var surfaceTextureHelperPush: SurfaceTextureHelper? = null
    private var videoCapturerPush: VideoCapturer? = null

    /**
     * Builds the factory for the SRS path. The encoder callback accepts every codec spec, and the
     * codecs run on eglBaseContext.
     */
    private fun createPeerConnectionFactory(): PeerConnectionFactory {
        // 创建PeerConnectionFactory
        val options = PeerConnectionFactory.Options()

        // 视频编码工厂
        val videoEncoderFactory = createCustomVideoEncoderFactory(
            eglBaseContext, true, true,
            VideoEncoderSupportedCallback { specs -> true }
        )

        // 视频解码工厂
        val videoDecoderFactory: VideoDecoderFactory =
            DefaultVideoDecoderFactory(eglBaseContext)

        val adm = JavaAudioDeviceModule.builder(this@ProjectionScreenActivity)
            .createAudioDeviceModule()

        val pcFactory = PeerConnectionFactory.builder()
            .setOptions(options)
            .setAudioDeviceModule(adm)
            .setVideoEncoderFactory(videoEncoderFactory)
            .setVideoDecoderFactory(videoDecoderFactory)
            .createPeerConnectionFactory()
        return pcFactory
    }

    /**
     * A blank URL shows a toast and stops. Otherwise the factory is reused or created, so repeated
     * URLs share one factory until screenOut disposes it.
     */
    fun getRtc(url: String) {
        if (url.isBlank()) {
            ToastUtils.showShort("请输入推流地址")
            return
        }

        if (peerConnectionFactory == null) {
            peerConnectionFactory = createPeerConnectionFactory()
        }

        if (peerConnectionFactory != null) {
            initPullRTC(url)
        }
    }

    /**
     * Builds a send-only publish from three parts: an audio track on the constrained source, a
     * second ScreenCapturerAndroid built from data1, and a video track. Capture starts before the
     * connection exists.
     */
    private fun initPullRTC(url: String) {
        // 创建AudioTrack
        audioSource = peerConnectionFactory?.createAudioSource(createAudioConstraints())
        val localAudioTrack =
            peerConnectionFactory?.createAudioTrack(
                "ARDAMSa0",
                audioSource
            )
        // 创建VideoCapturer
        val videoCapturer: VideoCapturer = ScreenCapturerAndroid(
            data1, object : MediaProjection.Callback() {
                override fun onStop() {
                    super.onStop()
                }
            })

        videoCapturerPush = videoCapturer
        // 创建VideoSource
        val videoSource: VideoSource? =
            peerConnectionFactory?.createVideoSource(videoCapturer.isScreencast)

        // 创建VideoTrack
        videoTrack =
            peerConnectionFactory?.createVideoTrack("local_video_track", videoSource)
        // 创建SurfaceTextureHelper
        surfaceTextureHelperPush =
            SurfaceTextureHelper.create("surface_texture_thread", eglBaseContext)
        videoCapturer.initialize(
            surfaceTextureHelperPush,
            applicationContext,
            videoSource?.getCapturerObserver()
        )
        // Unless getWebrtc ran first, the dimensions are still the defaults, which gives
        // startCapture(480, 640, 10).
        videoCapturer.startCapture(VIDEO_RESOLUTION_HEIGHT, VIDEO_RESOLUTION_WIDTH, FPS)

        // 3. 配置RTC
        val configuration = PeerConnection.RTCConfiguration(emptyList())
        // No ICE servers are supplied. Unified Plan is what addTransceiver below requires.
        configuration.sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN

        // 4. 创建PeerConnection
        pullConnection = peerConnectionFactory?.createPeerConnection(
            configuration,
            PeerConnectionObserver()
        )?.apply {
            // Video is added before audio when present, so the offer has m=video before m=audio;
            // convertAnswerSdp compares the answer's order against this.
            videoTrack?.let {
                addTransceiver(
                    it,
                    RtpTransceiver.RtpTransceiverInit(RtpTransceiver.RtpTransceiverDirection.SEND_ONLY)
                )
            }
            addTransceiver(
                localAudioTrack,
                RtpTransceiver.RtpTransceiverInit(RtpTransceiver.RtpTransceiverDirection.SEND_ONLY)
            )
        }

        // 5. 创建Offer
        pullConnection?.let { connection ->
            connection.createOffer(object : SdpAdapter("createOffer") {
                override fun onCreateSuccess(sdp: SessionDescription?) {
                    super.onCreateSuccess(sdp)
                    // Only an OFFER result is used: it is stored in offerSdp, set as the local
                    // description, then posted to SRS.
                    sdp?.takeIf { it.type == SessionDescription.Type.OFFER }?.let {
                        offerSdp = it.description
                        connection.setLocalDescription(SdpAdapter("setLocalDescription"), it)

                        // 构造适配的 SRS 请求参数
                        var url05 = url.replace("webrtc://", "http://")

                        try {
                            url05 = "http://" + URL(url05).host + ":1985/rtc/v1/publish/"

                        } catch (e: MalformedURLException) {
                            e.printStackTrace()
                        }
                        // The original webrtc URL travels with the offer text in the request.
                        val request = SrsRequestBean(it.description, url, "")
                        storeVm.publish(url05, request)

                    }
                }
            }, MediaConstraints())
        }
    }

    /**
     * 调整Answer SDP中音视频段落的顺序，使其与Offer一致
     * @param offerSdp 原始Offer SDP
     * @param answerSdp 原始Answer SDP
     * @return 转换后的Answer SDP
     */
    private fun convertAnswerSdp(offerSdp: String, answerSdp: String?): String {
        if (answerSdp.isNullOrBlank()) return ""

        // 1. 检测Offer中的音视频顺序
        val offerVideoIndex = offerSdp.indexOf("m=video")
        val offerAudioIndex = offerSdp.indexOf("m=audio")

        // If either SDP lacks an m=video or an m=audio line, the answer is returned unchanged.
        if (offerVideoIndex == -1 || offerAudioIndex == -1) return answerSdp

        // 2. 检测Answer中的音视频顺序
        val answerVideoIndex = answerSdp.indexOf("m=video")
        val answerAudioIndex = answerSdp.indexOf("m=audio")

        if (answerVideoIndex == -1 || answerAudioIndex == -1) return answerSdp
        // When both SDPs list the two sections in the same relative order, there is nothing to
        // swap.
        if ((offerVideoIndex < offerAudioIndex) == (answerVideoIndex < answerAudioIndex)) return answerSdp

        // 3. 顺序不一致时，交换Answer中的两个媒体段落
        val firstMediaIndex = minOf(answerVideoIndex, answerAudioIndex)
        val secondMediaIndex = maxOf(answerVideoIndex, answerAudioIndex)
        // Trace: answer "H m=audio A m=video V" with a video-first offer becomes "H " + "m=video
        // V" + "m=audio A". The head is kept and the tail from the second section moves forward,
        // so any lines after the second section move with it.
        return answerSdp.substring(0, firstMediaIndex) +
            answerSdp.substring(secondMediaIndex, answerSdp.length) +
            answerSdp.substring(firstMediaIndex, secondMediaIndex)
    }

    companion object {
        /**
         * Status strings equal to the literals sent in p2pClientSend payloads and compared in
         * confirm.
         */
        const val REQUEST_ANSWER = "answer"
        const val REQUEST_ICECANDIDATE = "icecandidate"
        const val REQUEST_OFFER = "offer"
        const val REQUEST_OVER = "over"
        const val REQUEST_PUSH = "push"
        const val REQUEST_START = "start"

        @JvmStatic
        fun start(context: Context) {
            // The listed permissions are requested before the page opens; a denial shows a toast
            // and does not start the activity. context must be an Activity because of the cast.
            HmCRxPermissionUtil.request(
                context as Activity,
                object : HmCRxPermissionUtil.OnRequestPermissionListener2 {
                    override fun onRequestPermission(granted: Boolean) {
                        if (granted) {
                            val intent = Intent(context, ProjectionScreenActivity::class.java)
                            context.startActivity(intent)
                        } else {
                            ToastUtils.showShort("不开启摄像头权限无法使用！请开启！")
                        }
                    }
                },
                "android.permission.MODIFY_AUDIO_SETTINGS",
                "android.permission.ACCESS_NETWORK_STATE",
                "android.permission.CAMERA",
                "android.permission.RECORD_AUDIO",
                "android.permission.READ_EXTERNAL_STORAGE"
            )
        }

        @JvmStatic
        fun startResume(context: Context) {
            val intent = Intent(context, ProjectionScreenActivity::class.java)
            // NEW_TASK lets this launch from a non-Activity context such as a service or a
            // receiver.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

}
