/*
 * Fills each discussion-message row with the sender's username and the message text, taken
 * straight from the item. A null item or holder leaves the row as it was.
 */
package com.belviro.android.hmt.meeting.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.hmt.meeting.bean.MeetingDetailBean

class MeetingMessageRoomDiscussAdapter(data: List<MeetingDetailBean.DiscussMsgVoBean?>) :
    BaseQuickAdapter<MeetingDetailBean.DiscussMsgVoBean, BaseViewHolder>(
        R.layout.item_meeting_chat,
        data
    ) {
    override fun convert(helper: BaseViewHolder?, item: MeetingDetailBean.DiscussMsgVoBean?) {
        if (item != null && helper != null) {
            helper.setText(
                R.id.meetingName,
                item.sendUsername
            )
            helper.setText(
                R.id.meetingContent,
                item.content
            )
        }
    }

}
