/*
 * Hands a consultation list ApiException to observers; postValue allows calls from background
 * threads.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.ApiException

fun MutableLiveData<ApiException>.consultationFrontListError(e : ApiException) {
    this.postValue(e)
}
