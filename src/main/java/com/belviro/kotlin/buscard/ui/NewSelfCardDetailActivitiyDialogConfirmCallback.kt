/*
 * Confirm handler that reaches the activity through its owning initializer, dismisses that
 * activity's mDialog and then calls onBackAddPoint.
 */
package com.belviro.kotlin.buscard.ui

import com.belviro.base_library.dialog.CustomTipsDialogUtils

internal class NewSelfCardDetailActivitiyDialogConfirmCallback(private val owner: NewSelfCardDetailActivitiyDialogInit) : CustomTipsDialogUtils.DialogConfirmCallBack {
    override fun confirm() {
        owner.activity.mDialog.dismiss()
        owner.activity.onBackAddPoint()
    }
}
