package com.belviro.kotlin.buscard.ui

import com.belviro.base_library.dialog.CustomTipsDialogUtils

internal class NfcCheckActivityMNoCardDialog21(private val owner: NfcCheckActivityMNoCardDialog2) : CustomTipsDialogUtils.DialogConfirmCallBack {
    override fun confirm() {
        // Confirm closes the prompt and then the check screen.
        owner.activity.mNoCardDialog.dismissTip()
        owner.activity.finish()
    }
}
