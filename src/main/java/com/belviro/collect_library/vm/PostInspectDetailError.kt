package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

/**
 * 检验报告详情错误传值
 * @param data MutableLiveData<ApiException>
 * @param e ApiException
 */
fun postInspectDetailError(data: MutableLiveData<ApiException>, e: ApiException) {
    // postValue lets a background coroutine report the error; only the latest post reaches
    // observers.
    data.postValue(e)
}
