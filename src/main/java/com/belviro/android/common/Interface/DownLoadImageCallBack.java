package com.belviro.android.common.Interface;

import okhttp3.Response;

/**
 * Result of HttpManager.downloadImage, called on OkHttp's worker thread: the caller reads the body
 * itself.
 */
public interface DownLoadImageCallBack {

	void onSuccess(Response response);

	void onFailure();
}
