/*
 * Builds a yes/no dialog asking whether to cancel the mic link; only the right button's listener
 * carries an action.
 */
package com.belviro.android.hmt.meeting

class OutConfirmDialogFactory(val activity: NewMeetingActivity) : () -> MeetingDialog {
  override fun invoke(): MeetingDialog {
    return MeetingDialog.Builder(activity)
        .setHint("是否取消连麦", "是", "否")
        .setLeft(OutConfirmLeftClickListener())
        .setRight(OutConfirmRightClickListener(this))
        .creat()
  }
}
