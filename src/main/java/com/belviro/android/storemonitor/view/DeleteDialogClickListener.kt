/*
 * Forwards the delete dialog's right-button click to the fragment's deleteItem.
 */
package com.belviro.android.storemonitor.view

import android.view.View
import com.belviro.collect_library.widget.EditOrDeleteDialog

class DeleteDialogClickListener(val fragment: ControlPanelFragment) : EditOrDeleteDialog.OnClickListener {
    override fun onClick(view: View) = fragment.deleteItem()

}
