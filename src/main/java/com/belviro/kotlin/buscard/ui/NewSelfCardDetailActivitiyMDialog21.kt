package com.belviro.kotlin.buscard.ui

import com.belviro.base_library.dialog.CustomTipsDialogUtils

internal class NewSelfCardDetailActivitiyMDialog21(private val owner: NewSelfCardDetailActivitiyMDialog2) : CustomTipsDialogUtils.DialogConfirmCallBack {
    /**
     * Closes the dialog first, then hands off to the activity's onBackAddPoint.
     */
    override fun confirm() {
        owner.activity.mDialog.dismiss()
        owner.activity.onBackAddPoint()
    }
}
