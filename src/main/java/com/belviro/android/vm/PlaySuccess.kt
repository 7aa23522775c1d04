/*
 * Reads the whole response body into one string, which consumes the body, and posts it to success.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import okhttp3.ResponseBody

internal fun playSuccess(
    success: MutableLiveData<String>,
    body: ResponseBody,
) {
    success.postValue(body.string())
}
