/*
 * Posts an ApiException to the error LiveData, and when posts come in quick succession only the
 * latest value reaches observers.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun postDigitalOpenCheckListError(error: MutableLiveData<ApiException>, e: ApiException) {
    error.postValue(e)
}
