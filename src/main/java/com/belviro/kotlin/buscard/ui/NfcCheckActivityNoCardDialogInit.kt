/*
 * Builds the no-card tips dialog for NfcCheckActivity, with an empty title, a fixed message and
 * one confirm button. Its callback keeps this initializer so it can reach the activity. As a
 * no-argument function, it serves as that activity's lazy initializer.
 */
package com.belviro.kotlin.buscard.ui

import com.belviro.base_library.dialog.CustomTipsDialog
import com.belviro.base_library.dialog.CustomTipsDialogUtils
import com.belviro.base_library.dialog.DialogConfirmBean

internal class NfcCheckActivityNoCardDialogInit(val activity: NfcCheckActivity) : () -> CustomTipsDialog {
    override fun invoke(): CustomTipsDialog {
       return CustomTipsDialogUtils.createDialog(activity, DialogConfirmBean.Builder()
               .confirmButtonText("知道了")
               .title("")
               .content("您还未创建名片，请先进行创建")
               .build() as DialogConfirmBean, NfcCheckActivityNoCardDialogConfirmCallback(this))
    }
}
