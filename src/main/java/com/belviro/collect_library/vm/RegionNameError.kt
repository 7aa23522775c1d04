/*
 * Builds a suspend error callback that posts each received ApiException into the supplied error
 * LiveData.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun CollectMainHeaderRepo.regionNameError(
    mError: MutableLiveData<ApiException>
): suspend (ApiException) -> Unit = {
    mError.postValue(it)
}
