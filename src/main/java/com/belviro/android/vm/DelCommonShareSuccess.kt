/*
 * Unwraps the response with data() and posts that value to the LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.TinyApiResponse

internal fun postDelCommonShare(success: MutableLiveData<Any>, response: TinyApiResponse<*>) {
    success.postValue(response.data())
}
