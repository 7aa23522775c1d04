/*
 * Posts an organisation-loading failure to the error LiveData; it can be called off the main
 * thread.
 */
package com.belviro.collect_library.oa_system.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

internal fun onOrgsError(e: ApiException, error: MutableLiveData<ApiException>) { error.postValue(e) }
