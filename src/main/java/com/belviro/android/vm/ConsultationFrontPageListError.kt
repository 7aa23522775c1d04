/*
 * Posts a paged-list ApiException for observers; postValue lets background threads call it.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.ApiException

fun MutableLiveData<ApiException>.consultationFrontPageListError(e : ApiException) {
    this.postValue(e)
}
