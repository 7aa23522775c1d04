/*
 * Posts an ApiException to the error LiveData; postValue allows calls from background threads.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun CollectMainHeaderRepo.postUpdateAlarmStatusError(
    error: MutableLiveData<ApiException>,
    e: ApiException
) {
    error.postValue(e)
}
