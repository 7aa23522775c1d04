/*
 * Posts the key work response's data() result to success as Any, after unwrapping it.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.TinyApiResponse

fun RequestRepo.keyWorkSuccess(response: TinyApiResponse<*>, success: MutableLiveData<Any>) {
    success.postValue(response.data())
}
