/*
 * Checks the password stored on the fragment, then shows loading and requests an unlock of the
 * current door item.
 */
package com.belviro.android.storemonitor.view

import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.belviro.android.storemonitor.DoorLockDialog

class EditPasswordConfirmListener(val fragment: ControlPanelFragment):DoorLockDialog.OnClickListener {
    override fun onClick(view: View) {
        var password = fragment.editNameStr
        if (password.isNullOrEmpty()) {
            ToastUtils.showShort("请输入密码")
            return
        }
        // Lengths 6 to 8 inclusive pass, so 5 or 9 characters only show the length toast.
        if (password.length in 6..8) {
            var doorParam = fragment.mDoorItem
            // If no door item is set, nothing happens: no loading popup and no toast.
            if (doorParam != null) {
                fragment.showLoadingPop("")
                fragment.mRequest.unlock(doorParam.hardwareId?:"",fragment.editNameStr)
            }
        } else {
            ToastUtils.showShort("请输入6-8位数密码")
        }
    }
}
