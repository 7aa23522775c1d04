/*
 * Logs out of the open SDK on a background thread while a non-cancellable dialog covers the
 * screen. Afterwards it can send the user back to login and close the current screen. The first
 * execute argument decides whether that redirect happens, and with no argument it defaults to
 * false.
 */
package com.belviro.android.ezsdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;

import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.ezsdk.regist.ActivityUtils;

/**
 * 退出登录异步任务
 */
public class LogOutTask extends AsyncTask<Boolean, Void, Boolean> {

    private Context mContext;
    private Dialog mWaitDialog;

    public LogOutTask(Context context) {
        mContext = context;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        mWaitDialog = new AlertDialog.Builder(mContext, android.R.style.Theme_Translucent_NoTitleBar)
                .setCancelable(false).create();
        mWaitDialog.show();
    }

    @Override
    protected Boolean doInBackground(Boolean... params) {
        if (null != NewApplication.getOpenSDK()) {
            NewApplication.getOpenSDK().logout();
        }
        if (params.length == 0) {
            return false;
        }
        return params[0];
    }

    @Override
    protected void onPostExecute(Boolean delConfig) {
        super.onPostExecute(delConfig);
        if (null != mWaitDialog) {
            mWaitDialog.dismiss();
        }
        if (delConfig) {
            // The context must be an Activity whenever true is passed, because it is cast both for
            // the redirect and for finish.
            if (null != mContext) {
                ActivityUtils.goToLoginAgain((Activity) mContext);
                ((Activity) mContext).finish();
            }
        }
    }
}
