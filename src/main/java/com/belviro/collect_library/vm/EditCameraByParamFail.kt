package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

internal fun editCameraByParamFail(
    success: MutableLiveData<String?>,
    fail: MutableLiveData<ApiException>,
    e: ApiException
) {
    // An error code of 0 still counts as a successful edit.
    if (e.errorCode == 0) {
        // Observers get this fixed text, unlike editCameraFail, which posts an empty string.
        success.postValue("编辑成功")
    } else {
        fail.postValue(e)
    }
}
