/*
 * Sets the error LiveData through value, so callers must be on the main thread.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.ApiException

fun postDateRecordersFailure(
  errorData: MutableLiveData<ApiException>,
  e: ApiException,
) {
  errorData.value = e
}
