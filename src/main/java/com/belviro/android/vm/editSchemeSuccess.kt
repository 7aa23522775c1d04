/*
 * Posts the response's data payload to the success LiveData, and postValue lets it be called off
 * the main thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.TinyApiResponse

fun editSchemeSuccess(success: MutableLiveData<String>, response: TinyApiResponse<String>){
    success.postValue(response.data())
}
