/*
 * Runs the screen for one live meeting. Once permissions are granted, init() reads the
 * MeetingDetailBean from the launch intent and sets up audio, lists, click handlers and dialogs.
 * upDataUI() then starts the elapsed-time ticker, and connect() attaches WebRTC player or
 * publisher fragments to the left and right surfaces. Server pushes arrive over EventBus as
 * SendMessageEvent.MeetingPushEvent; each hmtNewestType updates the shared meetingDetailBean, and
 * stream changes call connect() again to rebuild the players. Leaving the meeting goes through
 * mFinish(), which notifies the server through outConnect(), tears down the fragments and
 * finishes.
 */
package com.belviro.android.hmt.meeting

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothHeadset
import android.bluetooth.BluetoothProfile
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Configuration.ORIENTATION_PORTRAIT
import android.graphics.drawable.ColorDrawable
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.method.ScrollingMovementMethod
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityMeetingNewBinding
import com.belviro.android.common.activity.MyApplication
import com.belviro.android.common.activity.NewApplication
import com.belviro.android.common.tool.ShareTools
import com.belviro.android.common.util.EventBusUtils
import com.belviro.android.hmt.entity.P2PMeetingBean
import com.belviro.android.hmt.im.event.SendMessageEvent
import com.belviro.android.hmt.live.LiveEventMsg
import com.belviro.android.hmt.live.bean.MeetingMessageConferenceDiscuss
import com.belviro.android.hmt.meeting.adapter.MeetingMemberAdapter
import com.belviro.android.hmt.meeting.adapter.MeetingMessageRoomDiscussAdapter
import com.belviro.android.hmt.meeting.bean.ChangeBean
import com.belviro.android.hmt.meeting.bean.ConferenceChangeBean
import com.belviro.android.hmt.meeting.bean.ConferenceChangeReturnBean
import com.belviro.android.hmt.meeting.bean.MeetingDetailBean
import com.belviro.android.hmt.meeting.service.FloatingMeetingWindowService
import com.belviro.android.hmt.meeting.utils.CustomMeetingDialog
import com.belviro.android.hmt.meeting.utils.DataUtils
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.http.ApiException
import com.belviro.base_library.manager.EventBusManager
import com.belviro.base_library.utils.ImageLoadUtil
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.storemonitor.webrtc.WebrtcFragment
import com.belviro.collect_library.storemonitor.webrtc.WebrtcsFragment
import com.belviro.collect_library.utils.HmCCommonAdapterHelper
import com.belviro.collect_library.utils.HmCRxPermissionUtil
import com.belviro.kotlin.sign_in.SignPresenter
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.io.Serializable
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements PlatformActionListener so that share results started from the encrypt-key observer in
 * initData come back to onComplete, onError and onCancel on this activity.
 */
class NewMeetingActivity : BaseDataBindActivity<ActivityMeetingNewBinding>(), PlatformActionListener {

    var mHelper: HmCCommonAdapterHelper? = null
    /**
     * Set only after registerReceiver succeeds in onResume, and cleared after unregisterReceiver
     * in onPause, so each registration is paired with one unregistration.
     */
    private var isRegisteredHeadsetReceiver = false //判断是否注册过耳机
    /**
     * Written with the right-surface URL in connect() and cleared on HMT_MEETING_CREATE_FLOW; this
     * class never reads it back.
     */
    var rightUrlLog = ""
    /**
     * Screen width minus 200 px, computed in initView before the permission request because
     * initDialog sizes all three custom dialogs with it.
     */
    var dialogWidth = 0

    var audioManager: AudioManager? = null
    /**
     * Volume of STREAM_VOICE_CALL in the stream's own steps, from 0 to maxVolume; updated from the
     * AudioManager and by the seek bar.
     */
    var currentVolume = 0 //当前音量
    /**
     * Player in ivSurfaceLeft; connect() and the teardown paths cast it to WebrtcFragment.
     */
    var newInstanceLeft: Fragment? = null
    /**
     * Player in ivSurfaceRight: a WebrtcsFragment when this user publishes (mPushFalg true),
     * otherwise a WebrtcFragment.
     */
    var newInstanceRight: Fragment? = null
    var maxVolume = 0 //最大音量

    var mP2PMeetingBean: P2PMeetingBean? = null
    /**
     * Tells teardown code which type newInstanceRight holds (unPublish for WebrtcsFragment, clear
     * for WebrtcFragment), so it must change together with that fragment in connect().
     */
    var mPushFalg = false
    var mP2pFalg = false
    /**
     * Bluetooth headset connected (blueFalg) and wired headset plugged (enableFalg), both set only
     * by mReceiver and read by toggleSpeaker.
     */
    private var blueFalg = false
    private var enableFalg = false
    var userId = ""
    private var discussSendDialog: DiscussSendDialog? = null
    /**
     * Elapsed meeting counter shown by updateTime: seeded from localTime minus actualStartTime,
     * then raised by one on every tick.
     */
    var miss = 0
    /**
     * Set on HMT_MEETING_FINISH; the forbidden dialog's confirm button finishes the activity only
     * while this holds the end-of-meeting text.
     */
    var mForbiddenTitle = ""
    /**
     * Mirrors the binding's mSeekBar flag so that updateVolumeStatus can toggle it.
     */
    var mShowSeekBar = false
    /**
     * Ticker subscription from updateTime, disposed in onDestroy so the timer stops writing to the
     * binding.
     */
    private var subscribe: Disposable? = null
    /**
     * Head count shown in the timer text; built with toString() on a nullable value, so a missing
     * bean yields the text "null".
     */
    var mPeopleNum = ""
    var connectFalg = false
    private var mItemUnique: String? = null
    var meetingDetailBean: MeetingDetailBean? = null

    /**
     * True when the meeting's sayState is 0; passed to DiscussSendDialog.addSayState every time it
     * changes.
     */
    private var isMuted = false

