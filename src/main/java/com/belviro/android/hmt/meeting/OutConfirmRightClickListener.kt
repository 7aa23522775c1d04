/*
 * Right-button handler that calls the activity's outConnect with false through the owning factory.
 */
package com.belviro.android.hmt.meeting

import android.view.View

class OutConfirmRightClickListener(private val factory: OutConfirmDialogFactory) :
  MeetingDialog.OnClickListener {
  override fun onClick(v: View) {
    factory.activity.outConnect(false)
  }
}
