/*
 * Forwards a history request failure unchanged to the error LiveData through postValue.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun selfCardAppointHistoryError(error: MutableLiveData<ApiException>, e: ApiException) {
    error.postValue(e)
}
