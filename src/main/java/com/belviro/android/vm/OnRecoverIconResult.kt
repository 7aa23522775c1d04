package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.ApiException

/**
 * 处理图标恢复操作的结果
 *
 * 此函数用于处理API异常的结果，并根据错误码决定是成功还是失败
 *
 * @param e 表示API异常的对象，包含错误码和错误消息
 * @param success MutableLiveData对象，用于表示图标恢复操作成功的情况
 * @param fail MutableLiveData对象，用于表示图标恢复操作失败的情况
 */
suspend fun onRecoverIconResult(
    e: ApiException,
    success: MutableLiveData<Any>,
    fail: MutableLiveData<Any>
) {
    // 检查错误码，如果为0则表示成功
    if (e.errorCode == 0) {
        // 将成功状态更新为true
        success.postValue(true)
    } else {
        // 将异常对象更新到失败的LiveData中
        fail.postValue(e)
    }
}
