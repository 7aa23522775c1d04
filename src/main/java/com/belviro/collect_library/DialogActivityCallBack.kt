package com.belviro.collect_library

/**
 * Called when PermissionDialogActivity goes away.
 */
abstract class DialogActivityCallBack {
    abstract fun onDismiss()
}
