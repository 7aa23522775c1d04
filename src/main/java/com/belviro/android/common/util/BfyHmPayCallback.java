package com.belviro.android.common.util;

import com.belviro.paylibrary.callback.PayCallBack;
import com.belviro.paylibrary.data.bean.HmPayParameter;

/**
 * The app's answer to the payment screen closing without a payment: the cancel is recorded as a
 * mall pay-cancel habit point for the order(s).
 */
public class BfyHmPayCallback implements PayCallBack {

	@Override
	public void onPayCancel(HmPayParameter hmPayParameter) {
		if (hmPayParameter == null) {
			return;
		}
		new UserHabitsPointActionUtils().addMALLPayCancel(hmPayParameter.getOrderCodes());
	}
}
