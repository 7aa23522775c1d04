/*
 * Publishes the branding flag with postValue, so it can be called from a background coroutine.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData

internal fun postBrandingOtherDeviceSuccess(success: MutableLiveData<Boolean>, value: Boolean) {
    success.postValue(value)
}
