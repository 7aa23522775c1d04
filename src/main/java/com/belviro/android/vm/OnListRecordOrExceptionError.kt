/*
 * Posts the record-or-exception failure to error through postValue for main-thread observers.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.ApiException

suspend fun onListRecordOrExceptionError(error: MutableLiveData<ApiException>, e: ApiException) {
    error.postValue(e)
}
