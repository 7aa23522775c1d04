/*
 * Posts the ApiException to the failure LiveData; postValue can be called from any thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

suspend fun dataAnalyseError(
    e: ApiException,
    fail: MutableLiveData<ApiException>
) {
    fail.postValue(e)
}
