/*
 * Forwards a possibly null ApiException from the user details request to the failure LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.ApiException

fun RequestRepo.postUserDetailsFailure(
    apiException: ApiException?,
    fail: MutableLiveData<ApiException>
) {
    fail.postValue(apiException)
}
