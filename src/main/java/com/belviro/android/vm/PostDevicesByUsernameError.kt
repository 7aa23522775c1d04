/*
 * Posts an ApiException to the error LiveData, and postValue delivers it later on the main thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun postDevicesByUsernameError(error: MutableLiveData<ApiException>, e: ApiException) {
    error.postValue(e)
}
