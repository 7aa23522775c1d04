/*
 * Reads the whole response body as text and posts it to success.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import okhttp3.ResponseBody

suspend fun playSuccess(it: ResponseBody, success: MutableLiveData<String>) {
    success.postValue(it.string())
}
