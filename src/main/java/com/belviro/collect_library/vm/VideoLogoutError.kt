/*
 * Passes a logout failure to the failure LiveData with postValue, so it works from background
 * threads.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun videoLogoutError(
    fail: MutableLiveData<ApiException>,
    e: ApiException
){
    fail.postValue(e)
}
