/*
 * Clears the activity's errorDialog field when the dialog closes, so ErrorDialogTask can show
 * another one.
 */
package com.seldator.camera.ui.activity;

import android.content.DialogInterface;

class DismissListener implements DialogInterface.OnDismissListener {
    final ErrorDialogTask task;

    DismissListener(ErrorDialogTask errorDialogTask) {
        task = errorDialogTask;
    }

    public void onDismiss(DialogInterface dialog) {
        task.activity.errorDialog = null;
    }
}