    /**
     * Shared with DiscussSendDialog, which initSelectVice creates; it is filled from discussList.
     */
    private val meetingMessageRoomDiscussAdapter: MeetingMessageRoomDiscussAdapter by lazy {
        MeetingMessageRoomDiscussAdapter(mutableListOf())
    }
    private val meetingMemberAdapter: MeetingMemberAdapter by lazy {
        MeetingMemberAdapter()
    }
    /**
     * Chat history: HMT_MEETING_MESSAGE appends to it and DiscussListEvent replaces it; it is
     * pushed into the adapter when the chat opens or a message arrives.
     */
    private var discussList: MutableList<MeetingDetailBean.DiscussMsgVoBean> = arrayListOf()
    /**
     * Activity-scoped ViewModel; calls on it return no value, and results come back through the
     * LiveData fields observed in initData.
     */
    val mRequstVm: RequestViewModel by lazy {
        ViewModelProvider(this).get(RequestViewModel::class.java)
    }
    /**
     * Shown on an APPLY_CONNECT push; a background thread closes it after 60000 ms if it is still
     * open.
     */
    private val mEditDialog: MeetingDialog by lazy {
        MeetingDialog(this@NewMeetingActivity)
    }
    /**
     * Shown on HMT_MEETING_CREATE_RETURN and closed when HMT_MEETING_CONNECT arrives.
     */
    private val mConfirmDialog: MeetingDialog by lazy {
        MeetingDialog(this@NewMeetingActivity)
    }
    /**
     * Shown from the iv_cancel_connect button.
     */
    private val mOutConfirmDialog: MeetingDialog by lazy {
        MeetingDialog(this@NewMeetingActivity)
    }
    /**
     * Assigned only in initDialog, which runs after permissions are granted; checkInit,
     * checkKickInit and checkForbiddenInit guard paths such as onDestroy and the back key that can
     * run before that.
     */
    lateinit var mKickOutsDialog: CustomMeetingDialog
    lateinit var mForbiddenDialog: CustomMeetingDialog
    lateinit var mSignOutsDialog: CustomMeetingDialog

