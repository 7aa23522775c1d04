/*
 * Builds and shows the activity's single error or confirm dialog on the UI thread, posted by
 * showErrorDialog. The calendar sets the mode: null gives a notice with only an OK button, and a
 * date also shows a cancel button. In that case OkClickListener and CancelClickListener act on the
 * date. The activity's errorDialog field is the shared guard: it is set here and cleared by
 * DismissListener.
 */
package com.seldator.camera.ui.activity;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.seldator.camera.R;
import com.seldator.camera.utils.CommonUtil;
import com.seldator.camera.utils.LogUtils2;

import java.util.Calendar;

class ErrorDialogTask implements Runnable {
    final String title,message;
    final SeldaTorReportUI activity;
    final Calendar calendar;

    ErrorDialogTask(SeldaTorReportUI seldaTorReportUI, Calendar calendar, String title,String message) {
        activity = seldaTorReportUI;
        this.calendar = calendar;
        this.title=title;
        this.message = message;
    }

    public void run() {
        LogUtils2.log(activity.tag, "errorDialog " + activity.errorDialog);
        // Only one error dialog can be open at a time; a request made while one is open is
        // dropped, not queued.
        if (activity.errorDialog != null)
            return;
        activity.errorDialog = new Dialog(activity, R.style.seldator_BackgroundTransparent);

        View v = LayoutInflater.from(activity).inflate(R.layout.seldator_dialog_toast, null);
        Button btnOk = (Button) v.findViewById(R.id.seldator_btn_ok);
        Button btnCancel = (Button) v.findViewById(R.id.seldator_btn_cancel);
        if (calendar == null)
            btnCancel.setVisibility(View.GONE);
        else
            btnCancel.setVisibility(View.VISIBLE);
        TextView content = (TextView) v.findViewById(R.id.seldator_tv_content);
        TextView tvTitle=(TextView) v.findViewById(R.id.seldator_tv_title);
        tvTitle.setText(title);
        content.setText(message);
        activity.errorDialog.setContentView(v);
        // The dialog is not cancelable, so it closes only through its buttons, and both of them
        // call dismiss.
        activity.errorDialog.setCancelable(false);
        activity.errorDialog.show();
        WindowManager.LayoutParams layoutParams = activity.errorDialog.getWindow().getAttributes();
        // Each side is two thirds of the screen, with integer division; for example, a 1920x1080
        // screen gives a 1280x720 dialog.
        layoutParams.width = CommonUtil.getScreenWidth(activity) * 2 / 3;
        layoutParams.height = CommonUtil.getScreenHeight(activity) * 2 / 3;
        activity.errorDialog.getWindow().setAttributes(layoutParams);
        btnOk.setOnClickListener(new OkClickListener(this));
        btnCancel.setOnClickListener(new CancelClickListener(this));
        activity.errorDialog.setOnDismissListener(new DismissListener(this));
        LogUtils2.log(activity.tag, "errorDialog " + activity.errorDialog);
    }
}
