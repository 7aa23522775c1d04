/*
 * Unwraps a TinyApiResponse with data() and posts the resulting T to the given LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.TinyApiResponse

fun <T> alterControlSuccess(response: TinyApiResponse<T>, liveData: MutableLiveData<T>) {
    liveData.postValue(response.data())
}
