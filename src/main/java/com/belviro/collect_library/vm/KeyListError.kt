/*
 * Forwards a failed key-list call's whole ApiException to observers by posting it to the given
 * LiveData.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

internal fun StoreTagRepo.keyListError(e: ApiException, errorData: MutableLiveData<ApiException>) {
    errorData.postValue(e)
}
