/*
 * Builds the delete confirmation dialog for the fragment each time it is invoked as a no-argument
 * function.
 */
package com.belviro.android.storemonitor.view

import com.belviro.collect_library.widget.EditOrDeleteDialog

class DeleteDialogFactory(val fragment: ControlPanelFragment) : () -> EditOrDeleteDialog {
    override fun invoke(): EditOrDeleteDialog {
        return  EditOrDeleteDialog.Builder(fragment.requireActivity())
            .setDeleteView("温馨提示", "是否删除所选项？")
            .setLeft(null)
            .setRight(DeleteDialogClickListener(fragment))
            .creat()
    }

}
