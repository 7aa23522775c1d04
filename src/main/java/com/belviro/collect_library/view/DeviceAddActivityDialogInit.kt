/*
 * Builds DeviceAddActivity's tip dialog with a fixed title, message and confirm text. It passes
 * itself to the confirm callback so that the callback can later dismiss the dialog and finish the
 * activity.
 */
package com.belviro.collect_library.view

import com.belviro.base_library.dialog.CustomTipsDialog
import com.belviro.base_library.dialog.CustomTipsDialogUtils
import com.belviro.base_library.dialog.DialogConfirmBean

internal class DeviceAddActivityDialogInit(val activity: DeviceAddActivity) :
    Function0<CustomTipsDialog> {
    override fun invoke(): CustomTipsDialog {
        return CustomTipsDialogUtils.createDialog(
            activity,
            DialogConfirmBean.Builder().confirmButtonText("确定").title("提示").content("未知错误").build() as DialogConfirmBean,
            DeviceAddActivityDialogConfirmCallback(this)
        )

    }

}
