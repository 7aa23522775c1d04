/*
 * Posts an ApiException to the supplied LiveData; postValue allows calling this off the main
 * thread.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun CollectMainHeaderRepo.postSpinCodeSetError(
    searchError: MutableLiveData<ApiException>,
    e: ApiException
) {
    searchError.postValue(e)
}
