/*
 * Forwards a JG authentication failure by posting its ApiException to the error LiveData, from
 * which observers receive it on the main thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

/**
 * 功能描述: jGAuthenticationRequest
 * //  失败
 */
@JvmSynthetic
fun jGAuthenticationError(
    e: ApiException,
    error: MutableLiveData<ApiException>,
) {
    error.postValue(e)
}
