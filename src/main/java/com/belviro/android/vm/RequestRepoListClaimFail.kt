/*
 * Forwards a failed claim-list request's ApiException to the given LiveData observers.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun listClaimFail(e: ApiException, fail: MutableLiveData<ApiException>) {
    fail.postValue(e)
}
