/*
 * Forwards a clock-history ApiException to the error LiveData without checking its error code.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.ApiException

//打卡历史记录失败
fun postClockHistoryError(
    e: ApiException,
    error: MutableLiveData<ApiException>,
) {
    error.postValue(e)
}
