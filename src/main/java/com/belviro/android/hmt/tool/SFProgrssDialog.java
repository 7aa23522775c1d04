/*
 * Shows a centred loading dialog with an animated image and an optional message. The constructor
 * is private, so createProgrssDialog is the only way to build one; it sets the content view in
 * which setMessage and onWindowFocusChanged look up their views. showCustomProgrssDialog and
 * hideCustomProgressDialog then show and dismiss the dialog.
 */
package com.belviro.android.hmt.tool;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.com.belviro.R;

public class SFProgrssDialog extends Dialog {

	private ImageView loadingImageView;
	private TextView loadingTextView;

	private SFProgrssDialog(Context context, int theme) {
		super(context, theme);
	}

	public static SFProgrssDialog createProgrssDialog(Context context) {
		SFProgrssDialog progressDialog = new SFProgrssDialog(context, R.style.pushdowndialog);
		progressDialog.setContentView(R.layout.sf_view_custom_progress_dialog);
		progressDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
		progressDialog.setCanceledOnTouchOutside(false);
		return progressDialog;
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		loadingImageView = (ImageView) findViewById(R.id.sf_iv_progress_dialog_loading);
		AnimationDrawable animationDrawable = (AnimationDrawable) loadingImageView.getBackground();
		animationDrawable.start();
	}

	/**
	 * 
	 * @Title: setMessage
	 * @Description: 设置加载context
	 * @param msg
	 * @return: void
	 */
	public void setMessage(String msg) {
		loadingTextView = (TextView) findViewById(R.id.sf_tv_progress_dialog_loading);

		if (!TextUtils.isEmpty(msg)) {
			loadingTextView.setText(msg);
		} else {
			loadingTextView.setText("");
		}
	}

	/**
	 * 
	 * @Title: showCustomProgrssDialog
	 * @Description: 显示
	 * @param msg
	 * @return: void
	 */
	public void showCustomProgrssDialog(String msg) {

		// The back key can now cancel the dialog, while touches outside still do not, as set in
		// createProgrssDialog.
		setMessage(msg);
		setCancelable(true);
		show();
	}

	/**
	 * 
	 * @Title: hideCustomProgressDialog
	 * @Description: 隐藏
	 * @return: void
	 */
	public void hideCustomProgressDialog() {

		dismiss();
	}
}
