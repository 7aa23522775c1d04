/*
 * Hands an ApiException from the identity type request to the given LiveData through postValue.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.ApiException

internal fun postIdentityTypeError(e: ApiException, error: MutableLiveData<ApiException>) {
    error.postValue(e)
}
