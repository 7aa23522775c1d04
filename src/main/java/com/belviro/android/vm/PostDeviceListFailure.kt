/*
 * Posts an ApiException to fail's observers; postValue can be called from any thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

internal fun postDeviceListFailure(fail: MutableLiveData<ApiException>, e: ApiException) {
    fail.postValue(e)
}
