/*
 * Handles the error dialog's OK button. For a dated task it appends the date to the selected dates
 * and reloads the report with cached data kept, so several dates are combined. A date that is
 * already selected only shows a toast.
 */
package com.seldator.camera.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.seldator.camera.utils.CommonUtil;
import com.seldator.camera.utils.ToastUtil;

class OkClickListener implements android.view.View.OnClickListener {
    final ErrorDialogTask task;

    OkClickListener(ErrorDialogTask errorDialogTask) {
        task = errorDialogTask;
    }

    public void onClick(View v) {
        if (task.calendar != null) {
            // A match shows a warning toast and dismisses the dialog, leaving the list and the
            // report untouched.
            for (String time : task.activity.selectedDates) {
                if (CommonUtil.formatDate(task.calendar).equals(time)) {
                    ToastUtil.showToastText("请勿重复拼接日期！", task.activity);
                    task.activity.errorDialog.dismiss();
                    return;
                }
            }
            // The cache is kept here, whereas the cancel and normal date-pick paths drop it before
            // they replace the dates.
            task.activity.reportFragment.setDataCached(true);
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
