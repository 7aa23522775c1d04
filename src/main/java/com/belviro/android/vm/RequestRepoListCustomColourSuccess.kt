/*
 * Unwraps a response with data() and posts the payload to LiveData; this may run from any thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.TinyApiResponse

fun listCustomColourSuccess(
    response: TinyApiResponse<*>,
    success: MutableLiveData<Any>
) {
    success.postValue(response.data())
}
