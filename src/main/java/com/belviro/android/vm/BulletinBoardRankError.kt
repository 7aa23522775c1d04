/*
 * Routes a failed ranking request by its error code. Code 0 counts as success and posts the error
 * message as the result. Any other code posts the exception itself.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.ApiException

//排行榜请求异常（异常码为0时按成功处理并回传异常信息，否则回调失败）
class BulletinBoardRankError(private val success: MutableLiveData<String>,private val fail: MutableLiveData<ApiException>) {
    operator fun invoke(reason: ApiException){
        if(reason.errorCode == 0){
            success.postValue(reason.errorMessage)
        }else{
            fail.postValue(reason)
        }
    }
}
