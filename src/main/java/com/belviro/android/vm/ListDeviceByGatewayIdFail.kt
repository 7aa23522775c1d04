/*
 * Hands a gateway device-list ApiException to the fail LiveData through postValue, which works off
 * the main thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun listDeviceByGatewayIdFail(e: ApiException, fail: MutableLiveData<ApiException>) {
    fail.postValue(e)
}
