/*
 * Posts a failed device delete's ApiException to the error LiveData; postValue accepts background
 * threads.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun deleteDeviceError(errorData: MutableLiveData<ApiException>, e: ApiException) {
    errorData.postValue(e)
}
