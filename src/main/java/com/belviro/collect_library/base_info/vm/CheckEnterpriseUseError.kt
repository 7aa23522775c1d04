/*
 * Posts the given ApiException into the error LiveData, which hands it to observers later on the
 * main thread.
 */
package com.belviro.collect_library.base_info.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

internal fun postEnterpriseUseError(
    error: MutableLiveData<ApiException>,
    e: ApiException
) {
    error.postValue(e)
}
