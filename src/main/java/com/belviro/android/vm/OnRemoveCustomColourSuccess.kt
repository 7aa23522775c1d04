package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.TinyApiResponse

/**
 * 处理删除自定义颜色成功的回调函数。
 * 该函数是一个挂起函数，用于处理删除自定义颜色操作成功的回调，并通过LiveData通知数据发生变化。
 * @param response 服务器返回的删除自定义颜色操作的结果。
 * @param success 用于通知删除操作成功的数据容器。
 */
suspend fun onRemoveCustomColourSuccess(
    response: TinyApiResponse<*>,
    success: MutableLiveData<Any>
) {
    // 通过postValue将删除操作的结果传递给观察者
    success.postValue(response.data())
}
