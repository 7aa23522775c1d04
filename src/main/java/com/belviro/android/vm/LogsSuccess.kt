/*
 * Unwraps the raw log response with data() and posts the result, typed as Any, to the success
 * LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.TinyApiResponse

fun RequestRepo.logsSuccess(
    success: MutableLiveData<Any>,
    data: TinyApiResponse<*>,
) {
    success.postValue(data.data())
}
