/*
 * Maps a default-card outcome carried in an ApiException: code 0 posts null to success, and any
 * other code posts the exception to fail.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.ApiException

/**
 * 名片结果
 */
fun cardGetdefaultResult(
    success: MutableLiveData<Any>,
    fail: MutableLiveData<ApiException>,
    e: ApiException
) {
    if (e.errorCode == 0) {
        //名片请求成功
        success.postValue(null)
    } else {
        //名片请求失败
        fail.postValue(e)
    }
}
