/*
 * Sorts a failed like request into either the success LiveData or the error LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.ApiException

suspend fun doLikeError(
    e: ApiException,
    success: MutableLiveData<Boolean>,
    error: MutableLiveData<ApiException>
) {
//接口返回错误码不是0真正的错误
    if (e.errorCode == 0) {
        // An error code of 0 is treated as a successful like, so true is posted.
        success.postValue(true)
    } else{
        error.postValue(e)
    }


}
