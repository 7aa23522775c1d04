/*
 * Loading dialog that starts a frame animation when it is created. The image's background must be
 * an AnimationDrawable, otherwise the cast fails. hideLoading and dismissLoading both simply
 * dismiss the dialog.
 */
package com.belviro.paylibrary.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.widget.ImageView;

import com.belviro.paylibrary.R;

public class LoadingDialog2 extends Dialog {
	private AnimationDrawable animation;
	private ImageView loadImage;
	public LoadingDialog2(Context context) {
		super(context, R.style.hm_alert_dialog);
	}
	public void hideLoading(){
		dismiss();
	}
	public void dismissLoading(){
		dismiss();
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hm_dialog_load);
		loadImage= (ImageView) findViewById(R.id.hm_iv_load);
		animation= (AnimationDrawable) loadImage.getBackground();
		animation.start();
	}

}
