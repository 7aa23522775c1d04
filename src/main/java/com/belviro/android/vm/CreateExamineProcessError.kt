/*
 * Relays a create-examine-process ApiException to observers through postValue.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.ApiException

fun MutableLiveData<ApiException>.createExamineProcessError(e : ApiException) {
    this.postValue(e)
}
