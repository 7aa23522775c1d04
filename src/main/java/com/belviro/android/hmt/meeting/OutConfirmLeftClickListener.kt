/*
 * Left-button handler of the cancel-link dialog; a click runs no code.
 */
package com.belviro.android.hmt.meeting

import android.view.View

class OutConfirmLeftClickListener : MeetingDialog.OnClickListener, View.OnClickListener {
  override fun onClick(v: View) {
  }
}
