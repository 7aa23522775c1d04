/*
 * Posts a home-list ApiException; rapid repeated posts may deliver only the latest.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.ApiException

fun MutableLiveData<ApiException>.consultationFrontPageHomeListError(e : ApiException) {
    this.postValue(e)
}
