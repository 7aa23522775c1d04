/*
 * Shows the error text given to powerDefeat as a toast on the main activity, posted to its UI
 * thread, and drops it when no main activity instance is set.
 */
package com.belviro.android.hmt.network;

import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.news.activity.MainActivity;
import com.belviro.annotation.InvokeMethod;
import com.belviro.annotation.Processor;

@Processor("GroupPowerProcessor")
public class GroupPowerProcessor {


	@InvokeMethod("powerDefeat")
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
