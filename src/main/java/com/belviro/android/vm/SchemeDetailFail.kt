/*
 * Posts the failed scheme detail request's ApiException to the given LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

/**
 * key详情
 */
fun schemeDetailFail(fail: MutableLiveData<ApiException>, e: ApiException) {
    fail.postValue(e)
}
