/*
 * Right button of the edit dialog: sends the same confirmChange request as the left button, but
 * with isConfirm true.
 */
package com.belviro.android.hmt.meeting

import android.view.View
import com.belviro.android.hmt.meeting.bean.ConfirmChangeBean

class EditRightClickListener(private val factory: EditDialogFactory) : MeetingDialog.OnClickListener {
  override fun onClick(v: View) {
    // Without an mP2PMeetingBean the click has no effect.
    factory.activity.mP2PMeetingBean?.let { p2PMeetingBean ->
      val bean = ConfirmChangeBean().apply {
        userName = factory.activity.userId
        isConfirm = true
        pcOrAppUuid = p2PMeetingBean.appId
        uuid = p2PMeetingBean.uuId
        camera = true
        identity = "" + factory.activity.meetingDetailBean?.identity
        // conferenceId stays unset when meetingDetailBean is null, even though identity still
        // becomes "null".
        factory.activity.meetingDetailBean?.let {
          conferenceId = it.id
        }
      }
      factory.activity.mRequstVm.confirmChange(bean)
    }
  }
}
