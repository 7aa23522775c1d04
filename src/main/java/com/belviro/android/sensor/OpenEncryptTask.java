/*
 * Turns device encryption on or off through the SDK from NewApplication on a background thread. It
 * reports start and finish to an optional listener on the UI thread.
 */
package com.belviro.android.sensor;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;

import com.blankj.utilcode.util.LogUtils;
import com.videogo.errorlayer.ErrorInfo;
import com.videogo.exception.BaseException;
import com.belviro.android.common.activity.NewApplication;

public class OpenEncryptTask extends AsyncTask<Boolean, Void, Boolean> {
    private Dialog mWaitDialog;
    private Context mContext;
    private String mDeviceSerail;
    private String mValidateCode;
    /**
     * Holds the SDK error code after a failed call and stays 0 on success.
     */
    private int mErrorCode = 0;
    private boolean bAction;

    private OpenEncryptTaskLisenter mTaskLisener;

    /**
     * This constructor sets only the context, so serial, code and listener stay null.
     */
    public OpenEncryptTask(Context context) {
        this.mContext = context;
    }

    public OpenEncryptTask(String deviceSerial, String validateCode, OpenEncryptTaskLisenter taskLisener) {
        this.mDeviceSerail = deviceSerial;
        this.mValidateCode = validateCode;
        this.mTaskLisener = taskLisener;
    }


    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        if (mTaskLisener != null){
            mTaskLisener.onPreExecute();
        }
    }

    @Override
    protected Boolean doInBackground(Boolean... params) {
        // The task must be started with one Boolean, the on/off flag. Calling execute() with no
        // argument fails here.
        bAction = params[0];
        try {
            NewApplication.getOpenSDK().setDeviceEncryptStatus(mDeviceSerail, mValidateCode, bAction);
        } catch (BaseException e) {
            // A BaseException ends the task with false after its error code is kept and logged.
            ErrorInfo errorInfo = e.getObject();
            mErrorCode = errorInfo.errorCode;
            LogUtils.e(errorInfo.toString());
            LogUtils.e("error description: " + e.getMessage());
            return false;
        }
        return true;
    }

    @Override
    protected void onPostExecute(Boolean isSuccess) {
        super.onPostExecute(isSuccess);

        // Without a listener the result is dropped.
        if (mTaskLisener != null){
            mTaskLisener.onPostExecute(isSuccess);
        }
    }


    public interface OpenEncryptTaskLisenter {
        /**
         * 开始
         */
        void onPreExecute();

        /**
         * 结束
         */
        void onPostExecute(boolean result);

    }

}
