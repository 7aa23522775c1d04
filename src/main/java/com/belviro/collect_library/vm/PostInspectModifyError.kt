package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

/**
 * 检验报告修改/保存 错误响应
 * @param data MutableLiveData<ApiException>
 * @param e ApiException
 */
fun postInspectModifyError(data: MutableLiveData<ApiException>, e: ApiException) {
    // postValue lets a background coroutine report the error; only the latest post reaches
    // observers.
    data.postValue(e)
}
