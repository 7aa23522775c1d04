/*
 * Forwards the goods request failure to observers through the error LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun goodsFail(
    e: ApiException,
    error: MutableLiveData<ApiException>
) {
    error.postValue(e)
}
