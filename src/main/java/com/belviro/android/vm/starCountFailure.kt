/*
 * Posts a star-count failure; if it is posted twice before delivery, observers may receive only
 * the last.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.ApiException

fun starCountFailure(error: MutableLiveData<ApiException>, e: ApiException) {
    error.postValue(e)
}
