/*
 * Posts an exception from a failed fresh-registration call to the given LiveData so its observers
 * receive the failure.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun RequestRepo.freshRegistrationError(error: MutableLiveData<ApiException>, e: ApiException) {
    error.postValue(e)
}
