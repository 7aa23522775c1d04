/*
 * Unwraps the scheme detail response's data and posts it to the given LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.TinyApiResponse

/**
 * key详情
 */
fun schemeDetailSuccess(
    success: MutableLiveData<Any>,
    response: TinyApiResponse<*>
) {
    success.postValue(response.data())
}
