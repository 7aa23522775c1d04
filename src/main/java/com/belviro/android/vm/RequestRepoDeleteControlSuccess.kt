/*
 * Posts the response's data() payload to success; postValue may be called off the main thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.TinyApiResponse

fun postDeleteControlData(response: TinyApiResponse<*>, success: MutableLiveData<Any>) {
    success.postValue(response.data())
}
