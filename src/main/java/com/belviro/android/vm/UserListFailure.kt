/*
 * Forwards a possibly null ApiException from the user list request to the error LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.ApiException

fun RequestRepo.postUserListFailure(
    apiException: ApiException?,
    error: MutableLiveData<ApiException>
) {
    error.postValue(apiException)
}
