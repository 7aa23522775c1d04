/*
 * Runs a meeting screen that takes a MeetingDetailBean from the launching intent, binds it to the
 * data-bound layout, counts elapsed meeting time and adds two WebRTC fragments for video. One
 * click listener routes taps to these actions: back or orientation toggling, a p2p connect
 * request, sharing, an introduction popup, message building and switching between the discussion
 * and member tabs. upDataTab keeps the ViewPager page and the tabClick flag in step. Network calls
 * go through the lazily created RequestViewModel, whose discuss results clear the input box.
 * EventBus handlers on the main thread answer p2p pushes, and share callbacks arrive through the
 * PlatformActionListener methods at the end.
 */
package com.belviro.android.hmt.meeting

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Configuration.ORIENTATION_PORTRAIT
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Chronometer
import android.widget.PopupWindow
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener

import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityMeetingBinding
import com.google.gson.Gson
import com.belviro.android.common.activity.NewApplication
import com.belviro.android.common.tool.NewShareTools
import com.belviro.android.common.tool.ShareTools
import com.belviro.android.hmt.entity.LivePushJsonObjBean
import com.belviro.android.hmt.entity.P2PPushJsonObjBean
import com.belviro.android.hmt.im.event.SendMessageEvent
import com.belviro.android.hmt.live.LiveShareTools
import com.belviro.android.hmt.live.bean.ConfirmDto
import com.belviro.android.hmt.live.bean.ConnectDto
import com.belviro.android.hmt.live.bean.MeetingMessageConferenceDiscuss
import com.belviro.android.hmt.meeting.adapter.ViewPagerAdapter
import com.belviro.android.hmt.meeting.bean.MeetingDetailBean
import com.belviro.android.hmt.meeting.bean.MeetingUserListBean
import com.belviro.android.hmt.meeting.utils.DataUtils
import com.belviro.android.mall.utils.ToastTools
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.fragment.BaseFragment
import com.belviro.collect_library.storemonitor.webrtc.WebrtcFragment
import com.belviro.collect_library.storemonitor.webrtc.WebrtcsFragment
import com.belviro.collect_library.utils.HmCRxPermissionUtil
import com.belviro.kotlin.sign_in.SignPresenter

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import kotlin.jvm.JvmStatic

/**
 * Implements PlatformActionListener so that the share helpers, which receive this activity as
 * their listener, report results to onComplete, onError and onCancel below.
 */
class MeetingActivity : BaseDataBindActivity<ActivityMeetingBinding>(), PlatformActionListener {
    /**
     * Read by onComplete, and SignPresenter.completeTask runs only while this is non-null.
     */
    private var mItemUnique: String? = null


    /**
     * Lazy, so the ViewModel is fetched on first use after the activity exists; the click
     * handlers, the LiveData observers in initData and the push handler all share this one
     * instance.
     */
    val mRequstVm by lazy {
        ViewModelProvider(this).get(RequestViewModel::class.java)
    }

    /**
     * Left-hand video fragment, assigned in getRtc.
     */
    var newInstance: Fragment? = null

    /**
     * Stays null when the intent carries no KEY_ID extra, so most handlers check it or use safe
     * calls.
     */
    var meetingDetailBean: MeetingDetailBean? = null

    var meetingUserListBean = MeetingUserListBean()

    var livePushJsonObjBean = LivePushJsonObjBean()

    /**
     * Elapsed count shown by the chronometer: seeded from localTime minus actualStartTime (e.g.
     * 5000 - 4400 = 600) and raised by one on every tick.
     */
    var miss = 0


