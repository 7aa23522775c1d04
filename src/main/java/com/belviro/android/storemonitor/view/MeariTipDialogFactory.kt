/*
 * Builds a new tip dialog on each invoke, with a title, a message and one submit button whose
 * click dismisses the fragment's dialog; requireContext throws unless the fragment is attached.
 */
package com.belviro.android.storemonitor.view

import com.belviro.base_library.dialog.CustomTipsDialog

class MeariTipDialogFactory(val fragment: VideoCameraFragment) : () -> CustomTipsDialog {

    override fun invoke(): CustomTipsDialog {
        return CustomTipsDialog.Builder(fragment.requireContext())
                .setTitle("提示")
                .setMessage("请联系经销商激活后使用")
                .setSubmitText("确定").setSubmitClick(MeariTipDialogClickListener(this))
                .creat()
    }
}
