package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.ApiException

/**
 * Failure observers receive only nonzero codes; success observers get fixed text, not server data.
 */
internal fun positionBatchDeleteResult(
    success: MutableLiveData<String>,
    fail: MutableLiveData<ApiException>,
    e: ApiException,
) {
    // An error code of 0 still counts as a successful deletion
    if (e.errorCode == 0) {
        success.postValue("删除成功")
    } else {
        fail.postValue(e)
    }
}
