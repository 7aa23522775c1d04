/*
 * Hands a P2P confirm failure to observers through postValue, so background threads may call it.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun postP2pConfirmFail(fail: MutableLiveData<ApiException>, e: ApiException) {
    fail.postValue(e)
}
