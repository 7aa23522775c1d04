/*
 * Posts an exception from the gateway offline-notice call to the fail LiveData for its observers.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun RequestRepo.gatewayOfflineNoticeError(fail: MutableLiveData<ApiException>, e: ApiException) {
    fail.postValue(e)

}
