package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

/**
 * 最近一次检验报告错误响应
 * @param data MutableLiveData<ApiException>
 * @param e ApiException
 */
fun postLastInspectError(data: MutableLiveData<ApiException>, e: ApiException) {
    // postValue lets a background coroutine report the error; only the latest post reaches
    // observers.
    data.postValue(e)
}
