package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

/**
 * Safe to call from a background coroutine; observers receive the list on the main thread.
 */
internal fun listGatewaySuccess(
    success: MutableLiveData<List<ListGatewayResponse.Gateway?>?>,
    list: List<ListGatewayResponse.Gateway?>?,
) {
    success.postValue(list)
}
