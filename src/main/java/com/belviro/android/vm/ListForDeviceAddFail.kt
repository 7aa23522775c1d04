/*
 * Forwards an API failure, which may be null, to the caller's LiveData through postValue, so it
 * can be called off the main thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

internal fun listForDeviceAddFail(fail: MutableLiveData<ApiException>, e: ApiException?) {
    fail.postValue(e)
}
