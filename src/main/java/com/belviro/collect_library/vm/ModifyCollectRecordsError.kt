/*
 * Hands an ApiException to searchError; postValue delivers it later on the main thread.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun CollectMainHeaderRepo.postModifyCollectRecordsError(
    searchError: MutableLiveData<ApiException>,
    e: ApiException
) {
    searchError.postValue(e)
}
