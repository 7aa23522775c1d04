/*
 * Confirm handler for the no-card dialog: through its owning initializer it dismisses the
 * activity's mNoCardDialog, then finishes the activity.
 */
package com.belviro.kotlin.buscard.ui

import com.belviro.base_library.dialog.CustomTipsDialogUtils

internal class NfcCheckActivityNoCardDialogConfirmCallback(private val owner: NfcCheckActivityNoCardDialogInit) : CustomTipsDialogUtils.DialogConfirmCallBack {
    override fun confirm() {
        owner.activity.mNoCardDialog.dismissTip()
        owner.activity.finish()
    }
}
