/*
 * Shows a meeting's discussion messages in a vertical list and hands the collected list back when
 * the screen closes. start puts a MeetingDetailBean into the intent as a Serializable extra.
 * initView reads it back, builds the list helper through initRec, and then either fills the
 * adapter and discussList or shows the helper's empty view. The back arrow and the hardware back
 * key both go through back, which posts a DiscussListEvent carrying discussList and isMuted over
 * the event bus and then finishes. useEventbus returns true, and onConfirm is marked to receive
 * MeetingPushEvent on the main thread.
 */
package com.belviro.android.hmt.meeting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityDiscussBinding
import com.belviro.android.common.activity.NewApplication
import com.belviro.android.common.util.EventBusUtils
import com.belviro.android.hmt.entity.LivePushJsonObjBean
import com.belviro.android.hmt.im.event.SendMessageEvent
import com.belviro.android.hmt.live.bean.MeetingMessageConferenceDiscuss
import com.belviro.android.hmt.meeting.adapter.MeetingMessageRoomDiscussAdapter
import com.belviro.android.hmt.meeting.bean.MeetingDetailBean
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.collect_library.utils.HmCCommonAdapterHelper

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DiscussActivity : BaseDataBindActivity<ActivityDiscussBinding>() {
    /**
     * isMuted decides the send path: true lets a message be built from the input text, false shows
     * a short toast; its value also travels in the event that back posts.
     */
    private var isMuted = true
    var meetingDetailBean: MeetingDetailBean? = null
    /**
     * Starts empty and is created on first use, which is in initRec before any data is set.
     */
    private val meetingMessageRoomDiscussAdapter: MeetingMessageRoomDiscussAdapter by lazy {
        MeetingMessageRoomDiscussAdapter(mutableListOf())
    }

    /**
     * Separate copy of the messages that back posts; it is filled only in initView.
     */
    private var discussList: MutableList<MeetingDetailBean.DiscussMsgVoBean> = mutableListOf()

    var livePushJsonObjBean = LivePushJsonObjBean()

    /**
     * RequestViewModel scoped to this activity, created on first access.
     */
    val mRequstVm: RequestViewModel by lazy {
        ViewModelProvider(this).get(RequestViewModel::class.java)
    }

    companion object {
        const val KEY_ID = "KEY_ID"
        @JvmStatic
        fun start(context: Context, meetingDetailBean: MeetingDetailBean?) {
            val intent = Intent(context, DiscussActivity::class.java)
            // A null bean is stored as a null extra, which initView reads back as null.
            intent.putExtra(KEY_ID, meetingDetailBean)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_discuss
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra leaves meetingDetailBean null, so neither the list nor the empty view is
        // touched below.
        meetingDetailBean = intent.getSerializableExtra(KEY_ID) as MeetingDetailBean?
        initRec()
        meetingDetailBean?.let {
            // A bean with 3 messages fills both the adapter and discussList; a bean with 0 shows
            // the helper's empty view instead.
            if (it.discussList.size != 0){
                discussList.addAll(it.discussList)
                meetingMessageRoomDiscussAdapter.setNewData(it.discussList)
                meetingMessageRoomDiscussAdapter.notifyDataSetChanged()
            }else{
                mHelper?.noData()
            }
        }


        onClick(View.OnClickListener {
            when (it.id) {
                R.id.ivBack -> back()
                R.id.meetingSendMsg -> {
                    // If the bean is null, mi?.id.toString() gives the text "null", so
                    // conferenceId becomes "null".
                    val mi = meetingDetailBean
                    if (isMuted){
                        val message = mDataBind.sendMeetingMsg.text.toString()
                        // Blank input is ignored and nothing is built.
                        if (message.isNotEmpty()) {
                            val conferenceDiscuss = MeetingMessageConferenceDiscuss()
                            conferenceDiscuss.conferenceId = mi?.id.toString()
                            conferenceDiscuss.sendUsername = NewApplication.instance.hmtUser.userid
                            conferenceDiscuss.identity = mi?.identity.toString()
                            conferenceDiscuss.type = 0
                            conferenceDiscuss.content = message
                        }
                    }else{
                        ToastUtils.showShort("您已被禁言，请联系管理员")
                    }

                }
            }
        }, mDataBind.ivBack, mDataBind.meetingSendMsg)


    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        mRequstVm.discussSuccess.observe(this, Observer {

        })
        mRequstVm.discussError.observe(this, Observer {

        })
    }


    var mHelper: HmCCommonAdapterHelper? = null
    private fun initRec() {
        // Wires a vertical LinearLayoutManager, the lazy adapter and the empty-state layout into
        // one helper.
        mHelper = HmCCommonAdapterHelper.Builder(this)
            .setRecyclerView(
                mDataBind.discussRv, LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) as RecyclerView.LayoutManager?
            )
            .setAdapter(meetingMessageRoomDiscussAdapter)
            .setNoDataView(R.layout.empty_rv_layout_center).build()
        (mHelper!!.emptyDataView).findViewById<TextView>(R.id.tv_empty_record).text = "暂无数据"

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key never reaches super, so the default handling does not run; back posts the
        // list and finishes the activity itself.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            back()
            false
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    fun back() {
        // Listeners get no event at all when the screen held no messages.
        if (discussList.size > 0){
            EventBusUtils.getInstance().post(SendMessageEvent.DiscussListEvent(discussList, isMuted))
        }
        finish()
    }

    override fun useEventbus(): Boolean {
        return true
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConfirm(mEvent: SendMessageEvent.MeetingPushEvent) {
    }

}
