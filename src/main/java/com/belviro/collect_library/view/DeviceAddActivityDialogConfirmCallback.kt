/*
 * Confirm handler for the device-add tip dialog: it reaches the activity through the dialog
 * factory, dismisses mDialog, then finishes it.
 */
package com.belviro.collect_library.view

import com.belviro.base_library.dialog.CustomTipsDialogUtils

internal class DeviceAddActivityDialogConfirmCallback(val dialog: DeviceAddActivityDialogInit) :
    CustomTipsDialogUtils.DialogConfirmCallBack {
    override fun confirm() {
        dialog.activity.mDialog.dismiss()
        dialog.activity.finish()
    }

}
