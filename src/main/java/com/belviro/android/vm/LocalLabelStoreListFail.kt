/*
 * Passes a store list request failure to the fail LiveData with postValue, so background
 * coroutines can report it.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun RequestRepo.localLabelStoreListFail(
    fail: MutableLiveData<ApiException>,
    errorMsg: ApiException,
) {
    fail.postValue(errorMsg)
}
