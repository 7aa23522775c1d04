/*
 * Unwraps the deleteScheme response with data() and posts the result to the success observers.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.TinyApiResponse

internal fun deleteSchemeSuccess(success: MutableLiveData<Any>, response: TinyApiResponse<*>) {
    success.postValue(response.data())
}
