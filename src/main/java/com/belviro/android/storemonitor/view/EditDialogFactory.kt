/*
 * Builds the door-lock password dialog. EditPasswordListener stores the typed text on the
 * fragment, and the right button hands it to EditPasswordConfirmListener to check and unlock.
 */
package com.belviro.android.storemonitor.view

import com.belviro.android.storemonitor.DoorLockDialog

class EditDialogFactory( val fragment: ControlPanelFragment) : () -> DoorLockDialog {
    override fun invoke(): DoorLockDialog {
        return DoorLockDialog.Builder(fragment.mActivity)
            .setEditView("请输入开锁密码", EditPasswordListener(fragment))
            .setLeft(null)
            .setRight(EditPasswordConfirmListener(fragment))
            .creat()
    }

}
