/*
 * Posts the upload's ApiException to the given LiveData so its observers receive it on the main
 * thread.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun upFileError(
    e: ApiException,
    error: MutableLiveData<ApiException>
) {
    error.postValue(e)
}
