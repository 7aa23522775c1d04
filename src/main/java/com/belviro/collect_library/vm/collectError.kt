/*
 * Posts the ApiException from a collection request to a LiveData; postValue can be called from
 * threads other than the main thread.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

suspend fun CollectMainHeaderRepo.collectError(
    e: ApiException,
    errorData: MutableLiveData<ApiException>
) {
    errorData.postValue(e)
}
