/*
 * Shows three fixed meeting slots (center, live and custom), each filled in from a LiveDetailDto
 * with the same liveType. The init block seeds the empty slots. update copies a live's id, name,
 * state and start time into the matching slot and refreshes only that row. convert turns each
 * slot's state into a coloured status label.
 */
package com.belviro.android.storemonitor.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.data.storemonitor.ProMeetingVo
import com.belviro.android.hmt.live.bean.LiveDetailDto

/**
 * desc   : 智慧门店-推荐会议
 */
class ProMeetingAdapter : BaseQuickAdapter<ProMeetingVo, BaseViewHolder>(R.layout.item_pro_meeting_layout) {

    init {
        val list = arrayListOf<ProMeetingVo>().apply {
            add(ProMeetingVo(LiveDetailDto.MEETING_CENTER))
            add(ProMeetingVo(LiveDetailDto.MEETING_LIVE))
            add(ProMeetingVo(LiveDetailDto.MEETING_CUSTOM))
        }
        setNewData(list)
    }

    fun update(live: LiveDetailDto) {
        var index = -1
        var proMeetingVo: ProMeetingVo? = null
        // If several slots share the live type, the last one wins; if none matches, index stays -1
        // and proMeetingVo stays null, so nothing changes.
        data.forEachIndexed { ind, vo ->
            if (vo.liveType == live.liveType) {
                index = ind
                proMeetingVo = vo
            }
        }
        proMeetingVo?.apply {
            liveId = live.liveId.toString()
            liveName = live.liveName
            liveInformationState = live.liveInformationState
            latelyStartTime = live.latelyStartTime
            notifyItemChanged(index)
        }
    }

    override fun convert(helper: BaseViewHolder, item: ProMeetingVo) {
        helper.setText(R.id.tvTitle, item.getModuleName())
        // A slot with no meeting name reads "暂无会议", and the vCover view is shown for it two lines
        // below.
        helper.setText(R.id.tvName, if (item.liveName.isNullOrEmpty()) "暂无会议" else item.liveName)
        helper.setText(R.id.tvDate, item.getLatelyStartTimeStr())
        helper.setGone(R.id.tvDate, !item.getLatelyStartTimeStr().isNullOrEmpty())
        helper.setGone(R.id.vCover, item.liveName.isNullOrEmpty())

        helper.apply {
            // Only the in-progress and ended states get a label and a colour (blue and orange);
            // any other state gets empty text in grey.
            val s = when (item.liveInformationState) {
                LiveDetailDto.LIVE_STATE_ING -> "进行中"
                LiveDetailDto.LIVE_STATE_END -> "未开始"
                else -> ""
            }
            setText(R.id.tvFunc, s)

            val c = when (item.liveInformationState) {
                LiveDetailDto.LIVE_STATE_ING -> "#3975F9"
                LiveDetailDto.LIVE_STATE_END -> "#FFAA2C"
                else -> "#999999"
            }
            setTextColor(R.id.tvFunc, Color.parseColor(c))

            // The label is visible only for those two states, so the grey empty case is never
            // shown.
            setGone(R.id.tvFunc,item.liveInformationState == LiveDetailDto.LIVE_STATE_END || item.liveInformationState == LiveDetailDto.LIVE_STATE_ING)

        }
    }
}
