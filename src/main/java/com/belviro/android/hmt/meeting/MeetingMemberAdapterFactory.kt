/*
 * Function object that returns a new MeetingMemberAdapter every time it is invoked.
 */
package com.belviro.android.hmt.meeting

import com.belviro.android.hmt.meeting.adapter.MeetingMemberAdapter

object MeetingMemberAdapterFactory : () -> MeetingMemberAdapter {
  override fun invoke(): MeetingMemberAdapter {
    return MeetingMemberAdapter()
  }
}
