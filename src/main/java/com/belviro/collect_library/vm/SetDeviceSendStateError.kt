/*
 * Handles setDeviceSendState errors: errorCode 0 counts as a successful edit and posts an empty
 * string to editSuccess; any other code posts the exception to editFail.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun setDeviceSendStateError(
    e: ApiException,
    editSuccess: MutableLiveData<String?>,
    editFail: MutableLiveData<ApiException?>
) {
    if (e.errorCode == 0) {
        editSuccess.postValue("")
    } else {
        editFail.postValue(e)
    }
}
