/*
 * Hosts a ReportFragment and drives it from a date picker, an edit toggle and a print choice. In
 * normal mode, picking a date replaces the single selected date and reloads the report. In edit
 * mode the pick goes through ErrorDialogTask, where OK appends the date and Cancel replaces the
 * list. selectedDates, dateView, errorDialog and reportFragment are package-visible so those
 * listener classes can change them directly. The instruction, print and error dialogs each have a
 * field that is null when none is open, and a request made while one is open is ignored.
 */
package com.seldator.camera.ui.activity;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import com.seldator.camera.R;
import com.seldator.camera.bean.ReportProjectItem;
import com.seldator.camera.ui.fragment.ReportFragment;
import com.seldator.camera.ui.view.CustomDialog2;
import com.seldator.camera.utils.ActivityStack;
import com.seldator.camera.utils.CommonUtil;
import com.seldator.camera.utils.LogUtils2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SeldaTorReportUI extends FragmentActivity implements View.OnClickListener {
    /**
     * This log tag is also read by ErrorDialogTask.
     */
    String tag = "SeldaTorReportUI";
    private TextView backButton, createReportButton, editButton;
    TextView dateView;
    /**
     * Holds the last picked date as Calendar fields, with a zero-based month, and is used to open
     * the picker on that date.
     */
    private int year, month, day;
    Dialog errorDialog;
    /**
     * Holds the day part of each loaded project item's time and is rebuilt by setProjectItems.
     */
    private List<String> projectTimes = new ArrayList<>();
    /**
     * Holds the formatted dates the report covers. It starts with today, is reset to one entry by
     * normal picks and by Cancel, and grows through OK.
     */
    List<String> selectedDates = new ArrayList<>();
    List<ReportProjectItem> projectItems;
    ReportFragment reportFragment;
    private LinearLayout dateLayout;
    /**
     * True while the fragment shows checkboxes; while it is true, a picked date asks whether to
     * combine reports instead of replacing the date.
     */
    private boolean editMode = false;
    private Dialog instructionDialog;
    /**
     * Refers to this activity and is set in onCreate; the instruction dialog code reads it.
     */
    private SeldaTorReportUI activity;
    private CustomDialog2 printDialog;
    private CustomDialog2 waitingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.seldator_activity_user_report);
        backButton = (TextView) findViewById(R.id.seldator_tv_back);
        //生成报告按钮
        createReportButton = (TextView) findViewById(R.id.seldator_tv_create_report);
        //编辑按钮
        editButton = (TextView) findViewById(R.id.seldator_tv_create_edit);
        backButton.setOnClickListener(this);
        createReportButton.setOnClickListener(this);
        // This must be set before showInstructionsOnFirstRun below, which builds its dialog
        // through this field.
        activity = this;
        dateLayout = (LinearLayout) findViewById(R.id.seldator_ll_date);
        dateView = (TextView) findViewById(R.id.seldator_tv_date);
        dateLayout.setOnClickListener(this);
        editButton.setOnClickListener(this);
        // Seeds the picker fields, the date label and selectedDates with the current date.
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
        dateView.setText(CommonUtil.formatDate(calendar));
        selectedDates.add(CommonUtil.formatDate(calendar));
        initReportFragment();
        ActivityStack.getInstance().addActivity(this);
        showInstructionsOnFirstRun();
        // If either permission is missing, the request is handed to CommonUtil.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            CommonUtil.requestStoragePermissions(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the addActivity call in onCreate.
        ActivityStack.getInstance().finishActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // These run on each resume rather than once in onCreate, so returning to the activity
        // hides the system UI again and forces landscape again.
        CommonUtil.hideSystemUi(getWindow());
        LogUtils2.log(tag, "onResume");
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }


    /**
     * Replaces any open waiting dialog with a new one. The new dialog shows hint, or the layout's
     * own text when hint is null or empty. It is returned so callers can hold it.
     */
    public Dialog showWaitingDialog(String hint) {
        dismissWaitingDialog();
        View view = View.inflate(this, R.layout.seldator_dialog_waiting, null);
        if (!TextUtils.isEmpty(hint)) {
            TextView textView = (TextView) view.findViewById(R.id.seldator_tvTip);
            textView.setText(hint);
        }
        waitingDialog = new CustomDialog2(this, view, R.style.seldator_MyDialog);
        waitingDialog.show();
        waitingDialog.setCancelable(true);
        return waitingDialog;
    }

    /**
     * The field is cleared only if the dialog was showing; a dialog the user already closed stays
     * referenced until the next show replaces it.
     */
    public void dismissWaitingDialog() {
        if (waitingDialog != null && waitingDialog.isShowing()) {
            waitingDialog.dismiss();
            waitingDialog = null;
        }
    }

    /**
     * Shows a non-cancelable instruction dialog built from string resources. A content id of 0
     * hides that line; for example, the first-run call passes 0 for the fourth line. The call is
     * ignored while a dialog is open, and the dismiss listener clears the field so the next call
     * can show one.
     */
    public void showInstructionDialog(final int titleRes, final int contentOne, final int contentTwo, final int contentThree, final int contentFour, final int buttonRes) {

        if (instructionDialog != null)
            return;

        instructionDialog = new Dialog(activity, R.style.seldator_BackgroundTransparent);
        View view = LayoutInflater.from(activity).inflate(R.layout.seldator_dialog_scan_instructions, null);
        Button btnOk = (Button) view.findViewById(R.id.seldator_btn_receive);
        btnOk.setText(activity.getString(buttonRes));
        TextView tvTitle = (TextView) view.findViewById(R.id.seldator_tv_title);
        tvTitle.setText(activity.getString(titleRes));
        TextView tv_one = (TextView) view.findViewById(R.id.seldator_tv_one);
        if (contentOne != 0) {
            tv_one.setText(activity.getString(contentOne));
            tv_one.setVisibility(View.VISIBLE);
        } else {
            tv_one.setVisibility(View.GONE);
        }

        TextView tv_two = (TextView) view.findViewById(R.id.seldator_tv_two);
        if (contentTwo != 0) {
            tv_two.setText(activity.getString(contentTwo));
            tv_two.setVisibility(View.VISIBLE);
        } else {
            tv_two.setVisibility(View.GONE);
        }

        TextView tv_three = (TextView) view.findViewById(R.id.seldator_tv_three);
        if (contentThree != 0) {
            tv_three.setText(activity.getString(contentThree));
            tv_three.setVisibility(View.VISIBLE);
        } else {
            tv_three.setVisibility(View.GONE);
        }

        TextView tv_four = (TextView) view.findViewById(R.id.seldator_tv_four);
        if (contentFour != 0) {
            tv_four.setText(activity.getString(contentFour));
            tv_four.setVisibility(View.VISIBLE);
        } else {
            tv_four.setVisibility(View.GONE);
        }

        instructionDialog.setContentView(view);
        instructionDialog.setCancelable(false);
        instructionDialog.show();
        WindowManager.LayoutParams layoutParams = instructionDialog.getWindow().getAttributes();
        // The dialog takes 80% of the screen width and 75% of its height; on a 1920x1080 screen
        // that is 1536x810.
        layoutParams.width = CommonUtil.getScreenWidth(activity) * 4 / 5;
        layoutParams.height = CommonUtil.getScreenHeight(activity) * 3 / 4;
        instructionDialog.getWindow().setAttributes(layoutParams);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                instructionDialog.dismiss();
            }
        });
        instructionDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                instructionDialog = null;
            }
        });
    }

    /**
     * Posts the dialog build to the UI thread, so callers need not be on it. A null calendar gives
     * a plain notice; a date turns it into a combine-or-replace prompt for that date.
     */
    public void showErrorDialog(String title, String s, final Calendar calendar) {
        runOnUiThread(new ErrorDialogTask(this, calendar, title, s));
    }

    /**
     * Keeps the list and rebuilds projectTimes from each item's time, cut to its first 10
     * characters. A 16-character time keeps 10 characters; a shorter non-empty time is kept whole.
     */
    public void setProjectItems(List<ReportProjectItem> list) {
        projectItems = list;
        projectTimes.clear();
        String time;
        for (ReportProjectItem projectItem : list) {
            time = projectItem.getProjectTime();
            // Stops at the first item whose time is null or empty, so later items get no entry
            // even though projectItems holds the whole list.
            if (TextUtils.isEmpty(time))
                return;
            if (time.length() >= 10)
                time = time.substring(0, 10);
            projectTimes.add(time);
        }
    }

    /**
     * Switches on the button's tag. The edit tag moves the fragment from select mode to showing
     * checkboxes and relabels the button as delete; any other tag leaves edit mode.
     */
    private void handleEditClick(View v) {
        if (v.getTag().equals(getString(R.string.seldator_str_edit))) {
            reportFragment.setSelectMode(false);
            reportFragment.setShowCheck(true);
            editButton.setText(R.string.seldator_str_delete);
            editButton.setTag(getString(R.string.seldator_str_delete));
            editMode = true;
        } else {
            exitEditMode();
        }
    }

    /**
     * Restores select mode and the edit label and tag; the report button also calls this before
     * printing.
     */
    public void exitEditMode() {
        reportFragment.setSelectMode(true);
        reportFragment.setShowCheck(false);
        editButton.setText(R.string.seldator_str_edit);
        editButton.setTag(getString(R.string.seldator_str_edit));
        editMode = false;
    }

    /**
     * Stores the pick so the next picker opens on it, then either prompts for the date in edit
     * mode or replaces the report date directly.
     */
    private DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            Calendar calendar = Calendar.getInstance();
            SeldaTorReportUI.this.year = year;
            month = monthOfYear;
            day = dayOfMonth;
            // Calendar.set changes only the year, month and day, so the current time of day is
            // kept.
            calendar.set(SeldaTorReportUI.this.year, month, day);
            if (editMode)
                showErrorDialog("选择", "是否拼接检测报告", calendar);
            else {
                // These are the same steps as CancelClickListener: drop cached data, make this the
                // only selected date, and reload the fragment with it as timeDate.
                reportFragment.setDataCached(false);
                selectedDates.clear();
                selectedDates.add(CommonUtil.formatDate(calendar));
                dateView.setText(CommonUtil.formatDate(calendar));
                Bundle data = new Bundle();
                data.putString("timeDate", CommonUtil.formatDate(calendar));
                reportFragment.setArguments(data);
                reportFragment.loadReport();
            }
        }

    };

    /**
     * Shows the usage notes once. The flag defaults to true when absent and is written false right
     * after the dialog is shown; commit writes synchronously, so later launches skip the notes.
     */
    private void showInstructionsOnFirstRun() {

        SharedPreferences preferences = activity.getSharedPreferences("isfirstheartrate", MODE_PRIVATE);
        boolean isFirstDBPactive = preferences.getBoolean("isEditReport", true);
        SharedPreferences.Editor editor = preferences.edit();
        if (isFirstDBPactive) {
            showInstructionDialog(R.string.seldator_str_instructions_for_use, R.string.seldator_str_edit_report_notes_one, R.string.seldator_str_edit_report_notes_two, R.string.seldator_str_edit_report_notes_three, 0, R.string.seldator_str_ok);
            editor.putBoolean("isEditReport", false);
            editor.commit();
        }
    }

    /**
     * Creates the fragment with today as timeDate and places it in the detail container; later
     * date changes reuse this same instance through setArguments and loadReport.
     */
    private void initReportFragment() {
        reportFragment = new ReportFragment();
        Bundle data = new Bundle();
        data.putString("timeDate", CommonUtil.getToday());
        reportFragment.setArguments(data);
        getSupportFragmentManager().beginTransaction().replace(R.id.seldator_fl_report_detail, reportFragment).commit();
    }

    /**
     * Offers two outputs: the bluetooth button asks the fragment to start the print activity with
     * 1, and the wifi button calls exportPdf. Every button dismisses the dialog and clears
     * printDialog, which is what lets a later call show it again.
     */
    public void showPrintDialog() {
        dismissWaitingDialog();
        View view = View.inflate(this, R.layout.seldator_dialog_print, null);
        // Returns while a print dialog is open; any waiting dialog has already been closed above.
        if (printDialog != null) {
            return;
        }
        printDialog = new CustomDialog2(this, view, R.style.seldator_MyDialog);
        Button bluetoothButton = (Button) view.findViewById(R.id.seldator_btn_bluetooth);
        Button wifiButton = (Button) view.findViewById(R.id.seldator_btn_wifi);
        Button cancelButton = (Button) view.findViewById(R.id.seldator_btn_cancel);
        bluetoothButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reportFragment.startPrintActivity(SeldaTorReportUI.this, 1);
                printDialog.dismiss();
                printDialog = null;
            }
        });
        wifiButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reportFragment.exportPdf();
                printDialog.dismiss();
                printDialog = null;
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                printDialog.dismiss();
                printDialog = null;
            }
        });
        printDialog.show();
        printDialog.setCancelable(false);
    }

    /**
     * Routes clicks from the back, report, date and edit views by id.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.seldator_tv_back) {
            onBackPressed();

        } else if (id == R.id.seldator_tv_create_report) {
            // Edit mode is left before the print choice appears.
            exitEditMode();
            showPrintDialog();

        } else if (id == R.id.seldator_ll_date) {
            // Opens on the last picked date; the result arrives in dateSetListener.
            new DatePickerDialog(this, DatePickerDialog.THEME_DEVICE_DEFAULT_LIGHT, dateSetListener, year, month, day).show();

        } else if (id == R.id.seldator_tv_create_edit) {
            LogUtils2.log("tag", "click");
            handleEditClick(v);

        }
    }
}
