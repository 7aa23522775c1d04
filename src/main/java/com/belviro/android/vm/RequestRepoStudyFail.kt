/*
 * Forwards a failed study request's ApiException to the fail LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

internal fun requestRepoStudyFail(
    e: ApiException,
    fail: MutableLiveData<Any>
) {
    fail.postValue(e)
}
