/*
 * Forwards child and sibling area lists for address selection to the open selection screen,
 * posting each load to that screen's UI thread; results are dropped when no screen instance is
 * set.
 */
package com.belviro.android.hmt.network;

import com.belviro.android.hmt.activity.SelectAddressActivity;
import com.belviro.annotation.InvokeMethod;
import com.belviro.annotation.Processor;
import com.belviro.hmt.vo.AreaVo;

import java.util.List;

@Processor("AreaProcessor")
public class AreaProcessor {

	@InvokeMethod("sonAreaList")
	public void sonAreaList(final AreaVo fatherArea, final AreaVo currentArea, final List<AreaVo> sonList) {
		// Android views may only be changed on the main thread, so the load goes through
		// runOnUiThread; the parameters are final so the anonymous Runnable can capture them.
		if(SelectAddressActivity.selectAddressActivity != null) {
			SelectAddressActivity.selectAddressActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					SelectAddressActivity.selectAddressActivity.loadSonArealist(fatherArea,currentArea, sonList);
				}
			});

		}
	}

	@InvokeMethod("sonAreaListFailure")
	public void sonAreaListFailure(){
		
	}
	
	@InvokeMethod("lateralAreaList")
	public void lateralAreaList(final AreaVo fatherArea, final AreaVo currentArea, final List<AreaVo> sonList){
		if(SelectAddressActivity.selectAddressActivity != null) {
			SelectAddressActivity.selectAddressActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					SelectAddressActivity.selectAddressActivity.loadLateralAreaList(fatherArea, currentArea, sonList);
				}
			});
		}
	}
	
	@InvokeMethod("lateralAreaListFailure")
	public void lateralAreaListFailure() {
		
	}
	
}
