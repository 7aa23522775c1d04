/*
 * Enum singleton that shows a drop-down popup with edit and delete actions below an anchor view
 * and forwards taps to the given listener. The popup and its view live in static fields that each
 * initPop overwrites. dismissWithAnchor closes the popup when the anchor leaves its window and
 * clears those fields only if the dismissed popup is still the current one. dismiss closes
 * whatever popup is current.
 */
package com.belviro.android.chci.release.text;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.example.com.belviro.R;
import com.belviro.android.chci.release.text.callback.OnLinkPopClickLisenter;
import com.belviro.android.oa.utils.RxViewUtils;

import io.reactivex.functions.Consumer;

public enum  LinkPopUtils {
	INSTANCE;

	private static PopupWindow downPop;
	private static View popView;

	public void initPop(Context context, final View view, int width, int high, final OnLinkPopClickLisenter lisenter) {

		popView = LayoutInflater.from(context).inflate(R.layout.pop_manage_link, null);

		View tvEditLink = popView.findViewById(R.id.tv_edit_link);
		View tvDeleteLink = popView.findViewById(R.id.tv_delete_link);

		RxViewUtils.aviodDoubleClick(tvEditLink, new Consumer() {
			@Override
			public void accept(Object obj)  {
				if(lisenter != null) {
					lisenter.onEditClick();
				}
			}
		});

		RxViewUtils.aviodDoubleClick(tvDeleteLink, new Consumer() {
			@Override
			public void accept(Object obj)  {
				if(lisenter != null) {
					lisenter.onDelete();
				}
			}
		});

		downPop = new PopupWindow(popView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT,true);
		downPop.setBackgroundDrawable(new BitmapDrawable());
		downPop.setAnimationStyle(android.R.style.Animation_InputMethod);

		// Captured so the release callback can tell its own popup from a newer one. If initPop
		// shows A and then B, dismissing A finds downPop equal to B and leaves B's fields alone.
		final PopupWindow pop = downPop;
		dismissWithAnchor(pop, view, () -> {
			if (downPop == pop) {
				downPop = null;
				popView = null;
			}
		});

		popView.measure(View.MeasureSpec.UNSPECIFIED,
				View.MeasureSpec.UNSPECIFIED);
		popView.getMeasuredWidth();
		popView.getMeasuredHeight();

		//拿到anchor view左边距屏幕的距离
		int[] location = new int[2];
		view.getLocationOnScreen(location);

		Log.e("showAtLocation","x:"+ width +",y:"+ high);

		// width and high are x and y offsets from the anchor's lower-left corner, not popup
		// dimensions.
		downPop.showAsDropDown(view, width, high);
		downPop.setFocusable(true);//获取给pop中的控件获取焦点

		downPop.setOutsideTouchable(true);
		// update applies the focusable and outside-touch settings that were changed after the
		// popup was shown.
		downPop.update();
	}

	public void dismiss() {
		if(null != downPop && downPop.isShowing()){
			downPop.dismiss();
		}
	}

	/**
	 * Dismisses pop when its anchor leaves the window, so a closed screen does not keep the popup;
	 * released runs once the popup is dismissed.
	 */
	static void dismissWithAnchor(final PopupWindow pop, final View anchor, final Runnable released) {
		final View.OnAttachStateChangeListener detachListener = new View.OnAttachStateChangeListener() {
			@Override
			public void onViewAttachedToWindow(View v) {
			}

			@Override
			public void onViewDetachedFromWindow(View v) {
				if (pop.isShowing()) {
					pop.dismiss();
				}
			}
		};
		anchor.addOnAttachStateChangeListener(detachListener);
		// This replaces any dismiss listener set earlier on pop. Removing the detach listener here
		// keeps the anchor from holding it after the popup is gone.
		pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				anchor.removeOnAttachStateChangeListener(detachListener);
				released.run();
			}
		});
	}
}
