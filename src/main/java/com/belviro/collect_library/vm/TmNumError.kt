/*
 * Forwards a failed tm-number call's whole ApiException to observers by posting it to the error
 * LiveData.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

internal fun StoreTagRepo.tmNumError(e: ApiException, errorData: MutableLiveData<ApiException>) {
    errorData.postValue(e)
}
