/*
 * Reports an information-share failure by posting the received ApiException to the caller's fail
 * LiveData, which may be done off the main thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

/**
 * 功能描述: informationShareRequest
 * // 失败
 */
@JvmSynthetic
fun informationShareFail(
    fail: MutableLiveData<ApiException>,
    e: ApiException
) {
    fail.postValue(e)
}
