/*
 * Posts the ApiException to the fail LiveData, so it can be called from background threads.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun postClaimCheckFail(fail: MutableLiveData<Any>, error: ApiException) {
    fail.postValue(error)
}
