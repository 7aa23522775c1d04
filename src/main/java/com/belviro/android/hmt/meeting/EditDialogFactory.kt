/*
 * Builds a MeetingDialog without setting a hint; both of its buttons send confirmChange requests
 * through this factory's activity.
 */
package com.belviro.android.hmt.meeting

class EditDialogFactory(val activity: NewMeetingActivity) : () -> MeetingDialog {
  override fun invoke(): MeetingDialog {
    return MeetingDialog.Builder(activity)
        .setLeft(EditLeftClickListener(this))
        .setRight(EditRightClickListener(this))
        .creat()
  }
}
