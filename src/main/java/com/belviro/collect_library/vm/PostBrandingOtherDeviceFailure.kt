/*
 * Hands an ApiException from the branding check to fail via postValue, so observers receive it on
 * the main thread.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

internal fun postBrandingOtherDeviceFailure(fail: MutableLiveData<ApiException>, e: ApiException) {
    fail.postValue(e)
}
