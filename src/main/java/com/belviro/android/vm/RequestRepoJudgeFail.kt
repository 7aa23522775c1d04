/*
 * Reports a judge request failure by posting its ApiException to the fail LiveData for observers.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

/**
 * 功能描述: judgeRequest
 * //  失败
 */
@JvmSynthetic
fun judgeFail(
    e: ApiException,
    fail: MutableLiveData<ApiException>,
) {
    fail.postValue(e)
}
