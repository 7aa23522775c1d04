/*
 * Publishes a P2P connect ApiException through postValue, so coroutine background threads may call
 * it.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun postP2pConnectFail(fail: MutableLiveData<ApiException>, e: ApiException) {
    fail.postValue(e)
}
