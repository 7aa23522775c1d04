package com.belviro.android.common.Interface;

/**
 * Answer of the share confirmation pop-up: send to the chosen target, or not.
 */
public interface ShareToInterface {

	void sucessTo(Object transForObj);

	void cancel();
}
