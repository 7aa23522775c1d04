/*
 * Posts a job-seek ApiException, and repeated posts before the main thread runs keep only the
 * last.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

suspend fun MutableLiveData<ApiException>.postServiceJobSeekListError(e: ApiException) = this.postValue(e)
