package com.belviro.android.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

/**
 * Shows one picture enlarged over the whole screen; a tap closes it.
 */
public class SinglePictureViewUtils {

	private final Context mContext;
	private PopupWindow mPopupWindow;

	public SinglePictureViewUtils(Context context) {
		mContext = context;
	}

	public void showPop(Bitmap bitmap, View parentView) {
		if (bitmap == null || parentView == null) {
			return;
		}
		ImageView imageView = new ImageView(mContext);
		imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
		imageView.setImageBitmap(bitmap);
		imageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		dismiss();
		mPopupWindow = new PopupWindow(imageView, ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT, true);
		mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
		mPopupWindow.setOutsideTouchable(true);
		mPopupWindow.showAtLocation(parentView, Gravity.CENTER, 0, 0);
	}

	public void showPops(Bitmap bitmap, View parentView) {
		showPop(bitmap, parentView);
	}

	public void dismiss() {
		if (mPopupWindow != null && mPopupWindow.isShowing()) {
			mPopupWindow.dismiss();
		}
	}
}
