/*
 * Posts a head picture request exception to the error LiveData for observers on the main thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun postHeadPicAndCountError(
    error: MutableLiveData<ApiException>,
    e: ApiException
) {
    error.postValue(e)
}
