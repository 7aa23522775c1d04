/*
 * Posts a temperature control ApiException to the error LiveData from any thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun deviceTemperatureControlError(error: MutableLiveData<ApiException>, bom: ApiException) {
    error.postValue(bom)
}
