/*
 * Click listener that dismisses the PopupWindow it was built with, whichever view was clicked.
 */
package com.belviro.android.hmt.meeting

import android.view.View
import android.widget.PopupWindow

class PopupDismissListener(private val popupWindow: PopupWindow) :
    View.OnClickListener {
    override fun onClick(view: View) {
        popupWindow.dismiss()
    }
}
