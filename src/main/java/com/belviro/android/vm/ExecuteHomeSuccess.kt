/*
 * Posts response.data(), the unwrapped payload rather than the response itself, to success.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.TinyApiResponse

fun executeHomeSuccess(success: MutableLiveData<Any>, response: TinyApiResponse<Any>) {
    success.postValue(response.data())
}
