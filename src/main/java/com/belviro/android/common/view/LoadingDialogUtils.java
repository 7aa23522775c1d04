package com.belviro.android.common.view;

import android.app.Dialog;
import android.content.Context;

import com.belviro.android.hmt.tool.SFProgrssDialog;

/**
 * The app's loading dialog: created already showing, closed by closeDialog.
 */
public class LoadingDialogUtils {

	public static Dialog createLoadingDialog(Context context, String msg) {
		SFProgrssDialog dialog = SFProgrssDialog.createProgrssDialog(context);
		dialog.showCustomProgrssDialog(msg);
		return dialog;
	}

	public static void showDialog(Dialog dialog) {
		if (dialog != null && !dialog.isShowing()) {
			dialog.show();
		}
	}

	public static void closeDialog(Dialog dialog) {
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}
}
