/*
 * Unwraps a TinyApiResponse with data() and posts that payload, whatever its type, to the success
 * LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.TinyApiResponse

internal class LightSuccess(private val success: MutableLiveData<Any>) {
    suspend operator fun invoke(response: TinyApiResponse<*>) {
        success.postValue(response.data())
    }
}
