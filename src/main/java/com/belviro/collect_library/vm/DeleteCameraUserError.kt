/*
 * Posts an ApiException to the given error LiveData; postValue allows calls from background
 * threads.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun CollectMainHeaderRepo.postDeleteCameraUserError(
    error: MutableLiveData<ApiException>,
    e: ApiException
) {
    error.postValue(e)
}
