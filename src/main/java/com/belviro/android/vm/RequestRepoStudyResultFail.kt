package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

/**
 * Both outcomes go to success as a Boolean; no error LiveData exists.
 */
internal fun requestRepoStudyResultFail(
    e: ApiException,
    success: MutableLiveData<Any>
) {
    // An error code of 0 is reported as success
    if (e.errorCode == 0) success.postValue(true) else success.postValue(false)
}
