package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

/**
 * Splits an ApiException: errorCode 0 posts a fixed success message, others post the error.
 */
fun deviceRemoteResult(
    successData: MutableLiveData<String>,
    errorData: MutableLiveData<ApiException>,
    e: ApiException
) {
    // An error code of 0 is reported as a successful switch
    if (e.errorCode == 0) successData.postValue("切换成功")
    else errorData.postValue(e)
}
