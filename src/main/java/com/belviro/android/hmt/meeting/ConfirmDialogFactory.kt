/*
 * Builds a yes/no MeetingDialog about ending the mic link; each button's listener reaches the
 * activity through this factory.
 */
package com.belviro.android.hmt.meeting

class ConfirmDialogFactory(val activity: NewMeetingActivity) : () -> MeetingDialog {
  override fun invoke(): MeetingDialog {
    return MeetingDialog.Builder(activity)
        .setHint("主会场已退出连麦，是否结束本次连麦", "是", "否")
        .setLeft(ConfirmLeftClickListener(this))
        .setRight(ConfirmRightClickListener(this))
        .creat()
  }
}
