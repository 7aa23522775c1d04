/*
 * Handles the dialog's right button: it clears mP2pFalg and sends the same conference request as
 * the left button, but with returnBool true.
 */
package com.belviro.android.hmt.meeting

import android.view.View
import com.belviro.android.hmt.meeting.bean.ConferenceBean

class ConfirmRightClickListener(private val factory: ConfirmDialogFactory) :
  MeetingDialog.OnClickListener {
  override fun onClick(v: View) {
    // The flag is cleared before the null check, so it changes even when no request follows.
    factory.activity.mP2pFalg = false
    factory.activity.meetingDetailBean
      ?.let { meetingDetailBean ->
        val conferenceBean = ConferenceBean().apply {
          conferenceId = meetingDetailBean.id
          returnBool = true
          // User names are copied only when conferenceCommunicationVo is present.
          meetingDetailBean.conferenceCommunicationVo?.let {
            branchUserName = it.branchCommunicationUserName
            guestUserName = it.guestCommunicationUserName
          }
        }
        factory.activity.mRequstVm.conference(conferenceBean)
      }
  }
}
