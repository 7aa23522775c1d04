/*
 * Function object that creates a discussion-message adapter; each call backs the new adapter with
 * its own freshly allocated empty list of DiscussMsgVoBean.
 */
package com.belviro.android.hmt.meeting

import com.belviro.android.hmt.meeting.adapter.MeetingMessageRoomDiscussAdapter
import com.belviro.android.hmt.meeting.bean.MeetingDetailBean

object MeetingMessageRoomDiscussAdapterFactory :
  () -> MeetingMessageRoomDiscussAdapter {
  override fun invoke(): MeetingMessageRoomDiscussAdapter {
    val list = ArrayList<MeetingDetailBean.DiscussMsgVoBean>()
    return MeetingMessageRoomDiscussAdapter(list)
  }
}
