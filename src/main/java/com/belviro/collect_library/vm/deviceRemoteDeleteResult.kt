package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

/**
 * Splits an ApiException: errorCode 0 posts the fixed delete message, any other code posts the
 * exception.
 */
fun deviceRemoteDeleteResult(
    successData: MutableLiveData<String>,
    errorData: MutableLiveData<ApiException>,
    e: ApiException
) {
    // An error code of 0 is reported as a successful delete
    if (e.errorCode == 0) successData.postValue("删除成功")
    else errorData.postValue(e)
}
