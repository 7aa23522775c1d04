/*
 * Posts the exception from a failed recorder-group request to the error LiveData for observers.
 */
package com.belviro.collect_library.oa_system.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

internal fun onRecorderGroupError(e: ApiException, error: MutableLiveData<ApiException>) { error.postValue(e) }
