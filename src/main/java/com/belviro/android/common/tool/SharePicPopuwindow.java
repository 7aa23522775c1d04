/*
 * Builds a full-width bottom-sheet popup from R.layout.alert_dialog with take-photo, pick-photo
 * and cancel buttons. The caller's listener handles the two photo buttons. Cancel, or a tap above
 * the pop_layout panel, dismisses the popup.
 */
package com.belviro.android.common.tool;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.PopupWindow;

import com.example.com.belviro.R;

public class SharePicPopuwindow extends PopupWindow {

	private Button btn_take_photo, btn_pick_photo, btn_cancel;
	private View mMenuView;

	public SharePicPopuwindow(Activity activity, OnClickListener itemsOnClick) {
		super(activity);
		LayoutInflater inflater = (LayoutInflater)activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mMenuView = inflater.inflate(R.layout.alert_dialog, null);
		btn_take_photo = (Button) mMenuView.findViewById(R.id.btn_take_photo);
		btn_pick_photo = (Button) mMenuView.findViewById(R.id.btn_pick_photo);
		btn_cancel = (Button) mMenuView.findViewById(R.id.btn_cancel);

		btn_cancel.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});

		// Both photo buttons share the caller's listener, which must tell them apart by view id.
		// The popup does not dismiss itself on these clicks.
		btn_pick_photo.setOnClickListener(itemsOnClick);
		btn_take_photo.setOnClickListener(itemsOnClick);

		setContentView(mMenuView);
		setWidth(LayoutParams.MATCH_PARENT);
		setHeight(LayoutParams.WRAP_CONTENT);
		setFocusable(true);
		// Semi-transparent black (alpha 0xb0) behind the content, which is what dims the area
		// above the panel.
		ColorDrawable dw = new ColorDrawable(0xb0000000);
		setBackgroundDrawable(dw);
		// 点击弹窗内容区域以上的位置时关闭
		mMenuView.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {

				// For example, if the panel's top is 600 px, lifting a finger at y=420 dismisses
				// the popup, while lifting it at y=700 does not.
				int height = mMenuView.findViewById(R.id.pop_layout).getTop();
				int y = (int) event.getY();
				if (event.getAction() == MotionEvent.ACTION_UP) {
					if (y < height) {
						dismiss();
					}
				}
				// Returning true consumes every touch on the root view, including the ACTION_DOWN
				// that must be accepted for the later ACTION_UP to arrive.
				return true;
			}
		});

	}

}
