/*
 * The outcome of the upload arrives through the PickerCallback methods this activity implements.
 * onPickedPair carries data and a code that ResultRouter turns into the next screen. onPicked and
 * onCancel carry failure values that end in showResultDialog. Every path ends either in navigateTo
 * or in a dialog whose dismissal returns to SeldaTorUI, and back is blocked while waiting.
 */
package com.seldator.camera.ui.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.seldator.camera.R;
import com.seldator.camera.presenter.base.CutImagePresenter;
import com.seldator.camera.ui.view.PickerCallback;
import com.seldator.camera.utils.CommonUtil;
import com.seldator.camera.utils.ErrorCodeUtil;
import com.seldator.camera.utils.LogUtils2;
import com.seldator.camera.utils.ResultRouter;
import com.seldator.camera.utils.ToastUtil;

import java.io.File;

/**
 * Waiting screen: uploads the captured picture through the presenter, then opens the matching
 * result screen, or shows a failure dialog and returns to SeldaTorUI (the picture-taking screen).
 */
public class TempUI extends BaseActivity<PickerCallback, CutImagePresenter> implements PickerCallback {

    long imageTime;
    String qrCode;
    private Dialog resultDialog;

    /**
     * The activity is finished after starting the target, so back from the result screen does not
     * return to this waiting screen.
     */
    private void navigateTo(Intent intent, Class aClass) {
        intent.setClass(this, aClass);
        startActivity(intent);
        ToastUtil.showToast(R.string.seldator_str_scanning_success, TempUI.this);
        finish();
    }

    /**
     * Only one dialog at a time; closing it by OK or by back (it is cancelable) opens
     * SeldaTorUI and finishes this screen.
     */
    private void showResultDialog(String title, String content){
        // A non-null resultDialog means one is already showing, so later failures are ignored
        // until it is dismissed.
        if(resultDialog != null) {
            return;
        }
        resultDialog = new Dialog(TempUI.this, R.style.seldator_BackgroundTransparent);
        View dialogView = LayoutInflater.from(TempUI.this)
                .inflate(R.layout.seldator_dialog_toast, null);
        final Button okButton = (Button) dialogView.findViewById(R.id.seldator_btn_ok);
        final TextView contentText = (TextView) dialogView.findViewById(R.id.seldator_tv_content);
        final TextView titleText = (TextView) dialogView.findViewById(R.id.seldator_tv_title);
        titleText.setText(title);
        contentText.setText(content);
        resultDialog.setContentView(dialogView);
        resultDialog.setCancelable(true);
        resultDialog.show();
        android.view.WindowManager.LayoutParams params = resultDialog.getWindow()
                .getAttributes();
        params.width = CommonUtil.getScreenWidth(TempUI.this) * 2 / 3;
        params.height = CommonUtil.getScreenHeight(TempUI.this) / 2;

        resultDialog.getWindow().setAttributes(params);
        okButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                resultDialog.dismiss();
            }
        });
        // Dismissal covers both OK and back, because the dialog is cancelable; the field is
        // cleared so the guard above does not block a later dialog.
        resultDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                launch(TempUI.this, SeldaTorUI.class);
                finish();
                resultDialog = null;
            }
        });
    }

    @Override
    public void onPicked(String value) {
        Log.e("TempUI", "uploadImageFailure！" + value);
        // The message comes from ErrorCodeUtil and falls back to the generic scanning error when
        // that is empty. For "-1" only the message is shown; any other value is added in brackets,
        // so "500" shows the message followed by 【500】.
        String failValue = ErrorCodeUtil.getErrorMessage(this, value);
        if(TextUtils.isEmpty(failValue)){
            failValue = getString(R.string.seldator_str_scanning_error);
        }
        if("-1".equals(value)) {
            showResultDialog(getString(R.string.seldator_str_scanning_failed), failValue);
        } else {
            showResultDialog(getString(R.string.seldator_str_scanning_failed), failValue + "【" + value + "】");
        }
    }

    @Override
    public void onPickedPair(String data, String code) {
        LogUtils2.log("TempUI", "uploadImageSuccess！");
        Intent intent = new Intent();
        intent.putExtra("dataString", data);
        intent.putExtra("imageQr", qrCode);
        // A null code shows the failure dialog; no result screen is opened.
        if (code == null) {
            showResultDialog(getString(R.string.seldator_str_scanning_failed), getString(R.string.seldator_str_scanning_error));
            return;
        }
        // ResultRouter picks the result activity class from the code; the data travels as
        // "dataString" and the QR text as "imageQr".
        navigateTo(intent, ResultRouter.getResultClass(code));
    }

    @Override
    public void onBackPressed() {
        // Back only shows a please-wait toast, so the user cannot leave while the upload is
        // running.
        ToastUtil.showToast(R.string.seldator_str_please_wait_scanning, TempUI.this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.seldator_ui_temp;
    }

    @Override
    protected CutImagePresenter createPresenter() {
        return new CutImagePresenter(this);
    }

    @Override
    public void initViews() {
        qrCode = getIntent().getStringExtra("imageQr");
        // The picture file name is built from the time extra: a time of 1234 gives pic1234.jpg in
        // the app's external Pictures folder. A missing extra gives 0, so the name becomes
        // pic0.jpg.
        imageTime = getIntent().getLongExtra("imageTime", 0);
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES).getPath() + "/pic" + imageTime + ".jpg");
        LogUtils2.log("TempUI", "time " + file.getAbsolutePath());
        if (!file.exists()) {
            Log.d("TempUI", "upload");
            showResultDialog(getString(R.string.seldator_str_scanning_failed), getString(R.string.seldator_str_scanning_error));
        } else {
            presenter.upload(file);
            // The local picture is deleted once upload returns.
            CommonUtil.deleteFile(file);
        }
    }

    @Override
    public void onCancel(String value) {
        // The value is shown unchanged as the dialog text, with no code lookup as in onPicked.
        showResultDialog(getString(R.string.seldator_str_scanning_failed), value);
    }
    @Override
    protected boolean hasToolbar() {
        // Tells BaseActivity that this screen has no toolbar.
        return false;
    }
}
