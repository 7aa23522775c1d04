/*
 * Builds the tips dialog shown when sharing fails. It has a title, a single confirm button and the
 * fragment's mShareFailHint as its body.
 */
package com.belviro.collect_library.storemonitor

import com.belviro.base_library.dialog.CustomTipsDialog
import com.belviro.base_library.dialog.CustomTipsDialogUtils
import com.belviro.base_library.dialog.DialogConfirmBean

internal class ShareFailDialogProvider(val fragment: MeariCameraBaseFragment<*>) : () -> CustomTipsDialog {

    /**
     * requireContext throws if the fragment is not attached, so invoke must run while it is. Each
     * call creates a new dialog.
     */
    override fun invoke(): CustomTipsDialog = CustomTipsDialogUtils.createDialog(
        fragment.requireContext(), DialogConfirmBean.Builder().confirmButtonText("确定").title("温馨提示").content(fragment.mShareFailHint).build() as DialogConfirmBean,
        ShareFailConfirmCallback(this)) as CustomTipsDialog

}