    override fun initView(savedInstanceState: Bundle?) {

        // The nullable cast turns a missing extra into null instead of throwing, but an extra of
        // another type would still throw ClassCastException.
        meetingDetailBean = intent.getSerializableExtra(KEY_ID) as MeetingDetailBean?
        if (meetingDetailBean != null) {
            mDataBind.meetingDetailBean = meetingDetailBean
            // tabClick true selects the discussion tab state, matching meetingType 0 set below.
            mDataBind.tabClick = true
            mDataBind.requstError = false
            meetingDetailBean!!.meetingType = 0
            // The counter starts only for a meeting with a positive actualStartTime; otherwise the
            // time views are left untouched.
            if (meetingDetailBean!!.actualStartTime > 0) {
                miss =
                    (meetingDetailBean!!.localTime - meetingDetailBean!!.actualStartTime).toInt()
                updateTime()
            }
            // The address passed here reaches only the right-hand fragment in getRtc.
            getRtc("webrtc://192.168.199.17/live/canmer")


            mDataBind.tabMember.text = meetingDetailBean!!.realPersonNumber

        }

        // Registers one listener on every view passed after it and dispatches on the tapped view's
        // id.
        onClick(object : View.OnClickListener {
            override fun onClick(view: View) {
                when (view.id) {
                    mDataBind.ivBack.id -> {
                        back()
                    }
                    R.id.iv_fullscreen -> {
                        // Any orientation other than portrait switches to portrait, and portrait
                        // switches to landscape, so repeated taps alternate.
                        requestedOrientation =
                            if (resources.configuration.orientation != ORIENTATION_PORTRAIT) {

                                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                            } else {

                                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                            }
                    }

                    R.id.iv_confirm -> {
                        // The connect request names the current user as toUserName, with type 1
                        // and sign "APP".
                        var dto = ConnectDto()
                        dto.toUserName = NewApplication.instance!!.hmtUser.userid
                        dto.fromUserName = "testuser001"
                        dto.type = 1
                        dto.sign = "APP"
                        mRequstVm.p2pConnect(dto)
                    }

                    R.id.iv_share -> {
                        // Copying the property into a local val lets the null check smart-cast it
                        // for the rest of the block.
                        val meetingDetailBean = meetingDetailBean
                        if (null != meetingDetailBean) {
                            // The share link is the fixed page address with the meeting id
                            // appended as the id query parameter.
                            val url =
                                "http://share.example/live/hmcsliveH5/?id=" + meetingDetailBean.id

                            //分享业务
                            val um = ShareTools.ShareUrlModel(
                                "",
                                url,
                                "",
                                "购物、聊天、娱乐、资讯一站式服务",
                                "live",
                                "share"
                            )
                            // Portrait uses NewShareTools and landscape uses LiveShareTools, and
                            // both get this activity as the callback listener.
                            if (resources.configuration.orientation == ORIENTATION_PORTRAIT) {
                                NewShareTools.newInstance(
                                    true,
                                    um,
                                    this@MeetingActivity,
                                    this@MeetingActivity
                                )
                            } else {
                                LiveShareTools.newInstance(
                                    true,
                                    um,
                                    this@MeetingActivity,
                                    this@MeetingActivity
                                )
                            }
                        }
                    }
                    R.id.meetingIntroduction -> {
                        createPop()
                    }

                    R.id.meetingSendMsg -> {
                        val meetingDetailBean = meetingDetailBean
                        // Building proceeds while isMuted is true; when it is false, a toast says
                        // the user has been muted.
                        if (isMuted) {
                            val msgContent = mDataBind.sendMeetingMsg.text.toString()
                            // Empty input is skipped, so no bean is built.
                            if (!TextUtils.isEmpty(msgContent)) {
                                val sendMsgBean =
                                    MeetingMessageConferenceDiscuss()
                                // With a null bean, Kotlin's nullable toString makes conferenceId
                                // the text "null".
                                sendMsgBean.conferenceId = meetingDetailBean?.id.toString()
                                sendMsgBean.sendUsername =
                                    NewApplication.instance!!.hmtUser.userid
                                sendMsgBean.identity = meetingDetailBean?.identity.toString()
                                sendMsgBean.type = 0
                                sendMsgBean.content = msgContent
                            }
                        } else {
                            ToastUtils.showShort("您已被禁言，请联系管理员")
                        }

                    }

                    R.id.tabDiscuss -> {
                        // The discussion tab switches even with no bean, while the member tab
                        // below needs a non-null bean.
                        meetingDetailBean?.meetingType = 0
                        upDataTab(0)
                    }

                    R.id.tabMember -> {
                        if (meetingDetailBean!=null){
                            upDataTab(1)
                            meetingDetailBean!!.meetingType = 1
                        }

                    }
                }
            }
        },

            mDataBind.ivShare,
            mDataBind.ivFullscreen,
            mDataBind.ivBack,
            mDataBind.tabDiscuss,
            mDataBind.meetingSendMsg,
            mDataBind.tabMember,
            mDataBind.ivConfirm,
            mDataBind.meetingIntroduction
        )

        initViewPager()
    }

    private var popupWindow: PopupWindow? = null
    /**
     * Inflates the introduction layout and shows it as a full-size popup under the tab bar, or
     * shows a toast instead when there is nothing to show.
     */
    private fun createPop() {
        val view = View.inflate(this, R.layout.meeting_introduce_pop, null)
        val mTvCancel = view.findViewById<View>(R.id.mTvCancel) as TextView
        val tvConfirm = view.findViewById<View>(R.id.tvConfirm) as TextView
        val mContent = view.findViewById<View>(R.id.mContent) as TextView
        val mCl = view.findViewById<View>(R.id.mCl) as ConstraintLayout

        // Covers both a null bean and an empty described text.
        if (meetingDetailBean?.described.isNullOrEmpty()) {
            ToastUtils.showShort("暂无简介")
        } else {
            // The popup covers the screen below its anchor.
            val popupWindow = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // Focusable makes the popup take touches and the back key, and an outside-touchable
            // popup with a background drawable is dismissed by touches outside it.
            popupWindow.isFocusable = true
            popupWindow.isOutsideTouchable = true
            popupWindow.setBackgroundDrawable(ColorDrawable())
            // Anchored under TabConstraintLayout with a 300-pixel vertical offset.
            popupWindow.showAsDropDown(mDataBind.TabConstraintLayout, 0, 300)
            mContent.text = meetingDetailBean?.described

            // Cancel, confirm and the root layout all just dismiss the popup.
            mTvCancel.setOnClickListener {
                popupWindow.dismiss()
            }

            tvConfirm.setOnClickListener {
                popupWindow.dismiss()
            }

            mCl.setOnClickListener {
                popupWindow.dismiss()
            }
        }

    }


