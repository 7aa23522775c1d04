/*
 * Hands an ad-space edit error straight to failData for observers.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.ApiException

fun editAdSpaceFailure(e: ApiException, failData: MutableLiveData<ApiException>) {
    failData.postValue(e)
}
