/*
 * Hands an ApiException from the cupboard task request to the given LiveData through postValue.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.ApiException

internal fun postCupboardTaskListError(e: ApiException, error: MutableLiveData<ApiException>) {
    error.postValue(e)
}
