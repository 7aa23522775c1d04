/*
 * Publishes an ApiException via postValue, so it can be called from a background thread.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.ApiException

fun postClueDeviceFailure(
  fail: MutableLiveData<ApiException>,
  e: ApiException,
) {
  fail.postValue(e)
}
