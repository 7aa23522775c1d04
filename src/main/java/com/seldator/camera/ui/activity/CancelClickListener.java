/*
 * Handles the error dialog's cancel button. When the task has a date, the selected dates become
 * just that date, the label shows it, and the report reloads for it with cached data dropped. The
 * dialog is dismissed either way.
 */
package com.seldator.camera.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.seldator.camera.utils.CommonUtil;

class CancelClickListener implements android.view.View.OnClickListener {
    final ErrorDialogTask task;

    CancelClickListener(ErrorDialogTask errorDialogTask) {
        task = errorDialogTask;
    }

    public void onClick(View v) {
        // A null calendar means the cancel button was hidden, so only the dismiss below runs.
        if (task.calendar != null) {
            task.activity.reportFragment.setDataCached(false);
            task.activity.selectedDates.clear();
            task.activity.selectedDates.add(CommonUtil.formatDate(task.calendar));
            task.activity.dateView.setText(CommonUtil.formatDate(task.calendar));
            Bundle data = new Bundle();
            data.putString("timeDate", CommonUtil.formatDate(task.calendar));
            task.activity.reportFragment.setArguments(data);
            task.activity.reportFragment.loadReport();
        }
        task.activity.errorDialog.dismiss();
    }
}
