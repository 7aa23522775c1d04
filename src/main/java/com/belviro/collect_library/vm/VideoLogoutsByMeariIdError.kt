/*
 * Passes a Meari-id logout failure to the failure LiveData with postValue, so it works off the
 * main thread.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun videoLogoutsByMeariIdError(
    fail: MutableLiveData<ApiException>,e: ApiException
){
    fail.postValue(e)
}
