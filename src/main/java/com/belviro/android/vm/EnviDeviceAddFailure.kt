/*
 * Posts an ApiException from the device add request to the error LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

internal fun postEnviDeviceAddFailure(error: MutableLiveData<ApiException>, e: ApiException) =
    error.postValue(e)
