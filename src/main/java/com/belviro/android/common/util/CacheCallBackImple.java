package com.belviro.android.common.util;

import java.io.File;

import org.xutils.common.Callback;

/**
 * Callback of ImageUtils.getImage: only onSuccess (the picture file) has to be written; a cached
 * file is not taken as the answer, so the picture is always fetched.
 */
public abstract class CacheCallBackImple implements Callback.CacheCallback<File> {

	@Override
	public boolean onCache(File result) {
		return false;
	}

	@Override
	public void onError(Throwable ex, boolean isOnCallback) {
	}

	@Override
	public void onCancelled(CancelledException cex) {
	}

	@Override
	public void onFinished() {
	}
}
