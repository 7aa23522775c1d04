/*
 * Posts the key list response's data() result, untyped, to success.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.TinyApiResponse

fun RequestRepo.keyListSuccess(response: TinyApiResponse<*>, success: MutableLiveData<Any>) {
    success.postValue(response.data())
}
