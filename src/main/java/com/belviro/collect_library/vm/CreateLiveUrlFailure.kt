/*
 * Passes a live-URL creation error unchanged to failData for observers.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.ApiException

fun createLiveUrlFailure(e: ApiException, failData: MutableLiveData<ApiException>) {
    failData.postValue(e)
}
