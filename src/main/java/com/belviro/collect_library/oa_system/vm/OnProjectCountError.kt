/*
 * Forwards a project-count failure to observers by posting the exception.
 */
package com.belviro.collect_library.oa_system.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

internal fun onProjectCountError(e: ApiException, error: MutableLiveData<ApiException>) { error.postValue(e) }
