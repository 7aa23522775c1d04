/*
 * On a long press, switches the quick-instruct panel for "videoVp" into "edit" mode. Returning
 * true consumes the event, so no click is delivered after it.
 */
package com.belviro.android.storemonitor.view

import android.view.View
import com.belviro.android.storemonitor.QuickInstructManager

object VideoCameraPanelEditLongClickListener : View.OnLongClickListener {

    override fun onLongClick(view: View?): Boolean {
        QuickInstructManager.changePanelMode(
            "edit",
            "videoVp"
        )
        return true
    }
}
