/*
 * Publishes the ApiException from a failed custom application request to a LiveData with
 * postValue, which can be called from any thread.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

suspend fun CollectMainHeaderRepo.addCustomApplicationsError(
    e: ApiException,
    searchError: MutableLiveData<ApiException>
) {
    searchError.postValue(e)
}
