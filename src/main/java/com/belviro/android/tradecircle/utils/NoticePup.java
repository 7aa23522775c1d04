/*
 * Shows a centered popup with cancel and submit buttons from the circle_notice_pup layout and
 * passes taps on them to an optional PupClickListener. The constructor inflates the view and
 * attaches the click handlers. showPup changes the background through PopupWindowUtils and
 * displays the popup, and closePup dismisses it. The context is cast to Activity, so it must be
 * one.
 */
package com.belviro.android.tradecircle.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.belviro.android.hmt.util.PopupWindowUtils;

public class NoticePup {
	
	private Context context;
	private View pupView;
	private PopupWindow popupWindow;
	private TextView tvCancle;
	private TextView tvSubmit;
	private PupClickListener pupClickListener;
	private Window window;
	
	public NoticePup(Context context){
		this.context = context;
		initView();
		initData();
	}

	private void initView() {
		pupView = View.inflate(context, R.layout.circle_notice_pup, null);

		tvCancle = (TextView) pupView.findViewById(R.id.tv_cancel);
		tvSubmit = (TextView) pupView.findViewById(R.id.tv_submit);
		
		// The popup sizes itself to the content of the layout.
		popupWindow = new PopupWindow(pupView,ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        window = ((Activity)context).getWindow();
	}

	private void initData() {
		tvCancle.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Taps before setPupClickListener do nothing. The buttons never dismiss the popup
				// themselves, so the listener has to call closePup.
				if(pupClickListener != null){
					pupClickListener.cancelClick();
				}
			}
		});
		
		tvSubmit.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(pupClickListener != null){
					pupClickListener.submitClick();
				}
			}
		});
	}

	public void showPup(View rootView) {
		// The activity, the popup and 0.8f go to PopupWindowUtils before the popup is shown.
		PopupWindowUtils.setWindowBackground((Activity)context, popupWindow, 0.8f);
        // Focusability is set before showAtLocation because a PopupWindow applies it only when
        // shown.
        popupWindow.setFocusable(true);
        // The popup is centered in the window that holds rootView, with no offset.
        popupWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0);
	}
	
	public void closePup(){
		popupWindow.dismiss();
	}
	
	public interface PupClickListener{
		public void cancelClick();
		public void submitClick();
	}
	
	public void setPupClickListener(PupClickListener pupClickListener) {
		this.pupClickListener = pupClickListener;
	}
	
	public boolean isShowing(){
		return this.popupWindow.isShowing();
	}

}
