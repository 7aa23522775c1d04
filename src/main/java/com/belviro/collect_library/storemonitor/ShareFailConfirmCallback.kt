/*
 * Dismisses the fragment's share-failure dialog when its confirm button is pressed, reaching the
 * fragment through the provider that built the dialog.
 */
package com.belviro.collect_library.storemonitor

import com.belviro.base_library.dialog.CustomTipsDialogUtils

internal class ShareFailConfirmCallback(private val provider: ShareFailDialogProvider) : CustomTipsDialogUtils.DialogConfirmCallBack {
    override fun confirm() {
        provider.fragment.mShareFailDialog?.dismiss()
    }
}
