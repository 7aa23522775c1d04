/*
 * Left button of the edit dialog: builds a confirmChange request with isConfirm false for the
 * current point-to-point meeting bean.
 */
package com.belviro.android.hmt.meeting

import android.view.View
import com.belviro.android.hmt.meeting.bean.ConfirmChangeBean

class EditLeftClickListener(private val factory: EditDialogFactory) : MeetingDialog.OnClickListener,
  View.OnClickListener {
  override fun onClick(v: View) {
    // Nothing is sent when mP2PMeetingBean is null.
    factory.activity.mP2PMeetingBean?.let { p2PMeetingBean ->
      val bean = ConfirmChangeBean().apply {
        userName = factory.activity.userId
        isConfirm = false
        pcOrAppUuid = p2PMeetingBean.appId
        uuid = p2PMeetingBean.uuId
        camera = true
        // Concatenation never yields null: a missing meetingDetailBean or identity becomes the
        // text "null".
        identity = "" + factory.activity.meetingDetailBean?.identity
        factory.activity.meetingDetailBean?.let {
          conferenceId = it.id
        }
      }
      factory.activity.mRequstVm.confirmChange(bean)
    }
  }
}
