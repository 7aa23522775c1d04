/*
 * Posts the value from the response's data() call to the given LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.TinyApiResponse

internal fun postDelShare(success: MutableLiveData<Any>, response: TinyApiResponse<*>) {
    success.postValue(response.data())
}
