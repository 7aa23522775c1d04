/*
 * Shows a vertical list of meetings loaded through RequestViewModel and lets the user open the
 * agenda of a meeting. initView wires the list, item taps and the back button, and initData
 * observes the meeting-list result before requesting it. Each delivered meeting is passed to the
 * adapter one at a time. An OnEndMeeting event from EventBus asks for the list again.
 */
package com.belviro.android.storemonitor.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityProMeetingMainBinding
import com.belviro.android.data.event.EBMsgEvent
import com.belviro.android.storemonitor.adapter.ProMeetingAdapter
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ProMeetingMainActivity : BaseDataBindActivity<ActivityProMeetingMainBinding>() {

    /**
     * Created on first access, which is in initData; scoped to this activity.
     */
    private val mRequstVm: RequestViewModel by lazy {
        ViewModelProvider(this).get(RequestViewModel::class.java)
    }

    companion object {

        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, ProMeetingMainActivity::class.java)
            context.startActivity(starter)
        }
    }

    private val mAdapter: ProMeetingAdapter by lazy {
        ProMeetingAdapter()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_pro_meeting_main
    }

    override fun useEventbus(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDataBind.rv.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mDataBind.rv.adapter = mAdapter

        // Tapping a meeting with a null or empty liveId does nothing.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val vo = mAdapter.data[position]
            // Only meetings with a live id can open the agenda
            if (vo.liveId?.isNotEmpty() == true) {
                AgendaActivity.start(this, vo)
            }
        }

        // Back is the only view given this listener.
        onClick(View.OnClickListener {
            when (it.id) {
                mDataBind.ivBack.id -> {
                    finish()
                }
            }
        }, mDataBind.ivBack)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // A null list is ignored, and each meeting in a non-null list goes to update separately.
        mRequstVm.meetingListSuccess.observe(this) { t ->
            t?.let {
                t.forEach {
                    mAdapter.update(it)

                }
            }
        }
        // Called after the observer is attached, so the first result has a receiver.
        mRequstVm.meetingList()
    }

    /**
     * Runs on the main thread and reuses the same request, so the existing observer handles the
     * refreshed list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEndMeeting(event: EBMsgEvent.OnEndMeeting) {
        mRequstVm.meetingList()
    }
}
