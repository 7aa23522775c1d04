/*
 * Posts a job-list ApiException, and if posts arrive quickly, postValue delivers only the latest.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

suspend fun MutableLiveData<ApiException>.postServiceJobListError(e: ApiException) = this.postValue(e)
