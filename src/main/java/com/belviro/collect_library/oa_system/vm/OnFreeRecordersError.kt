/*
 * Reports a failed free-recorders request by posting the exception to the error LiveData.
 */
package com.belviro.collect_library.oa_system.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

internal fun onFreeRecordersError(e: ApiException, error: MutableLiveData<ApiException>) { error.postValue(e) }
