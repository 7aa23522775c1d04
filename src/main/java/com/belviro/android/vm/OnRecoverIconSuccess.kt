package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.TinyApiResponse

/**
 * 处理图标恢复成功的回调。
 * 该函数用于处理API响应，并将LiveData中的响应数据更新。
 * 参数:
 *   response: TinyApiResponse类型，表示API的响应对象。
 *   success: MutableLiveData类型，用于存储和更新成功时的响应数据。
 */
suspend fun onRecoverIconSuccess(
    response: TinyApiResponse<*>,
    success: MutableLiveData<Any>
) {
    // 通过postValue方法在LiveData中更新响应数据
    success.postValue(response.data())
}
