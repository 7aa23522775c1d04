/*
 * Passes a conference log-out failure to the fail LiveData with postValue, so coroutines on any
 * thread can report it.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun RequestRepo.logOutConferenceFail(
    fail: MutableLiveData<ApiException>,
    errorMsg: ApiException,
) {
    fail.postValue(errorMsg)
}
