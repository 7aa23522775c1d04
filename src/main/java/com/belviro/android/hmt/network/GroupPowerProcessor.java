package com.belviro.android.hmt.network;

import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.news.activity.MainActivity;

public class GroupPowerProcessor {


	/**
	 * Shows the error as a toast on the UI thread, or drops it when no main activity is held.
	 */
	public void powerDefeat(final String errorMsg){
		if(MainActivity.mActivity != null){
			MainActivity.mActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					ToastTools.show(MainActivity.mActivity,errorMsg);
				}
			});
		}
	}

	
}