    var newInstanceRight: Fragment? = null
    /**
     * Default true, which lets the send handler build a message.
     */
    private var isMuted = true


    /**
     * Page 0 means discussion (tabClick true) and page 1 means members (tabClick false); both tab
     * clicks and swipes call this, so the pager and the tab state stay together.
     */
    private fun upDataTab(type: Int) {
        mDataBind.ivFragment.currentItem = type
        mDataBind.tabClick = type == 0
    }


    /**
     * The chronometer is started only to get ticks, and each tick overwrites both meetingTime and
     * ivTime with the formatted counter instead of the chronometer's own text.
     */
    private fun updateTime() {

        var dataUtils = DataUtils()
        mDataBind.meetingTime.start()
        mDataBind.meetingTime.onChronometerTickListener =
            Chronometer.OnChronometerTickListener { chronometer ->
                miss += 1 //秒
                mDataBind.meetingTime.text = dataUtils.FormatMiss(miss)
                mDataBind.ivTime.text = dataUtils.FormatMiss(miss)
            }
    }

    private var mTabTitles = arrayOf("讨论","成员")
    private val fragments: MutableList<BaseFragment> = ArrayList()
    private fun initViewPager() {
        // The discussion fragment receives the activity's livePushJsonObjBean instance.
        fragments.add(DiscussFragment.newInstance(livePushJsonObjBean))
        val adapter =
            ViewPagerAdapter(supportFragmentManager, fragments, mTabTitles)
        mDataBind.ivFragment.adapter = adapter
        mDataBind.ivFragment.offscreenPageLimit = 2//当前页两侧保留的页面数
        // onPageSelected routes swipes through upDataTab so the tab state follows the page.
        mDataBind.ivFragment.setOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(i: Int, v: Float, i1: Int) {}
            override fun onPageSelected(i: Int) {
                upDataTab(i)
            }

            override fun onPageScrollStateChanged(i: Int) {

            }
        })
    }

    /**
     * Success and error of the discuss request are handled the same way: the keyboard is hidden
     * and the input is cleared.
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        mRequstVm.discussSuccess.observe(this) {
            hideSoftInputView()
            mDataBind.sendMeetingMsg.setText("")
        }

        mRequstVm.discussError.observe(this) {
            hideSoftInputView()
            mDataBind.sendMeetingMsg.setText("")
        }
    }


    /**
     * 测试添加rtc方式
     * @param url
     */
    fun getRtc(url: String) {
        // A blank address shows a toast and adds no fragment.
        if (url.isBlank()) {
            ToastTools.show("请输入拉流地址")
            return
        }

        val testWebrtcCs005 = "webrtc://203.0.113.10/live/testWebrtcCs005"
        // The left fragment uses its own fixed address with flag false, and the right one uses url
        // with flag true.
        newInstance = WebrtcFragment.newInstance(testWebrtcCs005, false)
        // Each fragment goes in through its own transaction, and commit applies it asynchronously.
        supportFragmentManager.beginTransaction()
            .add(mDataBind.ivSurface.id, newInstance!!)
            .commit()

        newInstanceRight = WebrtcsFragment.newInstance(url, true)
        supportFragmentManager.beginTransaction()
            .add(mDataBind.ivSurfaceRight.id, newInstanceRight!!)
            .commit()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_meeting
    }


    /**
     * In portrait the video view loses its top and bottom parent constraints (-1 is unset) and
     * gets a fixed 250dp height, e.g. 750px at density 3. In landscape it is pinned to the parent
     * at full height; the icon and the isScreen binding flag follow the mode.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (resources.configuration.orientation == ORIENTATION_PORTRAIT) {
            val layoutParams = mDataBind.ivVideo.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topToTop = -1
            layoutParams.bottomToBottom = -1
            layoutParams.height = SizeUtils.dp2px(250f)
            mDataBind.ivVideo.layoutParams = layoutParams

            mDataBind.ivFullscreen.setImageResource(R.mipmap.hm_c_ic_video_fullscreen)
            mDataBind.setIsScreen( false)
        } else {
            val layoutParams = mDataBind.ivVideo.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            layoutParams.height = ConstraintLayout.LayoutParams.MATCH_PARENT
            mDataBind.ivVideo.layoutParams = layoutParams

            mDataBind.ivFullscreen.setImageResource(R.mipmap.icon_video_screen)
            mDataBind.setIsScreen( true)
        }
    }

    /**
     * In portrait, the leave request (meeting id, user id, "1") is sent and the screen finishes;
     * in landscape, the first back only rotates to portrait, so a second back is needed to leave.
     */
    fun back() {
        if (resources.configuration.orientation == ORIENTATION_PORTRAIT) {
            mRequstVm.logOutConference(
                meetingDetailBean?.id.toString(),
                NewApplication.instance!!.hmtUser.userid,
                "1"
            )
            finish()
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    /**
     * The back key is routed to back() so leaving fullscreen takes priority over closing; other
     * keys use the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            back()
            false
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConfirm(mEvent: SendMessageEvent.MeetingPushEvent) {
        mEvent.meetingDetailBean.hmtNewestType
    }

    var mP2PPushJsonObjBean :P2PPushJsonObjBean? = null

    /**
     * Only CONNECT_WHEAT pushes are kept, and a confirmation is sent only when sign equals appUuId
     * and pushJsonObj is present. That confirmation carries the current user and confirm true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConfirm(mEvent: SendMessageEvent.LiveP2PPushEvent) {
        Log.e("wwwwwwwwwwwwwwwwwwwww", Gson().toJson(mEvent.mP2PPushJsonObjBean))
        if (mEvent.mP2PPushJsonObjBean.enumP2PConnectType == "CONNECT_WHEAT") {
            mP2PPushJsonObjBean = mEvent.mP2PPushJsonObjBean
            if (mEvent.mP2PPushJsonObjBean.sign == mEvent.mP2PPushJsonObjBean.appUuId) {
                val pushJsonObj = mEvent.mP2PPushJsonObjBean.pushJsonObj
                if (pushJsonObj != null) {
                    val confirmDto = ConfirmDto()
                    confirmDto.pushJsonObj = pushJsonObj
                    confirmDto.userName = NewApplication.instance!!.hmtUser.userid
                    confirmDto.confirm = true
                    mRequstVm.p2pConfirm(confirmDto)

                }
            }
        }
    }

    companion object {
        const val KEY_ID = "KEY_ID"

        /**
         * The context is cast to Activity, so any other Context throws. The meeting screen opens
         * only after all four permissions are granted; otherwise a toast asks the user to enable
         * the camera.
         */
        @JvmStatic
        fun start(context: Context, meetingDetailBean: MeetingDetailBean?) {
            HmCRxPermissionUtil.request(
                context as Activity, object :
                    HmCRxPermissionUtil.OnRequestPermissionListener2 {

                    override fun onRequestPermission(aBoolean: Boolean) {
                        if (aBoolean) {
                            val intent = Intent(context, MeetingActivity::class.java)
                            intent.putExtra(KEY_ID, meetingDetailBean)
                            context.startActivity(intent)
                        } else {
                            ToastUtils.showShort("不开启摄像头权限无法使用！请开启！")
                        }
                    }
                },
                Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }
    }

    /**
     * The sign-in task completes only for a platform named "Wechat" with a non-null mItemUnique.
     */
    override fun onComplete(platform: Platform?, i: Int, hashMap: HashMap<String, Any>?) {
        val unique = mItemUnique
        if (platform != null
            && platform.name == "Wechat" && unique != null
        ) {
            SignPresenter.completeTask(unique, null)
        }
    }

    override fun onError(platform: Platform?, i: Int, throwable: Throwable?) {
        // Posting to the UI thread means the toasts are shown from the main thread whatever thread
        // reports the error.
        runOnUiThread {
            val msg = throwable?.message ?: ""
            val clazz = throwable?.javaClass?.simpleName ?: ""
            // Client-missing errors are matched by the exception's simple class name for one
            // platform and by the message text for QQ; a null throwable yields empty strings and
            // ends in the generic failure toast.
            if ("WechatClientNotExistException" == clazz
                || "WechatTimelineNotSupportedException" == clazz
                || "WechatFavoriteNotSupportedException" == clazz
            ) {
                ToastTools.showShort("您尚未安装微信客户端")
            } else if (msg == "QQClientNotExistException") {
                ToastTools.showShort("您尚未安装QQ客户端")
            } else {
                ToastTools.showShort("分享失败")
            }
        }
    }

    /**
     * A cancelled share needs no action.
     */
    override fun onCancel(platform: Platform?, i: Int) {
    }

    override fun useEventbus(): Boolean {
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the chronometer so no more ticks update the time views.
        mDataBind.meetingTime.stop()
    }
}
