/*
 * Empty JsonInterface implementation, so a caller can subclass it and override only the callbacks
 * it needs. The two error callbacks are the only ones that do anything, and all they do is log.
 */
package com.belviro.android.common.Interface;

import android.util.Log;

import java.util.List;

import org.xutils.common.Callback;

public abstract class AbsJsonInterface implements JsonInterface {

	@Override
	public void onReceiveMsg(Object t) {
		
	}

	@Override
	public void onReceiveMsg(Object t, int actionCode) {
		
	}


	@Override
	public void onReceiveMsg(List<?> t) {
		
	}

	@Override
	public void onReceiveMsg(List<?> t, int actionCode) {

	}

	@Override
	public void onError(Throwable throwable, int actionCode) {
		
		// Only the action code is logged; the throwable is not written out.
		Log.e("AbsJsonInterface", actionCode + "");
	}

	@Override
	public void onError(Throwable throwable) {

		// Appending "" logs the text "null" when the message is null, instead of passing null to
		// Log.e.
		Log.e("AbsJsonInterface", throwable.getMessage() + "");
	}

	@Override
	public void onCancelled(Callback.CancelledException cex) {
		
	}

	@Override
	public void onFinished() {
		
	}

}
