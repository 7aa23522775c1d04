/*
 * Posts a fixed-message ApiException with code 0 to fail; the passed exception e is ignored.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun schemeListEmpty(fail: MutableLiveData<ApiException>, e: ApiException) {
    fail.postValue(ApiException("暂无数据", 0, "暂无数据"))
}
