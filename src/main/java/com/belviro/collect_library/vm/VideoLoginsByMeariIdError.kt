/*
 * Logs a failed Meari-id video login under the "StringResult" tag, then hands the exception to the
 * failure LiveData.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.belviro.base_library.http.ApiException

fun videoLoginsByMeariIdError(fail: MutableLiveData<ApiException>,e: ApiException){
    LogUtils.e("StringResult",e)
    // postValue is safe to call from any thread, and observers receive the value later on the main
    // thread.
    fail.postValue(e)
}
