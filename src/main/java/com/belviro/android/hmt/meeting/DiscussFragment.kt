/*
 * Discussion screen for a live push. newInstance stores a LivePushJsonObjBean as a Serializable
 * argument under KYE_ID, and initView reads it back before calling initRec. The fragment opts into
 * the event bus and marks onConfirm to receive MeetingPushEvent on the main thread.
 */
package com.belviro.android.hmt.meeting

import android.os.Bundle
import android.widget.SeekBar
import android.widget.TextView

import com.example.com.belviro.R
import com.example.com.belviro.databinding.FragmentDiscussBinding
import com.belviro.android.hmt.entity.LivePushJsonObjBean
import com.belviro.android.hmt.im.event.SendMessageEvent
import com.belviro.android.hmt.meeting.adapter.MeetingMessageRoomDiscussAdapter
import com.belviro.android.hmt.meeting.utils.VerticalSeekBar
import com.belviro.base_library.fragment.BaseDataBingFragment
import com.belviro.collect_library.utils.HmCCommonAdapterHelper

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DiscussFragment : BaseDataBingFragment<FragmentDiscussBinding>() {

    private var horiSeekBar: SeekBar? = null
    private var horiText: TextView? = null
    private var verticalText: TextView? = null
    private var verticalSeekBar: VerticalSeekBar? = null
    /**
     * Created only on first access.
     */
    private val meetingMessageRoomDiscussAdapter: MeetingMessageRoomDiscussAdapter by lazy {
        MeetingMessageRoomDiscussAdapter(mutableListOf())
    }

    var livePushJsonObjBean = LivePushJsonObjBean()
    override fun getLayoutId(): Int {
        return R.layout.fragment_discuss
    }

    override fun useEventbus(): Boolean {
        return true
    }

    companion object {
        const val KYE_ID = "KYE_ID"

        @JvmStatic
        fun newInstance(livePushJsonObjBean: LivePushJsonObjBean): DiscussFragment {
            val fragment = DiscussFragment()
            val bundle = Bundle()
            bundle.putSerializable(KYE_ID, livePushJsonObjBean)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The cast is to a non-null type, so a fragment created without this argument throws here
        // instead of starting with a default bean.
        livePushJsonObjBean = (arguments?.getSerializable(KYE_ID) ?: null) as LivePushJsonObjBean
        initRec()
    }


    /**
     * Called on the main thread for each MeetingPushEvent that is posted while the fragment is
     * registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConfirm(mEvent: SendMessageEvent.MeetingPushEvent) {
        // The message type is read but not acted on yet
        mEvent.meetingDetailBean.hmtNewestType
    }


    var mHelper: HmCCommonAdapterHelper? = null
    private fun initRec() {

    }


    override fun lazyInit() {

    }


}
