package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.ApiException

/**
 * Can be called from a background thread; only the latest posted error is delivered.
 */
fun cdUpLinkError(error: MutableLiveData<ApiException>, e: ApiException) {
    error.postValue(e)
}
