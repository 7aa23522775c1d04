/*
 * Builds the detail activity's tips dialog with one confirm button, a fixed title and a fixed
 * message. It also attaches a confirm callback that keeps this initializer, so the callback can
 * reach the activity. As a no-argument function it can serve as a lazy initializer.
 */
package com.belviro.kotlin.buscard.ui

import com.belviro.base_library.dialog.CustomTipsDialog
import com.belviro.base_library.dialog.CustomTipsDialogUtils
import com.belviro.base_library.dialog.DialogConfirmBean

internal class NewSelfCardDetailActivitiyDialogInit(val activity: NewSelfCardDetailActivitiy) : () -> CustomTipsDialog {
    override fun invoke(): CustomTipsDialog {
       return CustomTipsDialogUtils.createDialog(activity, DialogConfirmBean.Builder()

               .confirmButtonText("知道了")

               .title("温馨提示")

               .content("未知错误")
               .build() as DialogConfirmBean, NewSelfCardDetailActivitiyDialogConfirmCallback(this))
    }

}
