/*
 * Posts the response's data() payload to the success LiveData with postValue.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.TinyApiResponse

fun updateColourSuccess(response: TinyApiResponse<*>, success:MutableLiveData<Any>) {

    response?.run {
        success.postValue(data())
    }

}
