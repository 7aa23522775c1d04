/*
 * Returns a suspend handler that forwards every ApiException it receives to the given LiveData
 * through postValue.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun CollectMainHeaderRepo.regionalCollectionError(
    mError: MutableLiveData<ApiException>
): suspend (ApiException) -> Unit = {
    mError.postValue(it)
}
