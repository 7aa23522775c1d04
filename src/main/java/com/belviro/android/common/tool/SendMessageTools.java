package com.belviro.android.common.tool;

import com.belviro.android.hmt.activity.ShareActivity;

/**
 * Base of the tools that send shared content as chat messages.
 */
public class SendMessageTools {

	/**
	 * Shows the share screen's progress dialog while the message goes out; the screen closes it
	 * when the send is confirmed.
	 */
	public static void sendMessageInit(ShareActivity activity) {
		activity.showLoadingPop("");
	}
}
