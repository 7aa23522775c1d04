/*
 * Hands an ApiException from the index connections request to the fail LiveData through postValue.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.ApiException

internal fun postIndexConnectionsError(e: ApiException, fail: MutableLiveData<ApiException>) {
    fail.postValue(e)
}
