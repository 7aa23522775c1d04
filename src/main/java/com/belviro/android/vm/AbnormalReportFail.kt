/*
 * Posts an abnormal-report ApiException to the error LiveData via postValue.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

internal fun abnormalReportFail(e: ApiException, error: MutableLiveData<ApiException>) {
    error.postValue(e)
}
