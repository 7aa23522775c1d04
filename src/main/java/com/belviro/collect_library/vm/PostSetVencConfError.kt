/*
 * Posts an ApiException to the supplied LiveData with postValue, usable from a background thread.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun CollectMainHeaderRepo.postSetVencConfError(
    searchError: MutableLiveData<ApiException>,
    e: ApiException
) {
    searchError.postValue(e)
}
