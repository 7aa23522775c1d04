/*
 * Posts the ApiException from an enterprise check to a LiveData; postValue can be called from
 * background threads.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

suspend fun CollectMainHeaderRepo.checkEnterpriseByIdError(
    e: ApiException,
    mError: MutableLiveData<ApiException>,
) {
    mError.postValue(e)
}
