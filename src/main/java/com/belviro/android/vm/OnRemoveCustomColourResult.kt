package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.ApiException

/**
 * 删除自定义颜色的结果处理函数
 *
 * 该函数用于处理删除自定义颜色操作的结果。
 * 它根据API异常的错误码和错误信息，决定是提交成功还是失败的结果。
 *
 * @param e 异常对象，包含了API请求过程中可能出现的错误信息。
 * @param success MutableLiveData对象，用于存储操作成功的结果。
 * @param fail MutableLiveData对象，用于存储操作失败的结果。
 */
suspend fun onRemoveCustomColourResult(
    e: ApiException,
    success: MutableLiveData<Any>,
    fail: MutableLiveData<Any>
) {
    // 检查错误码，如果为0，则表示操作成功，否则表示失败。
    if (e.errorCode == 0) {
        // 提交成功的结果，通常包含操作成功的信息。
        success.postValue(e.errorMessage)
    } else {
        // 提交失败的结果，通常包含操作失败的详细信息。
        fail.postValue(e)
    }
}
