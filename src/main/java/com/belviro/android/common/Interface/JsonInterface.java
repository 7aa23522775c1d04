package com.belviro.android.common.Interface;

import java.util.List;

import org.xutils.common.Callback;

/**
 * Receives the parsed replies of HttpUtils: a single object or a list, with or without the status
 * the request was sent with, then an error or a cancel, and last onFinished.
 */
public interface JsonInterface {

	void onReceiveMsg(Object t);

	void onReceiveMsg(Object t, int actionCode);

	void onReceiveMsg(List<? extends Object> t);

	void onReceiveMsg(List<? extends Object> t, int actionCode);

	void onError(Throwable throwable, int actionCode);

	void onError(Throwable throwable);

	void onCancelled(Callback.CancelledException cex);

	void onFinished();
}
