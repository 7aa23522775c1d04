/*
 * Copies the entered text into editNameStr, where EditPasswordConfirmListener later reads it.
 */
package com.belviro.android.storemonitor.view

import com.belviro.android.storemonitor.DoorLockDialog

class EditPasswordListener(val fragment: ControlPanelFragment):DoorLockDialog.OnEditEnsureListener{
    override fun onEditEnsure(str: String) {
        fragment.editNameStr = str
    }
}
