/*
 * Scales a view's width and height from a 360x640 reference screen to the real display, writing
 * the scaled values into the view's existing layout params.
 */
package com.belviro.android.hmt.util;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class AdapteScreenUtils {

	/**
	 * 给出的宽度高度以及Activity即可按比例进行适配
	 * 
	 * @param activity
	 *            所跳转Activity设置给出的宽度是对应手机的宽度
	 * @param wid
	 *            宽度
	 * @param hei
	 *            高度
	 */
	@SuppressWarnings("deprecation")
	public static void adapteScreen(Activity activity, View view, int wid, int hei) {
		// 屏幕高度
		int h_screen = activity.getWindowManager().getDefaultDisplay().getHeight();
		// 对应屏幕高度
		int h_screen_phone = 640;
		// 比例
		float ratio = (float) h_screen / h_screen_phone;
		// 屏幕宽度
		int w_screen = activity.getWindowManager().getDefaultDisplay().getWidth();
		// 对应屏幕宽度
		int w_screen_phone = 360;

		// 宽度比例
		float w_ratio = (float) w_screen / w_screen_phone;
		// 实际宽度
		float p_f = ((w_ratio * wid));
		// The view must already have layout params, for example because it was inflated with a
		// parent.
		ViewGroup.LayoutParams p = view.getLayoutParams();
		// Example: on a 720x1280 display both ratios are 2, so wid 100 and hei 50 become 200x100.
		// A height of 0 leaves p.height unchanged, and a negative height such as -1 is kept
		// unscaled.
		float h_f = ratio * hei;
		if (h_f > 0) {
			p.height = (int) h_f;
		} else if (h_f < 0) {
			p.height = hei;
		}
		p.width = (int) p_f;
		view.setLayoutParams(p);
	}
}
