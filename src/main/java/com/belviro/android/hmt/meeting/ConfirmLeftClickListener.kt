/*
 * Handles the dialog's left button by setting mP2pFalg on the activity and sending a conference
 * request with returnBool false.
 */
package com.belviro.android.hmt.meeting

import android.view.View
import com.belviro.android.hmt.meeting.bean.ConferenceBean

class ConfirmLeftClickListener(private val factory: ConfirmDialogFactory) :
  MeetingDialog.OnClickListener, View.OnClickListener {
  override fun onClick(v: View) {
    // The flag is set even when meetingDetailBean is null and no request is sent.
    factory.activity.mP2pFalg = true
    factory.activity.meetingDetailBean
      ?.let { meetingDetailBean ->
        val conferenceBean = ConferenceBean().apply {
          conferenceId = meetingDetailBean.id
          returnBool = false
          // Without a conferenceCommunicationVo the two user names stay at ConferenceBean's own
          // defaults.
          meetingDetailBean.conferenceCommunicationVo?.let {
            branchUserName = it.branchCommunicationUserName
            guestUserName = it.guestCommunicationUserName
          }
        }
        factory.activity.mRequstVm.conference(conferenceBean)
      }
  }
}
