/*
 * Posts the failure to observers on the main thread via postValue.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun MutableLiveData<ApiException>.biochemicalTestingInsertFail(throwable : ApiException) = postValue(throwable)
