/*
 * Posts an open-door ApiException to the error LiveData; postValue also works off the main thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

internal fun postDeviceOpsOpenDoorFail(error: MutableLiveData<ApiException>, e: ApiException) {
    error.postValue(e)
}
