/*
 * Routes a cancel-like outcome carried in an ApiException: error code 0 posts true to success, and
 * any other code posts the exception to error.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.ApiException

/**
 * 取消点赞结果回调
 */
fun cancelLikeResult(
    success: MutableLiveData<Boolean>,
    error: MutableLiveData<ApiException>,
    e: ApiException
) {
    if (e.errorCode == 0) {
        //取消点赞成功
        success.postValue(true)
    } else {
        error.postValue(e)
    }
}
