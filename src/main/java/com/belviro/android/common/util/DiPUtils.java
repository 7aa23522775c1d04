package com.belviro.android.common.util;

import android.content.Context;

/**
 * dp to pixel conversion with the screen density of the given context.
 */
public class DiPUtils {

	public static int dip2px(Context context, float dpValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		return (int) (dpValue * scale + 0.5f);
	}

	public static int Dp2Px(Context context, int dp) {
		return dip2px(context, dp);
	}
}
