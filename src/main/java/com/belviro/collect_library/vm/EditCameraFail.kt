package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

internal fun editCameraFail(
    editSuccess: MutableLiveData<String?>,
    editFail: MutableLiveData<ApiException>,
    e: ApiException
) {
    // An error code of 0 still counts as a successful edit.
    if (e.errorCode == 0) {
        // Observers get an empty string here rather than the response data.
        editSuccess.postValue("")
    } else {
        editFail.postValue(e)
    }
}
