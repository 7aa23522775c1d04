package com.belviro.android.common.view;

import android.content.Context;

import com.belviro.android.hmt.tool.SFProgrssDialog;

/**
 * A loading dialog with a message that can change while it shows.
 */
public class LoadingDialog {

	private final SFProgrssDialog mDialog;
	private String mMsg;

	public LoadingDialog(Context context, String msg) {
		mDialog = SFProgrssDialog.createProgrssDialog(context);
		mMsg = msg;
	}

	public void changeMsg(String msg) {
		mMsg = msg;
		if (mDialog.isShowing()) {
			mDialog.setMessage(msg);
		}
	}

	public void showDialog() {
		if (!mDialog.isShowing()) {
			mDialog.showCustomProgrssDialog(mMsg);
		}
	}

	public void closeDialog() {
		if (mDialog.isShowing()) {
			mDialog.dismiss();
		}
	}
}
