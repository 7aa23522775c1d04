/*
 * Click listener that closes the popup window it was built with.
 */
package com.belviro.android.hmt.live

import android.view.View
import android.widget.PopupWindow

class CreatePopDismissListener (private val popupWindow: PopupWindow):View.OnClickListener{
    override fun onClick(view: View?) {
        popupWindow.dismiss()
    }
}