    companion object {
        /**
         * Intent extra carrying the serialized MeetingDetailBean read in init().
         */
        const val KEY_ID = "KEY_ID"
        /**
         * Request code for the overlay-permission settings screen, matched in onActivityResult.
         */
        const val REQUESTCODE = 999
        /**
         * Written into MeetingHelper.meetingId in onDestroy in place of a meeting id.
         */
        const val SP_KEY_WINDOW = "SP_KEY_WINDOW"
        /**
         * Passes the bean as a Serializable extra; with a null bean, init() finds no meeting and
         * upDataUI and connect() skip all drawing.
         */
        @JvmStatic
        fun start(context: Context, meetingDetailBean: MeetingDetailBean?) {
            context.startActivity(
                Intent(context, NewMeetingActivity::class.java).putExtra(
                    KEY_ID, meetingDetailBean as Serializable?
                )
            )
        }

        /**
         * Starts without a bean, so meetingDetailBean stays null and the meeting UI is not bound.
         */
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, NewMeetingActivity::class.java))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_meeting_new
    }

    /**
     * All setup waits for the permission callback; a refusal shows a toast and finishes, so init()
     * and the lateinit dialogs never exist in that case.
     */
    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarColor(R.color.c181818)
        // Must be set before init() runs, because initDialog reads it.
        dialogWidth = ScreenUtils.getScreenWidth()-200
        HmCRxPermissionUtil.request(this, object : HmCRxPermissionUtil.OnRequestPermissionListener2{
            override fun onRequestPermission(falg: Boolean) {
                if (falg){
                    init()
                }else{
                    ToastUtils.showShort("不开启摄像头权限无法使用！请开启！")
                    finish()
                }
            }
        }, Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.ACCESS_NETWORK_STATE
            , Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE)

    }

    /**
     * Chooses the audio route from the two headset flags. With neither flag set, the speakerphone
     * is used in MODE_NORMAL. With any headset, the speaker is off in MODE_IN_COMMUNICATION, and
     * SCO runs only for Bluetooth. For example, wired plugged and Bluetooth off gives speaker off
     * and SCO stopped.
     */
    fun toggleSpeaker() {
        if (!enableFalg && !blueFalg){
            audioManager?.isSpeakerphoneOn = true
            audioManager?.mode = AudioManager.MODE_NORMAL
        }else {
            audioManager?.isSpeakerphoneOn = false
            audioManager?.mode = AudioManager.MODE_IN_COMMUNICATION
            if (blueFalg) {
                audioManager?.startBluetoothSco()
                audioManager?.isBluetoothScoOn = true
            }else {
                audioManager?.stopBluetoothSco()
                audioManager?.isBluetoothScoOn = false
            }
        }
    }

    /**
     * Order matters: the bean is read before upDataUI and connect use it, audioManager is set
     * before updateVolume reads it, and initDialog runs last, so the dialogs exist only once setup
     * is complete.
     */
    fun init() {
        // Raised again in onResume and cleared in mFinish and when moving to the floating window.
        MeetingHelper.mMeetingFalg = true
        NewApplication.instance.hmtUser?.let { userId = it.userid }
        meetingDetailBean = intent.getSerializableExtra(KEY_ID) as MeetingDetailBean?
        mPeopleNum = meetingDetailBean?.realPersonNumber.toString()
        // The volume bar starts hidden because mShowSeekBar is false here.
        mDataBind.mSeekBar = mShowSeekBar
        audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        initRec()
        updateVolume()
        upDataUI()
        onClick()
        initSelectVice()
        // Default route is the speaker; mReceiver switches it through toggleSpeaker once a headset
        // broadcast arrives.
        audioManager?.isSpeakerphoneOn = true
        audioManager?.mode = AudioManager.MODE_NORMAL
        initDialog()
        // Keeps the display awake for the whole meeting.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * Lets callers test the lateinit dialog before touching it, because reading an unassigned
     * lateinit throws.
     */
    fun checkInit(): Boolean {
        return this::mSignOutsDialog.isInitialized
    }

    fun checkKickInit(): Boolean {
        return this::mKickOutsDialog.isInitialized
    }

    fun checkForbiddenInit(): Boolean {
        return this::mForbiddenDialog.isInitialized
    }

    /**
     * Builds the three custom dialogs; each click handler dismisses its own dialog itself before
     * any follow-up action.
     */
    private fun initDialog() {
        val customDialog = CustomMeetingDialog.Builder(this)
            .setTitle("")
            .setMessage("确认退出当前会议？")
            .setLeftText("取消")
            .setWidth(dialogWidth)
            .setLeftClick(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (checkInit()) {
                        mSignOutsDialog.dismiss()
                    }
                }
            })
            .setRightClick(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (checkInit()) {
                        mSignOutsDialog.dismiss()
                    }
                    // Confirming exit goes through mFinish so the server is told and the players
                    // are released before finishing.
                    mFinish()
                }
            })
            .setRightText("确认")
            .createNoDismiss()

        mSignOutsDialog = customDialog
        val customKickOutsDialog = CustomMeetingDialog.Builder(this)
            .setTitle("")
            .setMessage("您已被踢出会议！")
            .setWidth(dialogWidth)
            .setSubmitClick(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (checkKickInit()) {
                        mKickOutsDialog.dismiss()
                    }
                    // Being kicked always ends the activity once the user confirms.
                    mFinish()
                }
            })
            .setSubmitText("确认")
            .createNoDismiss()
        mKickOutsDialog = customKickOutsDialog
        val customForbiddenDialog = CustomMeetingDialog.Builder(this)
            .setTitle("")
            .setMessage("1")
            .setWidth(dialogWidth)
            .setSubmitClick(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (checkForbiddenInit()) {
                        mForbiddenDialog.dismiss()
                    }
                    // Only the end-of-meeting notice closes the activity; mute notices just close
                    // the dialog.
                    if (mForbiddenTitle == "会议已结束"){
                        mFinish()
                    }
                }
            })
            .setSubmitText("确认")
            .createNoDismiss()

        mForbiddenDialog = customForbiddenDialog
    }

    @SuppressLint("SetTextI18n")
    fun upDataUI() {
        meetingDetailBean?.let {
            mDataBind.setMeetingDetailBean(it)
            mDataBind.requstError = false
            mDataBind.ivIcon.isVisible = true
            NewApplication.instance.hmtUser?.let {
                // The avatar URL is the login host joined with the current user's headpic path.
                ImageLoadUtil.loadCircle(this@NewMeetingActivity, MyApplication.LOGIN_HOST + it.headpic, mDataBind.ivIcon)
            }
            mDataBind.ivAvi.isVisible = true
            mDataBind.ivAvi.setIndicator("BallPulseIndicator")
            // Seeds the mute state from the server value before initSelectVice passes it to the
            // chat dialog.
            isMuted = it.sayState == 0
           if (it.actualStartTime > 0){
               miss = (it.localTime - it.actualStartTime).toInt()
               updateTime()
           }
           mDataBind.ivPeople.text = "成员("+it.realPersonNumber + ")"
           connect()
        }
    }

    @SuppressLint("SetTextI18n")
    fun connect(){
        meetingDetailBean?.let {
            updateVolume()
            newInstanceLeft?.let { f ->
                (f as WebrtcFragment).clear()
                newInstanceLeft = null
                mDataBind.ivSurfaceLeft.removeAllViews()
            }
            newInstanceRight?.let { f ->
                if (mPushFalg) {
                    (f as WebrtcsFragment).unPublish()
                } else {
                    (f as WebrtcFragment).clear()
                }

                newInstanceRight = null
                mDataBind.ivSurfaceRight.removeAllViews()
            }
            // Linked mode: the guest list and the connect tip show even when
            // conferenceCommunicationVo is missing, but players are built only when it reports
            // connect.
            if (it.connect){
                it.guestRosterVos?.let { g ->
                 meetingMemberAdapter.setNewData(g)
                    mDataBind.ivGuest.isVisible = true
                    mDataBind.ivTip.isVisible = true
                }
                // Tips are shown only in portrait; onConfigurationChanged recomputes them on
                // rotation.
                mDataBind.isShowTip = resources.configuration.orientation == ORIENTATION_PORTRAIT
                mDataBind.ivConnectTip.isVisible = true
                it.conferenceCommunicationVo?.let { c ->
                    mDataBind.ivLeftTitle.text = it.mLeftTitle
                    mDataBind.ivRightTitle.text = it.mRightTitle
                    // Type 4 hides the home tip.
                    mDataBind.isShoHomeTip =  c.type != 4 && resources.configuration.orientation == ORIENTATION_PORTRAIT
                    setTitleShow(resources.configuration.orientation == ORIENTATION_PORTRAIT)
                    if (c.connect){
                        mDataBind.ivGuestNick.text = it.ivGuestNick
                        mDataBind.ivLeftTitleHor.text = it.mLeftBtoomTitle
                        it.leftUrl?.let { l ->
                            newInstanceLeft?.let { r ->
                                mDataBind.ivSurfaceLeft.removeAllViews()
                                supportFragmentManager.beginTransaction()
                                    .remove(r)
                                newInstanceLeft = null
                            }
                            // A null leftUrl leaves the left surface empty after the teardown
                            // above.
                            newInstanceLeft = WebrtcFragment.newInstance(l, false)
                            supportFragmentManager.beginTransaction().add(
                                mDataBind.ivSurfaceLeft.id,
                                newInstanceLeft!!
                            ).commit()

                        }
                        it.rightUrl?.let { r ->
                            rightUrlLog = r
                            mDataBind.ivSurfaceRight.isVisible = true
                            newInstanceRight?.let { r ->
                                mDataBind.ivSurfaceRight.removeAllViews()
                                supportFragmentManager.beginTransaction()
                                    .remove(r)
                                newInstanceRight = null
                            }
                            mDataBind.isShowTipMe = false
                            // This user publishes the right stream only as the named guest and
                            // when type is not 2; otherwise the right URL is just played.
                            // mPushFalg records which type is now attached.
                            if (c.guestCommunicationUserName.equals(userId) && c.type != 2) {
                                newInstanceRight = WebrtcsFragment.newInstance(r, true)
                                mDataBind.isShowTipMe = true
                                mPushFalg = true
                            } else {
                                mPushFalg = false
                                newInstanceRight = WebrtcFragment.newInstance(r, false)
                            }
                            supportFragmentManager.beginTransaction().add(
                                mDataBind.ivSurfaceRight.id,
                                newInstanceRight!!
                            ).commit()
                        }
                    }
                }
            }else{
                // Plain mode: hides all link UI and the right surface; newInstanceRight is already
                // null after the teardown at the top.
                mDataBind.isShoHomeTip = resources.configuration.orientation == ORIENTATION_PORTRAIT
                mDataBind.ivLeftTitleHor.text = "主会场画面"
                setTitleShow(false)
                mDataBind.isShowTipMe = false
                mDataBind.isShowTip = false
                mDataBind.isShowTips = false
                mDataBind.ivGuest.isVisible = false
                mDataBind.ivTip.isVisible = false
                mDataBind.ivConnectTip.isVisible = false
                mDataBind.ivSurfaceRight.isVisible = false
                newInstanceRight = null
                // For identity 0, every entry with identity 0 replaces the previous left player,
                // so the last match wins. A device marked localDevice plays localPlayUrl instead
                // of playUrl. Example: entries [identity 1, identity 0 with localDevice true] give
                // one player on that entry's localPlayUrl.
                if (it.identity == 0){
                    it.conferencePushFlowRedisVos?.let { t ->
                        for (i in t.indices){
                            if (t[i].identity == 0){
                                val localPlayUrl  =  if (t[i].localDevice) t[i].localPlayUrl else  t[i].playUrl
                                localPlayUrl?.let { l ->
                                    newInstanceLeft?.let { r ->
                                        mDataBind.ivSurfaceLeft.removeAllViews()
                                        supportFragmentManager.beginTransaction()
                                            .remove(r).commit()
                                        newInstanceLeft = null
                                    }
                                    newInstanceLeft = WebrtcFragment.newInstance(l, false)
                                    supportFragmentManager.beginTransaction().add(
                                        mDataBind.ivSurfaceLeft.id,
                                        newInstanceLeft!!
                                    ).commit()
                                }
                            }
                        }
                    }
                }else{
                    // Other identities play the single conferenceFlowVo stream; a null playUrl
                    // leaves the surface empty.
                    it.conferenceFlowVo?.let { t ->

                        t.playUrl?.let { l ->
                            newInstanceLeft = WebrtcFragment.newInstance(l, false)
                            supportFragmentManager.beginTransaction().add(
                                mDataBind.ivSurfaceLeft.id,
                                newInstanceLeft!!
                            ).commit()
                        }
                    }
                }
            }
        }
    }

    /**
     * Horizontal guest strip that shows an empty layout when meetingMemberAdapter has no items.
     */
    private fun initRec() {
        mHelper = HmCCommonAdapterHelper.Builder(this@NewMeetingActivity)
            .setRecyclerView(mDataBind.ivGuest, LinearLayoutManager(this@NewMeetingActivity, RecyclerView.HORIZONTAL, false))
            .setAdapter(meetingMemberAdapter)
            .setNoDataView(R.layout.empty_rv_layout_center)
            .build()
        mHelper!!.emptyDataView.findViewById<TextView>(R.id.tv_empty_record).setText("暂无数据")
    }

    /**
     * One listener handles every view listed after it, branching on the view id.
     */
    fun onClick() {
        this.onClick(
            View.OnClickListener { v ->
                when (v.id) {
                    R.id.iv_back -> {
                        // Only returns to portrait; leaving from portrait goes through the back
                        // key or iv_sign_out.
                        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    }
                    R.id.iv_cancel_connect -> {
                        mOutConfirmDialog.show()
                    }
                    // Asks the server to move the link from the meeting's userName to the current
                    // user; the result comes only through the ViewModel.
                    R.id.iv_apply ->{
                        meetingDetailBean?.let {
                            val mChangeBean = ChangeBean()
                            mChangeBean.toUserName = it.userName
                            mChangeBean.fromUserName = userId
                            mChangeBean.conferenceId = it.id
                            mRequstVm.change(mChangeBean)
                        }
                    }
                    R.id.iv_sign_out ->{
                        if (checkInit()){
                            mSignOutsDialog.show()
                        }
                    }
                    R.id.iv_introduction ->
                    {
                        createPop()
                    }
                    R.id.iv_full_screen -> {
                        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                        // Landscape switch also starts the binding's meetingTime view.
                        mDataBind.meetingTime.start()
                    }
                    R.id.iv_chat -> {
                        // Refreshes the chat list and mute state right before showing, because
                        // DiscussListEvent changes discussList without touching the adapter.
                        meetingMessageRoomDiscussAdapter.setNewData(discussList)
                        discussSendDialog?.addSayState(isMuted)
                        discussSendDialog?.show()
                    }
                    R.id.iv_people -> {
                        meetingDetailBean?.let { MeetingMemberListActivity.start(this@NewMeetingActivity,it.id, it.branchUserName,it.branchNumber) }
                    }
                    // Only requests the encrypted key; the mEncryptKeySuccess observer in initData
                    // builds and opens the share.
                    R.id.iv_share ->{
                        meetingDetailBean?.let {
                            hideSoftInputView()
                            mRequstVm.encryptKey(it.id) }
                    }
                    R.id.iv_volume ->{
                        updateVolumeStatus()
                    }
                    // Does nothing if the floating service is running. Without overlay permission
                    // it opens system settings, and onActivityResult continues from there.
                    // Otherwise it starts the service, records the meeting id, clears mMeetingFalg
                    // and sends the task to the background.
                    R.id.iv_hide -> {
                        if (FloatingMeetingWindowService.isStarted){
                            return@OnClickListener
                        }
                        if (!Settings.canDrawOverlays(this@NewMeetingActivity)) {
                            Toast.makeText(this@NewMeetingActivity, "当前无权限，请授权", Toast.LENGTH_SHORT).show();
                            startActivityForResult(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + packageName)), REQUESTCODE);
                        } else {
                          meetingDetailBean?.let {
                              FloatingMeetingWindowService.startService(this@NewMeetingActivity)
                              MeetingHelper.meetingId = it.id
                              MeetingHelper.mMeetingFalg = false
                              moveTaskToBack(true)
                          }
                        }
                    }
                    else ->                     {

                    }
                }
            }, mDataBind.ivCancelConnect,
            mDataBind.ivBack,mDataBind.ivHide,
            mDataBind.ivShare,mDataBind.ivVolume,
            mDataBind.ivChat, mDataBind.ivSignOut,
            mDataBind.ivPeople,mDataBind.ivFullScreen,
            mDataBind.ivApply,mDataBind.ivIntroduction,
            mDataBind.playLayout
        )

        // Dragging sets the voice-call volume directly and shows it as an integer percentage.
        // Example: maxVolume 5 and progress 3 give 3*100/5 = 60, so "60%".
        mDataBind.verticalSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, i: Int, b: Boolean) {
                currentVolume = i
                audioManager?.let  {
                    seekBar?.progress = currentVolume
                    mDataBind.mSeekBarNum.text = (currentVolume * 100 / maxVolume).toString() + "%"
                    it.setStreamVolume(AudioManager.STREAM_VOICE_CALL, currentVolume, 0)
                }
            }

            override fun onStartTrackingTouch(p0: SeekBar?) {

            }

            override fun onStopTrackingTouch(p0: SeekBar?) {

            }
        })
    }

     /**
      * Toggles the bar and re-reads both volumes; the text and thumb are synced only when the bar
      * becomes visible.
      */
     fun updateVolumeStatus(){
         mShowSeekBar = !mShowSeekBar
         mDataBind.mSeekBar = mShowSeekBar
         updateVolume()
         if (mShowSeekBar && audioManager != null) {
             mDataBind.mSeekBarNum.text = (currentVolume * 100 / maxVolume).toString() + "%"
             mDataBind.verticalSeekBar.progress = currentVolume
         }
    }

    /**
     * Runs after the overlay settings screen; when permission is now granted it backgrounds the
     * task and starts FloatingMeetingWindowService directly.
     */
    override  fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUESTCODE) {
            if (!Settings.canDrawOverlays(this)) {
                Toast.makeText(this, "授权失败", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "授权成功", Toast.LENGTH_SHORT).show();
                MeetingHelper.mMeetingFalg = false
                moveTaskToBack(true)
                startService(Intent(this@NewMeetingActivity, FloatingMeetingWindowService::class.java))
            }
        }
    }

    /**
     * The discuss and change observers are empty, so those results have no effect here. Share and
     * error feedback come only from the encrypt-key observers below.
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        mRequstVm.discussSuccess.observe(this, Observer<Any?> { })
        mRequstVm.discussError.observe(this, Observer<Any?> { })
        mRequstVm.mConfirmChangeError.observe(this, Observer<Any?> { })
        // The returned key t becomes the last path segment of the share URL. The share sheet opens
        // only in portrait, with this activity as listener so results reach onComplete.
        mRequstVm.mEncryptKeySuccess.observe(this, object : Observer<String>{
            override fun onChanged(t: String?) {
                hideLoadingPop()
                meetingDetailBean?.let {
                    val url = ShareTools.ShareUrlModel(it.described ,"http://app.example/live/hmcsmeetingH5/$t" ,"",it.described,"meeting","share")
                    if (resources.configuration.orientation ==  ORIENTATION_PORTRAIT){
                        MeetingShareTools.newInstance(url,this@NewMeetingActivity,this@NewMeetingActivity)
                    }
                }
            }

        })
        // Clears the loading state and reports that sharing failed.
        mRequstVm.mEncryptKeyError.observe(this, object : Observer<ApiException>{
            override fun onChanged(t: ApiException?) {
                hideLoadingPop()
                ToastUtils.showShort("分享失败")


            }
        })

    }

    /**
     * 设置状态栏颜色
     */
    fun setStatusBarColor(colorId: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //取消设置透明状态栏,使 ContentView 内容不再覆盖状态栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //设置状态栏颜色
            window.statusBarColor = resources.getColor(colorId);
        }
    }

    /**
     * Flowable.interval(0, 1, SECONDS) emits right away and then once a second. observeOn moves
     * each tick to the main thread so it can write the portrait and landscape labels. The
     * disposable is kept for onDestroy.
     */
    private fun updateTime() {
        val mDataUtils = DataUtils()
        subscribe = Flowable.interval(0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Consumer<Long> {
                @SuppressLint("SetTextI18n")
                @Throws(Exception::class)
                override fun accept(aLong: Long) {
                    miss++
                    mDataBind.ivNumber.text =
                        mDataUtils.FormatMiss(miss) + " | "+ mPeopleNum+"人"
                    mDataBind.ivNumberH.text =
                        mDataUtils.FormatMiss(miss) + " | "+ mPeopleNum+"人"
                }
            })
    }


    /**
     * Shows or hides both stream titles together.
     */
    fun setTitleShow(falg: Boolean){
        mDataBind.ivLeftTitle.isVisible = falg
        mDataBind.ivRightTitle.isVisible = falg
    }

    /**
     * Recomputes the binding flags for the new orientation. Portrait shows tips and titles in
     * linked mode. Landscape hides titles and sets isScreen, which linked type 4 turns off. With
     * no bean, only the orientation-wide flags change.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        when (resources.configuration.orientation) {
            ORIENTATION_PORTRAIT -> {
                mDataBind.isScreen = false
                meetingDetailBean?.let {
                    if (it.connect) {
                        mDataBind.isShowTip = true
                        mDataBind.isShowTips = false
                        setTitleShow(true)
                        it.conferenceCommunicationVo?.let { v ->
                            mDataBind.isShoHomeTip = v.type != 4
                        }
                    }else{
                        mDataBind.isScreen = false
                        mDataBind.isShoHomeTip = true
                    }
                }

            }
            else -> {
                setTitleShow(false)
                mDataBind.isScreen = true
                mDataBind.isShoHomeTip = false
                meetingDetailBean?.let {
                    if (it.connect){
                        mDataBind.isShowTips = true
                        mDataBind.isShowTip = false
                        it.conferenceCommunicationVo?.let { v->
                            mDataBind.isScreen = v.type != 4
                        }
                    }else{
                        mDataBind.isScreen = true
                    }
                }
            }
        }
    }

    /**
     * MeetingHelper.identity is false only when a bean exists with identity 0. The chat dialog
     * shares the discuss adapter and starts with the current mute state.
     */
    private fun initSelectVice() {
        MeetingHelper.identity = meetingDetailBean == null || meetingDetailBean!!.identity != 0
        discussSendDialog = DiscussSendDialog(this@NewMeetingActivity, meetingMessageRoomDiscussAdapter)
        discussSendDialog?.addSayState(isMuted)
    }

    /**
     * @func：更新音量
     */
    private fun updateVolume() {
        audioManager?.let {
            maxVolume = it.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL)
            mDataBind.verticalSeekBar.max = maxVolume
            currentVolume = it.getStreamVolume(AudioManager.STREAM_VOICE_CALL)
        }
    }



    /**
     * Needs a logged-in user. With falg true, a user other than the meeting's userName is logged
     * out of the conference. In linked mode, the publishing guest (same test as connect()) also
     * sends a return request with identity "2" and returnBool false.
     */
    fun outConnect(falg : Boolean){
         meetingDetailBean?.let {
             if (NewApplication.instance.hmtUser != null) {
                 if (falg && !(it.userName.equals(userId))){
                     mRequstVm.logOutConference(it.id,userId,"1")
                 }
                 if (it.connect){

                         it.conferenceCommunicationVo?.let { c ->
                             if (c.guestCommunicationUserName.equals(userId) && c.type != 2) {
                                 val mC = ConferenceChangeReturnBean()
                                 mC.conferenceId = it.id
                                 mC.type = c.type.toString()
                                 mC.identity = "2"
                                 mC.returnBool = false
                                 mRequstVm.conferenceChangereturn(mC)
                             }
                         }

                 }
             }
         }

    }

    /**
     * In landscape the first back press only rotates to portrait; in portrait it asks for exit
     * confirmation.
     */
    fun back(){
        if (resources.configuration.orientation !=  ORIENTATION_PORTRAIT) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }else{
            if (checkInit()){
                mSignOutsDialog.show()
            }
        }
    }

    /**
     * Clears mMeetingFalg, notifies the server through outConnect(true), releases both players by
     * their types and finishes.
     */
    fun mFinish(){
        MeetingHelper.mMeetingFalg = false
        outConnect(true)
        newInstanceLeft?.let { l  ->
            (l as WebrtcFragment).clear()
            newInstanceLeft = null
            mDataBind.ivSurfaceRight.removeAllViews()
        }
        newInstanceRight?.let { r  ->
            if (mPushFalg) {
                (r as WebrtcsFragment).unPublish()
            } else {
                (r as WebrtcFragment).clear()
            }
            newInstanceRight = null
            mDataBind.ivSurfaceRight.removeAllViews()
        }
        finish()
    }

    @SuppressLint("SetTextI18n")
    private fun createPop() {
        val view: View = View.inflate(this@NewMeetingActivity, R.layout.meeting_introduce_pop, null)
        val mContent: TextView = view.findViewById(R.id.mContent)
        val mCl: ConstraintLayout = view.findViewById(R.id.mCl)
        val mClPop: ConstraintLayout = view.findViewById(R.id.mClPop)
        mContent.movementMethod = ScrollingMovementMethod.getInstance()
        if (meetingDetailBean?.described == null || meetingDetailBean?.described!!.isEmpty()){
            ToastUtils.showShort("暂无简介")
            return
        }
        val popupWindow = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        popupWindow.isFocusable = true
        popupWindow.isOutsideTouchable = true
        popupWindow.setBackgroundDrawable(ColorDrawable())
        popupWindow.showAsDropDown(mDataBind.ivNumber, 0, 300)
        mContent.text = meetingDetailBean?.described
        mCl.setOnClickListener {
            popupWindow.dismiss()
        }
    }

    /**
     * The back key is handed to back() instead of the superclass handler; all other keys use the
     * default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        var res = false
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back()
        } else {
            res = super.onKeyDown(keyCode, event)
        }
        return res
    }


    override fun useEventbus(): Boolean {
        return true
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConfirm(mEvent: SendMessageEvent.ChangeP2PPushEvent) {
        if (mEvent.mP2PMeetingBean.enumP2PConnectType.equals("APPLY_CONNECT")) {
            mP2PMeetingBean = mEvent.mP2PMeetingBean
            mEditDialog.show()
            object : Thread() {
                override fun run() {
                    super.run()
                    Thread.sleep(60000)
                    if (mEditDialog.isShowing) {
                        mEditDialog.dismiss()
                    }
                }
            }.start()
        } else if (mEvent.mP2PMeetingBean.enumP2PConnectType.equals("AFFIRM_CONNECT")) {
            meetingDetailBean?.let {
                if ( mEvent.mP2PMeetingBean.ConferenceId.equals(it.id)){
                    if (mEvent.mP2PMeetingBean.confirm.equals("2")) {
                        ToastUtils.showShort("对方拒绝连麦")
                    } else if (mEvent.mP2PMeetingBean.confirm.equals("1")) {
                        meetingDetailBean?.let {
                            val mBean = ConferenceChangeBean()
                            mBean.conferenceId = it.id
                            mBean.userName = it.userName
                            mBean.toUserName = mEvent.mP2PMeetingBean.fromUserName
                            mBean.fromUserName = userId
                            mBean.toCommunicationIdentity = "2"
                            mBean.fromCommunicationIdentity = "1"
                            mBean.type = "1"
                            mBean.createCamera = true
                            mBean.branchCamera = true
                            mRequstVm.conferenceChange(mBean)
                        }
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun closeMeeting(mEvent: MeetingMsg.closeMeeting) {
        mFinish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConfirm(mEvent: SendMessageEvent.MeetingPushEvent) {
        if (meetingDetailBean != null){
            if (meetingDetailBean!!.id != mEvent.meetingDetailBean.id)return
        }else{
            return
        }
        when (mEvent.meetingDetailBean.hmtNewestType){
            "HMT_MEETING_MUTED" ->{
                isMuted = mEvent.meetingDetailBean.conferenceRedisVo?.sayState == 0
                discussSendDialog?.addSayState(isMuted)
                if (mEvent.meetingDetailBean.conferenceRedisVo != null && mEvent.meetingDetailBean.conferenceRedisVo!!.sayState == 0){
                    if (checkForbiddenInit()){
                        mForbiddenDialog.setMessage("全体解除禁言")
                        mForbiddenDialog.show()
                    }
                }else{
                    if (checkForbiddenInit()){
                        mForbiddenDialog.setMessage("全体禁言")
                        mForbiddenDialog.show()
                    }

                }
            }
            "HMT_MEETING_GUEST_PHOTO" ->{
                // Replaces the stored guest list and refreshes the strip in place without
                // rebuilding the players.
                meetingDetailBean?.let {
                    it.guestRosterVos =  mEvent.meetingDetailBean.guestRosterVos
                    it.guestRosterVos?.let { g->
                        meetingMemberAdapter.setNewData(g)
                    }
                }
            }
            "HMT_MEETING_REAL_PERSON" ->{
                // Updates both the member button and the count used by the next timer tick.
                mDataBind.ivPeople.text = "成员("+mEvent.meetingDetailBean.conferenceRedisVo?.realPersonNumber + ")"
                mPeopleNum = mEvent.meetingDetailBean.conferenceRedisVo?.realPersonNumber.toString()
            }
            "HMT_MEETING_CUT_PUSH_FLOW" ->{
                // Copies all three stream descriptions before connect() reads them to rebuild the
                // players.
                meetingDetailBean?.let {
                    it.conferenceCommunicationVo = mEvent.meetingDetailBean.conferenceCommunicationVo
                    it.conferenceFlowVo = mEvent.meetingDetailBean.conferenceFlowVo
                    it.conferencePushFlowRedisVos = mEvent.meetingDetailBean.conferencePushFlowRedisVos
                }
                connect()
            }
            "HMT_MEETING_BRANCH_NUMBER" ->{
                // Kept for the member list screen, which receives branchNumber from the iv_people
                // button.
                meetingDetailBean?.let {
                    it.branchNumber = mEvent.meetingDetailBean.branchNumber
                }
            }
            "HMT_MEETING_MESSAGE" ->{
                // Appends one message and refreshes the adapter so an open chat dialog updates
                // live.
                val discussMsgVo =  mEvent.meetingDetailBean.discussMsgVo
                discussList.add(discussMsgVo)
                meetingMessageRoomDiscussAdapter.setNewData(discussList)
            }
            "HMT_MEETING_CREATE_FLOW" ->{
                // Leaves linked mode: connect is cleared before connect() so the plain branch runs
                // with the new flow.
                rightUrlLog = ""
                meetingDetailBean?.let {
                    it.connect = false
                    it.conferenceFlowVo = mEvent.meetingDetailBean.conferenceFlowVo
                    connect()
                }

            }
            "HMT_MEETING_CREATE_RETURN" ->{
                // Waits for the link to form; HMT_MEETING_CONNECT closes this dialog.
                mConfirmDialog.show()
            }
            "HMT_MEETING_CONNECT" ->{
                // Enters linked mode with the new communication details, then rebuilds the players
                // through connect().
                if (mConfirmDialog.isShowing) mConfirmDialog.dismiss()
                meetingDetailBean?.let {
                    it.connect = true
                    it.conferenceCommunicationVo = mEvent.meetingDetailBean.conferenceCommunicationVo
                    connect()
                }

            }
            "HMT_MEETING_ONE_MUTED" ->{
                // Flips the local mute state rather than reading a value from the event, so it
                // relies on each push matching one real change.
                isMuted = !isMuted
                if (isMuted){
                    mForbiddenDialog.setMessage("您已经被解除禁言")
                }else{
                    mForbiddenDialog.setMessage("您已经被禁言")
                }
                discussSendDialog?.addSayState(isMuted)
                if (checkForbiddenInit()){
                    mForbiddenDialog.show()
                }
            }
            "HMT_MEETING_FINISH" ->{
                // Setting mForbiddenTitle first makes the dialog's confirm button call mFinish.
                // ServiceUnBind(false) is posted, and serviceStatus does not close on false. The
                // players are released here without finishing.
                mForbiddenTitle = "会议已结束"
                mForbiddenDialog.setMessage("会议已结束")
                mForbiddenDialog.show()
                EventBusUtils.getInstance().post(SendMessageEvent.ServiceUnBind(false))
                newInstanceLeft?.let {f->
                    (f as WebrtcFragment).clear()
                    newInstanceLeft = null
                    mDataBind.ivSurfaceRight.removeAllViews()
                }
                newInstanceRight?.let {f ->
                    if (mPushFalg) {
                        (f as WebrtcsFragment).unPublish()
                    } else {
                        (f as WebrtcFragment).clear()
                    }

                    newInstanceRight = null
                    mDataBind.ivSurfaceRight.removeAllViews()
                }


            }
            "HMT_MEETING_KICK" ->{
                // Kick handling: unbinds the service without closing, shows the kick dialog,
                // releases the player picked by mPushFalg, then empties both surfaces and drops
                // both references.
                EventBusUtils.getInstance().post(SendMessageEvent.ServiceUnBind(false))
                mKickOutsDialog.show()
                // Safe casts: a player that is already gone is skipped, and both surfaces are
                // still cleared below.
                if (mPushFalg) {
                    (newInstanceRight as? WebrtcsFragment)?.unPublish()
                } else {
                    (newInstanceLeft as? WebrtcFragment)?.clear()
                }
                mDataBind.ivSurfaceLeft.removeAllViews()
                mDataBind.ivSurfaceRight.removeAllViews()
                newInstanceRight = null
                newInstanceLeft = null
            }
            else ->{

            }
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun discussListEvent(mEvent: SendMessageEvent.DiscussListEvent) {
        discussList.clear()
        discussList.addAll(mEvent.discussList)
        isMuted = mEvent.isMuted
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun discussSendEvent(mEvent: SendMessageEvent.DiscussSendEvent) {
        val mBean = meetingDetailBean
        val sendMSG = mEvent.sendMSG
        if (sendMSG != null && sendMSG.isNotEmpty()) {
            val discuss = MeetingMessageConferenceDiscuss()
            discuss.conferenceId = mBean?.id.toString()
            discuss.sendUsername = userId
            discuss.identity = mBean?.identity.toString()
            discuss.type = 0
            discuss.content = mEvent.sendMSG
            mRequstVm.discuss(discuss)
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickWebrtc(mEvent: EventMsg.onClickWebrtcEvent) {
        mDataBind.mSeekBar = false
        mShowSeekBar = false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOutScreen(event: LiveEventMsg.outScreen) {
        EventBusManager.INSTNNCE.post(EventMsg.stupPutWebrtc())
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPlaySuccess(mEvent: EventMsg.playSuccessEvent) {
        runOnUiThread {
            mDataBind.ivIcon.isVisible = false
            mDataBind.ivAvi.stopAnimation()
            mDataBind.ivAvi.isVisible = false
            if (audioManager != null){
                mDataBind.mSeekBarNum.text =((maxVolume / 4) / maxVolume).toString() + "%"
                audioManager?.setStreamVolume(AudioManager.STREAM_VOICE_CALL, currentVolume, 0)
                updateVolumeStatus()
                mDataBind.mSeekBar = false
                mShowSeekBar = false
            }
        }
    }
    /**
     * Reads the wired "state" extra (0 unplugged, 1 plugged; other values leave the flag) and
     * BluetoothProfile.EXTRA_STATE (connected or disconnected). Every broadcast then reapplies the
     * route. Example: plug a wired headset, then drop Bluetooth, and the speaker stays off with
     * SCO stopped.
     */
    private val mReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (intent?.action.equals(Intent.ACTION_HEADSET_PLUG)) { }
            if (intent != null && intent.hasExtra("state")){
                if (intent.getIntExtra("state", 2) ==0) {
                    enableFalg = false
                }else  if (intent.getIntExtra("state", 2) ==1) {
                    enableFalg = true
                }
            }
            val extra = intent?.getIntExtra(BluetoothProfile. EXTRA_STATE , -1)
            if (extra == BluetoothProfile. STATE_CONNECTED) {//已连接
                blueFalg = true
            }else if (extra == BluetoothProfile. STATE_DISCONNECTED) {//未连接
                blueFalg = false
            }
            toggleSpeaker()
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun serviceStatus(event: SendMessageEvent.ServiceUnBind) {
        if (event.closeActivity){
            mFinish()
        }
    }

    /**
     * Re-marks the meeting as foreground and registers the headset receiver once per resume; a
     * failed registration leaves the flag false, so the next resume retries.
     */
    override fun onResume() {
        super.onResume()
        MeetingHelper.mMeetingFalg = true
        if (!isRegisteredHeadsetReceiver){
            try {
                val headsetBtFilter = IntentFilter()
                headsetBtFilter.addAction(Intent.ACTION_HEADSET_PLUG)// 先注册有线耳机的
                headsetBtFilter.addAction(AudioManager.ACTION_AUDIO_BECOMING_NOISY)
                headsetBtFilter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED)// 添加蓝牙耳机的
                registerReceiver(mReceiver, headsetBtFilter)

                isRegisteredHeadsetReceiver = true
            } catch (e:Exception ) { }
        }
    }

    /**
     * Unregisters before super.onPause so headset broadcasts stop while the screen is not in
     * front.
     */
    override fun onPause() {
        if (isRegisteredHeadsetReceiver) {
            try {
                unregisterReceiver(mReceiver)
                isRegisteredHeadsetReceiver = false
            } catch (e:Exception ) { }
        }
        super.onPause()
    }


    /**
     * Stops the ticker, resets MeetingHelper.meetingId and dismisses the dialogs; the init checks
     * matter because a refused permission means initDialog never ran.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (subscribe != null && !subscribe!!.isDisposed) {
            subscribe!!.dispose()
        }
        MeetingHelper.meetingId = SP_KEY_WINDOW
        if (checkInit()){
            mSignOutsDialog.dismiss()
        }
        if (checkKickInit()){
            mKickOutsDialog.dismiss()
        }
        if (checkForbiddenInit()){
            mForbiddenDialog.dismiss()
        }
    }

    /**
     * Completes the sign-in task only for the platform whose name equals the checked string and
     * only when mItemUnique is set.
     */
    override fun onComplete(platform: Platform?, action: Int, result: HashMap<String, Any>?) {
        val name = platform?.name
        val  itemUnique = mItemUnique
        if (name.equals("Wechat") && itemUnique != null){
            SignPresenter.completeTask(itemUnique, null)
        }
    }

    /**
     * Posts the error text as a toast on the UI thread.
     */
    override fun onError(platform: Platform?, action: Int, throwable: Throwable?) {
        runOnUiThread { ToastUtils.showShort(throwable?.message) }
    }

    override fun onCancel(platform: Platform?, action: Int) {

    }


}
