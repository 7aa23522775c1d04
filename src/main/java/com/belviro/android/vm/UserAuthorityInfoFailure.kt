/*
 * Forwards a possibly null ApiException from the user authority request to the failure LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.ApiException

 fun RequestRepo.postUserAuthorityInfoFailure(
    apiException: ApiException?,
    fail: MutableLiveData<ApiException>
) {

     fail.postValue(apiException)
}
