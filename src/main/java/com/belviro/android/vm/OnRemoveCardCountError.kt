package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.ApiException

/**
 * 移除卡计数错误处理函数
 *
 * 该函数用于处理移除卡计数请求中的API错误。
 * 当API调用出现异常时，此函数会被触发，将错误信息发布到传入的error LiveData中，以便于视图层能够接收并处理错误。
 *
 * @param e 异常对象，包含了API调用错误的详细信息。
 * @param error LiveData对象，用于存储和发布未处理的错误信息。
 */
suspend fun onRemoveCardCountError(
    e: ApiException,
    error: MutableLiveData<Any>
) {
    // 将异常对象发布到error LiveData中，触发观察者中的onChanged方法
    error.postValue(e)
}
