package com.belviro.android.common.tool;

import android.app.Dialog;
import android.content.Context;

/**
 * Dialog of the share detail screen.
 */
public class ShareDialog extends Dialog {

	public ShareDialog(Context context) {
		super(context);
	}
}
