/*
 * Forwards a batch-ignore failure to observers by posting it to the LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun onAlarmBatchIgnoreAlarmError(error: MutableLiveData<ApiException>, e: ApiException) {
    error.postValue(e)
}
