/*
 * Posts the ApiException from a failed site type request to observers via postValue.
 */
package com.belviro.collect_library.base_info.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

/**
 * 处理失败请求
 **/
fun MutableLiveData<ApiException>.postSiteTypeListError(e: ApiException) {
    postValue(e)
}
