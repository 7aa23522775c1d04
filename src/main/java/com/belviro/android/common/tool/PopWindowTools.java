/*
 * Builds full-screen, focusable popups from a given view. Each one is shown centred through the
 * window of toViewget and returned so the caller can dismiss it later. The three builders differ
 * only in setup. The first sets an empty BitmapDrawable background, dims the window to 0.6 and
 * sets the soft input mode. The second leaves the background null and dims. The third sets the
 * empty background and does not dim.
 */
package com.belviro.android.common.tool;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.belviro.android.hmt.util.PopupWindowUtils;

public class PopWindowTools {

	public static PopupWindow getPopWindow(final Activity mContext,View mPopView,View toViewget){
		// 设置PopupWindow的View
		final PopupWindow mPopupWindow = new PopupWindow(mPopView,
		LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, true);
		// 点击空白取消PopupWindow
		mPopupWindow.setBackgroundDrawable(new BitmapDrawable());//必备的一句代码

		// Called with 0.6f before the popup is shown; getMapPopWindow skips this call.
		PopupWindowUtils.setWindowBackground(mContext, mPopupWindow, 0.6f);

		// 让软键盘不遮挡popwindow
		mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
		// This second call replaces the mode set by the line before, so only
		// SOFT_INPUT_ADJUST_RESIZE stays in effect.
		mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

		// toViewget supplies only the window token, and with MATCH_PARENT sizes, CENTER with
		// offsets 0, 0 fills that window.
		mPopupWindow.showAtLocation(toViewget, Gravity.CENTER, 0, 0);
        return mPopupWindow;
	}
	
public static PopupWindow getReturnInvalidatePopWindow(final Activity mContext,View mPopView,View toViewget){
		// 设置PopupWindow的View
		final PopupWindow mPopupWindow = new PopupWindow(mPopView,
		LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, true);
		// Unlike the other two builders, this one sets no background drawable.
		mPopupWindow.setBackgroundDrawable(null);

		PopupWindowUtils.setWindowBackground(mContext, mPopupWindow, 0.6f);

		mPopupWindow.showAtLocation(toViewget, Gravity.CENTER, 0, 0);
        return mPopupWindow;
	}



    public static PopupWindow getMapPopWindow(final Activity mContext,View mPopView, View toViewget) {
        // 设置PopupWindow的View
        final PopupWindow mPopupWindow = new PopupWindow(mPopView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, true);
        // 点击空白取消PopupWindow
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());//必备的一句代码

        mPopupWindow.showAtLocation(toViewget, Gravity.CENTER, 0, 0);
        return mPopupWindow;
    }
	
}
